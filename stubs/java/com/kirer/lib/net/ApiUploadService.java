// Stands in for com.kirer.lib: the multipart upload endpoint.
package com.kirer.lib.net;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiUploadService {
    @POST
    Observable<FileEntity> uploadFile(@Url String url, @Body MultipartBody body);
}
