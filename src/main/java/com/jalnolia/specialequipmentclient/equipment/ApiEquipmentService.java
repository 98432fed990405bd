/*
 * Declares three Retrofit POST calls for equipment: the list, plus the test records and the repair
 * records of one item. Each record call sends fe_id as a query parameter and returns the records
 * as an RxJava Observable.
 */
package com.jalnolia.specialequipmentclient.equipment;

import com.jalnolia.specialequipmentclient.widget.record.RecordEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiEquipmentService {

    /**
     * 设备信息列表
     * */
    @POST("Merchant/equipment")
    Observable<ApiEquipmentEntity> list();


    /**
     * 检测记录
     * */
    @POST("Merchant/equipment_test_record")
    Observable<List<RecordEntity>> checkRecord(@Query("fe_id") int fe_id);


    /**
     * 维修记录
     * */
    @POST("Merchant/equipment_repair_record")
    Observable<List<RecordEntity>> repairRecord(@Query("fe_id") int fe_id);

}
