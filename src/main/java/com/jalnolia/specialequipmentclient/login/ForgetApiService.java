/*
 * Retrofit endpoints for password reset: one requests a code for a phone, and the other sets the
 * new password using that code. Every value travels as a query parameter, and each body comes back
 * as a String.
 */
package com.jalnolia.specialequipmentclient.login;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ForgetApiService {


    @POST("Login/mobile_code")
    Observable<String> getCode(@Query("phone") String phone);

    @POST("Login/set_pass")
    Observable<String> setPass(@Query("phone") String phone,
                                   @Query("code") String code,
                                   @Query("pass") String pass,
                                   @Query("confirm_pass") String confirm_pass);

}
