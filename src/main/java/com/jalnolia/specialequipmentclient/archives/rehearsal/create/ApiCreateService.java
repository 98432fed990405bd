/*
 * Declares the Retrofit POST that creates a drill record from its title, its selected equipment
 * ids sent as a repeated array query, and the uploaded-image JSON.
 */
package com.jalnolia.specialequipmentclient.archives.rehearsal.create;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiCreateService {

    @POST("Merchant/drill_form")
    Observable<String> add(@Query("title") String title,
                           @Query("equipment_id[]") int[] equipmentTypes,
                           @Query("equipment_url") String imageUrls);
}
