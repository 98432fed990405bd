// Stands in for com.kirer.lib: wraps one file body as the "file" part of a form.
package com.kirer.lib.net;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBuilder {
    public static MultipartBody fileToMultipartBody(File file, RequestBody body) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), body).build();
    }
}
