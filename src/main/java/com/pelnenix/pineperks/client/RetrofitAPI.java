/*
 * Builds Retrofit clients for the KYC endpoints. One timeout, in seconds, applies to connecting,
 * reading and writing, and Gson reads the JSON bodies.
 */
package com.pelnenix.pineperks.client;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the KYC server's clients for a base url, with a timeout in seconds. */
public final class RetrofitAPI {
    private RetrofitAPI() {
    }

    /**
     * Both public getters go through build and neither caches its result, so every call makes a
     * new OkHttpClient and Retrofit instance.
     */
    public static PinePerksKYCAPI getRetrofitKycClient(String baseUrl, int timeout) {
        return build(baseUrl, timeout);
    }

    public static PinePerksKYCAPI getRetrofitSelfieValidationClient(String baseUrl, int timeout) {
        return build(baseUrl, timeout);
    }

    private static PinePerksKYCAPI build(String baseUrl, int timeout) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a baseUrl whose path does not end in a slash, because the endpoint
        // paths are resolved relative to it.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(PinePerksKYCAPI.class);
    }
}
