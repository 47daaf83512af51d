package com.evdevex.kuaicheng.source.net;

import com.evdevex.kuaicheng.source.data.moel.entity.LoginInfo;
import com.evdevex.kuaicheng.source.data.moel.entity.LoginLiveData;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the car-hailing services (Gson bodies, Observable or Call results). The base URL is the
 * setting "api.base.url" (a Java system property), by default the API's own host. Callers pass
 * null uid and token; every form POST gets the logged-in user's uid and token from LoginLiveData.
 */
public class RetrofitProvider {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://api.example/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * Built again when the setting changes.
     */
    private static synchronized Retrofit retrofit() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LoginInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * Adds the form fields uid and token of the logged-in user to each form POST that doesn't
     * carry them already.
     */
    static class LoginInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            LoginInfo info = LoginLiveData.get().getValue();
            if (info != null && "POST".equals(request.method()) && request.body() instanceof FormBody) {
                FormBody form = (FormBody) request.body();
                FormBody.Builder builder = new FormBody.Builder();
                boolean hasUid = false;
                boolean hasToken = false;
                for (int i = 0; i < form.size(); i++) {
                    hasUid |= "uid".equals(form.name(i));
                    hasToken |= "token".equals(form.name(i));
                    builder.addEncoded(form.encodedName(i), form.encodedValue(i));
                }
                if (!hasUid && info.uid != null) {
                    builder.add("uid", info.uid);
                }
                if (!hasToken && info.token != null) {
                    builder.add("token", info.token);
                }
                request = request.newBuilder().post(builder.build()).build();
            }
            return chain.proceed(request);
        }
    }
}
