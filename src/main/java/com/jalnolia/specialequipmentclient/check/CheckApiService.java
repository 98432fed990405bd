/*
 * Declares the Retrofit POST call that sends the installed version code and emits the server's
 * update-check reply as an Observable.
 */
package com.jalnolia.specialequipmentclient.check;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 检测是否需要更新app
 */

public interface CheckApiService {
    @POST("Version/check")
    Observable<CheckUpdateEntity> check(@Query("versionCode") int versionCode);
}
