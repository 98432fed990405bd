/*
 * Retrofit endpoints for the message list and for marking one message read by its fm_id, both as
 * POST requests with RxJava Observables.
 */
package com.jalnolia.specialequipmentclient.message;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApiService {
    // 消息列表
    @POST("Merchant/news")
    Observable<List<MessageEntity>> list();

    // 消息读取
    @POST("Merchant/news_read")
    Observable<String> read(@Query("fm_id") int msgId);
}
