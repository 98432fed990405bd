/*
 * Retrofit definition of the archives endpoint, where the type constants choose which archive
 * category the POST asks for.
 */
package com.jalnolia.specialequipmentclient.archives;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiArchivesService {
    int TYPE_ID_WORK = 1;
    int TYPE_ID_EQUIPMENT = 2;
    int TYPE_ID_PLAN = 3;
    int TYPE_ID_REHEARSAL = 4;

    /**
     * The type is sent as a query parameter even though the method is POST.
     */
    @POST("Merchant/archives")
    Observable<ApiArchivesEntity> list(@Query("type") int typeId);
}
