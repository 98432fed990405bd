package com.jalnolia.specialequipmentclient.archives.work.create;

import java.io.Serializable;
import java.util.List;

/**
 * Merchant/work_cert: the position names and the equipment types.
 */
public class WorkCertEntity {
    private List<String> position;
    private List<Type> type;

    public List<String> getPosition() {
        return position;
    }

    public List<Type> getType() {
        return type;
    }

    /**
     * Serializable: the selected types go back in an intent extra.
     */
    public static class Type implements Serializable {
        private int fet_id;
        private String fet_name;
        private boolean selected; // set only by the picker

        public int getFet_id() {
            return fet_id;
        }

        public String getFet_name() {
            return fet_name;
        }

        public void setFet_name(String fet_name) {
            this.fet_name = fet_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
