/*
 * Declares an empty class with no fields or methods.
 */
package com.jalnolia.specialequipmentclient.device;

public class DeviceBean {
}
