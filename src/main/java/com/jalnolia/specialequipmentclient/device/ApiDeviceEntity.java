package com.jalnolia.specialequipmentclient.device;

import java.util.List;

/**
 * Merchant/device: the total count and the devices.
 */
public class ApiDeviceEntity {
    private int total_num;
    private List<DeviceEntity> device;

    public int getTotal_num() {
        return total_num;
    }

    public List<DeviceEntity> getDevice() {
        return device;
    }
}
