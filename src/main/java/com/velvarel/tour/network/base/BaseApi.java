package com.velvarel.tour.network.base;

import com.velvarel.tour.base.interfaces.ApiService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the travel API client. The base URL is the setting api.base.url (a Java system property),
 * http://api.example/ when unset; it must be a host root, because two ApiService paths start
 * with "/".
 */
public class BaseApi {

    private static final String BASE_URL_KEY = "api.base.url";
    private static final String DEFAULT_BASE_URL = "http://api.example/";

    private static ApiService apiService;
    private static String baseUrl;

    /**
     * One client per base URL: it is built on first use and again only when the setting changes.
     * Replies are parsed by Gson; every method returns a plain Call.
     */
    public static synchronized ApiService getReqeust() {
        String url = System.getProperty(BASE_URL_KEY, DEFAULT_BASE_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            apiService = new Retrofit.Builder()
                    .client(new OkHttpClient())
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
