/*
 * Retrofit endpoint that posts with no parameters and returns the work-cert data, which holds both
 * the position names and the equipment types.
 */
package com.jalnolia.specialequipmentclient.cert;

import com.jalnolia.specialequipmentclient.archives.work.create.WorkCertEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ApiCertService {

    @POST("Merchant/work_cert")
    Observable<WorkCertEntity> data();
}
