/*
 * Declares the Retrofit POST that fetches a drill's detail entries for a given pl_id as a list.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.detail;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiDetailService {

    @POST("Merchant/drill_detail")
    Observable<List<DetailEntity>> list(@Query("pl_id") int pl_id);

}
