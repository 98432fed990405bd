/*
 * Holds a factory's name, address, contact and phone. None of the fields has a setter, so they
 * stay null unless reflection, such as a JSON parser, fills them.
 */
package com.jalnolia.specialequipmentclient.setting;

/**
 * Merchant/factory_detail, bound as the settings screen's detail.
 */
public class FactoryEntity {
    private String name; // 企业名称
    private String address;
    private String contacts; // 联系人
    private String phone;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhone() {
        return phone;
    }
}
