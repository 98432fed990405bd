/*
 * Holds one device row from the device list request, with a plain getter and setter per field and
 * no logic. Every value but fd_id is kept as text, times included, so nothing here parses or
 * checks them.
 */
package com.jalnolia.specialequipmentclient.device;

/**
 * 设备信息实体类
 */
public class DeviceEntity {

    /**
     * The only int field; the adapter passes it as fd_id to the repair-record request for this
     * device.
     */
    private int fd_id;
    private String fd_name; //设备名称
    private String fd_number;  //设备编号
    private String fd_repair_type; //维修种类
    private String fd_repair_status; //维修状态
    /**
     * Both times stay strings in the form the server sends; no order between them is enforced.
     */
    private String fd_before_time; //前次维修时间
    private String fd_next_time; //下次维修时间
    private String fd_code; //固定编号

    public int getFd_id() {
        return fd_id;
    }

    public void setFd_id(int fd_id) {
        this.fd_id = fd_id;
    }

    public String getFd_name() {
        return fd_name;
    }

    public void setFd_name(String fd_name) {
        this.fd_name = fd_name;
    }

    public String getFd_number() {
        return fd_number;
    }

    public void setFd_number(String fd_number) {
        this.fd_number = fd_number;
    }

    public String getFd_repair_type() {
        return fd_repair_type;
    }

    public void setFd_repair_type(String fd_repair_type) {
        this.fd_repair_type = fd_repair_type;
    }

    public String getFd_repair_status() {
        return fd_repair_status;
    }

    public void setFd_repair_status(String fd_repair_status) {
        this.fd_repair_status = fd_repair_status;
    }

    public String getFd_before_time() {
        return fd_before_time;
    }

    public void setFd_before_time(String fd_before_time) {
        this.fd_before_time = fd_before_time;
    }

    public String getFd_next_time() {
        return fd_next_time;
    }

    public void setFd_next_time(String fd_next_time) {
        this.fd_next_time = fd_next_time;
    }

    public String getFd_code() {
        return fd_code;
    }

    public void setFd_code(String fd_code) {
        this.fd_code = fd_code;
    }
}
