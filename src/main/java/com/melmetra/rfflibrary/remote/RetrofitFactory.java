/*
 * Builds the Retrofit instances that the API classes call through, choosing between a plain client
 * and one that stamps caller headers on every request. createRetrofit makes a new instance on each
 * call and stores it in the static retrofit field, which ResponseHelper reads to get a JSON
 * converter for error bodies. Both clients log full bodies.
 */
package com.melmetra.rfflibrary.remote;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    static Retrofit retrofit;

    static Retrofit createRetrofit(final Map<String, String> headers) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Reads the base URL from the rfflibrary.baseUrl system property and falls back to a
        // built-in default.
        builder.baseUrl(System.getProperty("rfflibrary.baseUrl", "http://192.168.0.69/sdnitsgrrest/api/v2/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        // Null headers select the timeout-only client; any map, even an empty one, selects the
        // header-adding client.
        builder.client(headers != null ? createHttpClient(headers) : createHttpClient());

        retrofit = builder.build();
        return retrofit;
    }

    private static OkHttpClient createHttpClient(){

        // logs full request and response bodies
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient.Builder();

        // both timeouts are 60 seconds
        client.readTimeout(60, TimeUnit.SECONDS);
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.addInterceptor(interceptor);

        return client.build();
    }

    /**
     * Sets no timeouts, so OkHttp's defaults apply instead of the 60 seconds used by the other
     * client.
     */
    private static OkHttpClient createHttpClient(final Map<String, String> headers) {

        // logs full request and response bodies
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient.Builder();

        // copies each given header onto the outgoing request
        client.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // The loop covers only addHeader; method and proceed run once afterwards.
                // addHeader appends, so a key already on the request ends up with two values. For
                // example, {"X-Key": "abc"} adds X-Key: abc.
                for(Map.Entry<String, String> entry : headers.entrySet())
                    builder.addHeader(entry.getKey(), entry.getValue());
                    builder.method(request.method(), request.body());
                    return chain.proceed(builder.build());
            }
        });
        // Added after the header interceptor, so the log shows the headers that interceptor added.
        client.addInterceptor(interceptor);
        return client.build();
    }
}
