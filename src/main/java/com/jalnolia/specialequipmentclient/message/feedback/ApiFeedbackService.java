/*
 * Retrofit endpoint that submits overdue feedback for one message: the reason text and a JSON
 * string of uploaded file entries.
 */
package com.jalnolia.specialequipmentclient.message.feedback;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiFeedbackService {
    @POST("Merchant/over_time_feedback")
    Observable<String> feedback(@Query("fm_id") int fm_id, @Query("feedback") String feedback, @Query("feedurl") String feedurl);
}
