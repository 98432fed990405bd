/*
 * Retrofit endpoint that POSTs a plan id as query parameter pl_id and returns that plan's detail.
 */
package com.jalnolia.specialequipmentclient.archives.plan.detail;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiDetailService {

    @POST("Merchant/plan_detail")
    Observable<DetailEntity> detail(@Query("pl_id") int pl_id);

}
