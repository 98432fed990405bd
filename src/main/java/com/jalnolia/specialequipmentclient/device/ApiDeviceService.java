package com.jalnolia.specialequipmentclient.device;

import com.jalnolia.specialequipmentclient.widget.record.RecordEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 设备相关api接口Service
 */
public interface ApiDeviceService {

    /**
     * 获取设备列表
     */
    @POST("Merchant/device")
    Observable<ApiDeviceEntity> list();


    /**
     * 维修记录
     */
    @POST("Merchant/device_repair_record")
    Observable<List<RecordEntity>> repairRecord(@Query("fd_id") int fd_id);
}
