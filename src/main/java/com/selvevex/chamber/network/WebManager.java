/*
 * Holds one process-wide ApiService built for the last base URL set, plus a separate generic
 * factory for other service interfaces. setBaseUrl must run before getApiServiceInstance returns
 * anything, and it rebuilds the service only when the URL changes. destoryApiService clears both
 * fields, so later lookups return null until a URL is set again. The main client logs request
 * lines, adds fixed headers plus an app version read per request, and parses JSON with Jackson.
 */
package com.selvevex.chamber.network;

import android.content.Context;

import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.gson.internal.$Gson$Preconditions;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class WebManager {

    /**
     * Built only by initializeApiService and paired with mBaseUrl; both are cleared together.
     */
    private static ApiService mApiService;
    private static String mBaseUrl;


      /**
       * Returns null whenever no base URL is set, so every caller must handle null; otherwise it
       * builds the service on first need.
       */
      public static ApiService getApiServiceInstance(Context context) {
        if (mApiService == null) {
            if (mBaseUrl == null) {
                return null;
            }
            initializeApiService(context);
        }

        return mApiService;
    }

    /**
     * Example: setBaseUrl(a) builds a service, a second setBaseUrl(a) keeps it, and setBaseUrl(b)
     * builds a new one, while services already handed out keep pointing at a.
     */
    public static void setBaseUrl(String baseUrl, Context context) {
        // Throws NullPointerException for a null URL before any field changes.
        $Gson$Preconditions.checkNotNull(baseUrl);

        if (mBaseUrl == null) {
            mBaseUrl = baseUrl;
            initializeApiService(context);
        } else if (!mBaseUrl.equals(baseUrl)) {
            mBaseUrl = baseUrl;
            initializeApiService(context);
        }
    }

    public static String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * The context passed in is captured by the header interceptor and held for as long as this
     * service lives.
     */
    private static void initializeApiService(final Context mContext) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request bodies carry passwords, so only request lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        okHttpBuilder.addInterceptor(logging);

        //Setting up the timeouts
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
        // Connecting may take up to 30 s, and each read up to 40 s, before the call fails with a
        // timeout.
        okHttpBuilder.readTimeout(40, TimeUnit.SECONDS);

        // Each request is rebuilt with its original method and body. header() replaces any earlier
        // value of the same name, and the version code is read from preferences on every request.
        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("x-version", AppPreferenceUtils.getVersionCode(mContext))
                        .header("x-os", "android")
                        .header("x-device", "mobile")
                        .header("Content-Type", "application/json")
                        .method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient okHttpClient = okHttpBuilder.build();
        // Jackson reads and writes fields directly whatever their visibility, ignores JSON keys
        // the models lack, and writes field-less objects as {} instead of failing. The RxJava
        // adapter is what lets ApiService methods return Observable.
        mApiService = new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(
                        JacksonConverterFactory.create(new ObjectMapper().setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

                        )
                )
                .build()
                .create(ApiService.class);
    }

    /**
     * After this, getApiServiceInstance returns null until setBaseUrl is called again.
     */
    public static void destoryApiService() {
        mBaseUrl = null;
        mApiService = null;
    }

    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BASIC);
    /**
     * A shared builder that every createService call builds a client from, with 100 s limits for
     * connect, read and write.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder().readTimeout(100, TimeUnit.SECONDS)
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS);

    private static Retrofit retrofits = null;
    /**
     * Fixed host with a Gson converter and no RxJava adapter, independent of mBaseUrl; services
     * made here can't use Observable return types.
     */
    private static Retrofit.Builder rbuilder =
            new Retrofit.Builder().baseUrl("https://api.example:3680/").addConverterFactory(GsonConverterFactory.create());

    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null);
    }

    public static <S> S createService(
            Class<S> serviceClass, String authToken) {
        // The builder is shared across calls, so this check keeps the logging interceptor from
        // being added on every call, which would log each request once per call made.
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging);
        }

        // Each call builds a fresh client and Retrofit, and the last one is kept in retrofits.
        retrofits = rbuilder.client(httpClient.build()).build();
        return retrofits.create(serviceClass);
    }
}
