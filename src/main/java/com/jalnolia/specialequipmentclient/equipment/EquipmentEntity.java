/*
 * Holds one equipment row from the equipment list request, with a plain getter and setter per
 * field and no logic. The comment above gives a sample response whose keys match the field names;
 * dates and status values arrive as text and are stored unparsed.
 */
package com.jalnolia.specialequipmentclient.equipment;

/**
 *
 * "fe_id": 2,
 "fe_name": "矩形管的焊接1",
 "fe_number": "EQ158797",
 "fe_factory_name": "某某机械厂",
 "fe_result": "zhengchang",   //检验结果
 "fe_now_time": "2018-02-24",  //本次检测时间
 "fe_next_time": "2020-08-20", //下次检测时间
 "fe_state": "logq",  //状态
 "fe_use_status": "正常使用"
 */
public class EquipmentEntity {
    /**
     * The only int field; the adapter sends it as fe_id with both the test-record and the
     * repair-record requests.
     */
    private int fe_id;
    private String fe_name; //	设备名称
    private String fe_number; //	设备编号
    private String fe_factory_name; //	制造厂名称
    /**
     * Kept exactly as sent, with no mapping to display text in this class.
     */
    private String fe_result; //	检验结果
    private String fe_now_time; //	本次检测时间
    private String fe_next_time; //	下次检测时间
    /**
     * fe_state and fe_use_status are separate strings, and nothing here relates them.
     */
    private String fe_state; //	状态
    private String fe_use_status; //	状态

    public int getFe_id() {
        return fe_id;
    }

    public void setFe_id(int fe_id) {
        this.fe_id = fe_id;
    }

    public String getFe_name() {
        return fe_name;
    }

    public void setFe_name(String fe_name) {
        this.fe_name = fe_name;
    }

    public String getFe_number() {
        return fe_number;
    }

    public void setFe_number(String fe_number) {
        this.fe_number = fe_number;
    }

    public String getFe_factory_name() {
        return fe_factory_name;
    }

    public void setFe_factory_name(String fe_factory_name) {
        this.fe_factory_name = fe_factory_name;
    }

    public String getFe_result() {
        return fe_result;
    }

    public void setFe_result(String fe_result) {
        this.fe_result = fe_result;
    }

    public String getFe_now_time() {
        return fe_now_time;
    }

    public void setFe_now_time(String fe_now_time) {
        this.fe_now_time = fe_now_time;
    }

    public String getFe_next_time() {
        return fe_next_time;
    }

    public void setFe_next_time(String fe_next_time) {
        this.fe_next_time = fe_next_time;
    }

    public String getFe_state() {
        return fe_state;
    }

    public void setFe_state(String fe_state) {
        this.fe_state = fe_state;
    }

    public String getFe_use_status() {
        return fe_use_status;
    }

    public void setFe_use_status(String fe_use_status) {
        this.fe_use_status = fe_use_status;
    }
}
