// Stands in for com.kirer.lib: Retrofit services on KApp.mServerBaseUrl and file downloads.
package com.kirer.lib.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kirer.lib.KApp;
import com.kirer.lib.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxHttp {
    private static RxHttp instance;
    private final Gson gson = new Gson();
    private final OkHttpClient client;
    private Retrofit retrofit;

    private RxHttp() {
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder b = chain.request().newBuilder();
            String server = System.getProperty("rxhttp.server");
            if (server != null && !server.isEmpty()) {
                HttpUrl to = HttpUrl.get(server);
                b.url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build());
            }
            String token = SPUtils.getString("token");
            if (!token.isEmpty()) b.header("token", token);
            return chain.proceed(b.build());
        }).build();
    }

    public static synchronized RxHttp getInstance() {
        if (instance == null) instance = new RxHttp();
        return instance;
    }

    public synchronized <T> T createService(Class<T> service) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(KApp.mServerBaseUrl)) {
            retrofit = new Retrofit.Builder().baseUrl(KApp.mServerBaseUrl).client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new EnvelopeFactory()).build();
        }
        return retrofit.create(service);
    }

    public void downloadFile(String url, String dir, String name, FileDownLoadObserver<File> observer) {
        Observable.fromCallable(() -> {
            try (Response r = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                ResponseBody body = r.body();
                File d = new File(dir), f = new File(d, name);
                d.mkdirs();
                long total = body.contentLength(), done = 0;
                int last = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(f)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int p = total > 0 ? (int) (done * 100 / total) : 0;
                        if (p != last) observer.onProgress(last = p, total);
                    }
                }
                return f;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private class EnvelopeFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit r) {
            return body -> {
                JsonObject o = gson.fromJson(body.string(), JsonObject.class);
                if (o.get("code").getAsInt() != 1) throw new IOException(o.get("msg").getAsString());
                JsonElement data = o.get("data");
                if (type == String.class) return data.isJsonPrimitive() ? data.getAsString() : data.toString();
                return gson.fromJson(data, type);
            };
        }
    }
}
