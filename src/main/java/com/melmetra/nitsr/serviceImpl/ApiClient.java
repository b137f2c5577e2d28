/*
 * Builds the Retrofit instance that every service in this package uses to reach the backend,
 * resolving relative endpoint paths against a base URL read from a native method when the class is
 * initialized. Each createRetrofit call builds a new OkHttpClient with 200-second read and connect
 * timeouts and a Gson converter. When a header map is given, the client also gets an interceptor
 * that appends those headers. The newest instance is stored in the static retrofit field, which
 * ErrorHelper reads to decode error bodies, so createRetrofit must run before any error is parsed.
 */
package com.melmetra.nitsr.serviceImpl;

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

class ApiClient {
    /**
     * Set once during class initialization, so a native implementation must be linked before
     * ApiClient is first touched, or initialization fails.
     */
    private static final String baseUrl = baseUrlLive();
    /**
     * Replaced on every createRetrofit call and null until the first one; ErrorHelper reads
     * whichever instance was built last.
     */
    static Retrofit retrofit = null;

    /**
     * A null headers map builds a client without the header-adding step. Sign-in and password
     * recovery pass null.
     */
    static Retrofit createRetrofit(final Map<String, String> headers) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());

        OkHttpClient client;

        if (headers != null) {
            client = createClientWithHeaders(headers);
        } else {
            // The logging interceptor is configured but never added to the client
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // The 200-second limits apply to each connect and each read separately, not to the
            // call as a whole.
            httpClient.readTimeout(200, TimeUnit.SECONDS);
            httpClient.connectTimeout(200, TimeUnit.SECONDS);
            client = httpClient.build();

        }

        builder.client(client);


        // Each call returns a new instance, so callers never share a client or its interceptor.
        return retrofit = builder.build();
    }

    public static native String baseUrlLive();

    private static OkHttpClient createClientWithHeaders(final Map<String, String> headers) {
        HttpLoggingInterceptor interceptor =  new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient =  new OkHttpClient.Builder();
        // Adds every given header to each outgoing request
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();

                Request.Builder builder = request.newBuilder();

                // addHeader appends, so a name already on the request keeps its old value and
                // gains the new one. The map is read on every request and is not copied when the
                // client is built, and an empty map adds nothing.
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }

                builder.method(request.method(), request.body());
                Request newRequest = builder.build();
                return chain.proceed(newRequest);
            }
        });

        httpClient.readTimeout(200, TimeUnit.SECONDS);
        httpClient.connectTimeout(200, TimeUnit.SECONDS);
        return httpClient.build();
    }

}
