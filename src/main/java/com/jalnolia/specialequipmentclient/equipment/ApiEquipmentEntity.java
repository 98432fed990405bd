/*
 * Response holder pairing a count with its list of EquipmentEntity items; both fields are exposed
 * through getters only.
 */
package com.jalnolia.specialequipmentclient.equipment;

import java.util.List;

/**
 * Merchant/equipment: the count and the equipment.
 */
public class ApiEquipmentEntity {
    private int num;
    private List<EquipmentEntity> equipment;

    public int getNum() {
        return num;
    }

    public List<EquipmentEntity> getEquipment() {
        return equipment;
    }
}
