/*
 * Retrofit endpoint that POSTs with no body to fetch the factory detail.
 */
package com.jalnolia.specialequipmentclient.setting;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface SettingApiService {
    @POST("Merchant/factory_detail")
    Observable<FactoryEntity> detail();
}
