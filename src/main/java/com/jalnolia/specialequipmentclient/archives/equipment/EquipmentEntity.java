package com.jalnolia.specialequipmentclient.archives.equipment;

/**
 * One equipment certificate of the archives list (type 2).
 */
public class EquipmentEntity {
    private int id;
    private String name; // 设备名称
    private String number; // 证书编号
    private String time; // 有效期

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }
}
