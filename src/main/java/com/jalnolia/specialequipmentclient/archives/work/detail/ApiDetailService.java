/*
 * Declares the Retrofit endpoint that posts a record id as the fr_id query parameter and emits a
 * list of detail entries.
 */
package com.jalnolia.specialequipmentclient.archives.work.detail;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiDetailService {

    @POST("Merchant/work_detail")
    Observable<List<DetailEntity>> list(@Query("fr_id") int fr_id);
}
