package com.melmetra.nitsr.serviceImpl;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import n.c0;
import n.e0;
import n.g0;
import n.z;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance behind every service call. The most recently built one is also kept
 * in retrofit, because ErrorHelper parses error bodies with it.
 */
class ApiClient {
    private static final String baseUrl = baseUrlLive();
    /**
     * Replaced on every createRetrofit call. It stays null until the first call, so ErrorHelper
     * must not run before any request has been built.
     */
    static Retrofit retrofit = null;

    /**
     * A null headers map builds a client without the header-adding step. Sign-in and initial
     * details pass null.
     */
    static Retrofit createRetrofit(final Map<String, String> headers) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());

        c0 client;

        if (headers != null) {
            client = createClientWithHeaders(headers);
        } else {
            // The logging interceptor is configured but never added to the client
            n.l0.a interceptor = new n.l0.a();
            interceptor.d(n.l0.a.a_2.BODY);

            c0.a httpClient = new c0.a();
            httpClient.I(200, TimeUnit.SECONDS);
            httpClient.d(200, TimeUnit.SECONDS);
            client = httpClient.b();

        }

        builder.client(client);


        return retrofit = builder.build();
    }

    /**
     * Provided by native code and read once, when the class is loaded.
     */
    public static native String baseUrlLive();

    private static c0 createClientWithHeaders(final Map<String, String> headers) {
        n.l0.a interceptor =  new n.l0.a();
        interceptor.d(n.l0.a.a_2.BODY);

        c0.a httpClient =  new c0.a();
        // Adds every given header to each outgoing request
        httpClient.a(new z() {
            @Override
            public g0 a(z.a chain) throws IOException {
                e0 request = chain.request();

                e0.a builder = request.h();

                // The map is read again on every request rather than copied here, so later changes
                // to it reach later requests.
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.a(entry.getKey(), entry.getValue());
                }

                builder.f(request.g(), request.a());
                e0 newRequest = builder.b();
                return chain.a(newRequest);
            }
        });

        httpClient.I(200, TimeUnit.SECONDS);
        httpClient.d(200, TimeUnit.SECONDS);
        return httpClient.b();
    }

}
