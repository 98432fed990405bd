/*
 * Response body of the archives request, holding three lists: jockey, equipment and plan entries.
 * Only the equipment list is read by code here, in EquipmentPresenter.
 */
package com.jalnolia.specialequipmentclient.archives;

import com.jalnolia.specialequipmentclient.archives.equipment.EquipmentEntity;
import com.jalnolia.specialequipmentclient.archives.plan.EnterprisePlanEntity;
import com.jalnolia.specialequipmentclient.archives.work.WorkEntity;

import java.util.List;

public class ApiArchivesEntity {
    private List<WorkEntity> jockey;
    private List<EquipmentEntity> equipment;
    private List<EnterprisePlanEntity> plan;

    public List<WorkEntity> getJockey() {
        return jockey;
    }

    public void setJockey(List<WorkEntity> jockey) {
        this.jockey = jockey;
    }

    /**
     * The list returned here goes straight to EquipmentActivity.showList and then to the adapter.
     */
    public List<EquipmentEntity> getEquipment() {
        return equipment;
    }

    public void setEquipment(List<EquipmentEntity> equipment) {
        this.equipment = equipment;
    }

    public List<EnterprisePlanEntity> getPlan() {
        return plan;
    }

    public void setPlan(List<EnterprisePlanEntity> plan) {
        this.plan = plan;
    }
}
