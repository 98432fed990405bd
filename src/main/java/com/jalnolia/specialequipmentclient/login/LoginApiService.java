/*
 * Retrofit login call: username, password and role go as query parameters, and the body comes back
 * as a String.
 */
package com.jalnolia.specialequipmentclient.login;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApiService {

    @POST("Login/doLogin")
    Observable<String> login(@Query("username") String username, @Query("password") String password,@Query("role") String role);


}
