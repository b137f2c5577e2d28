package com.melmetra.rfflibrary.remote;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import n.c0;
import n.e0;
import n.g0;
import n.z;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    static Retrofit retrofit;

    static Retrofit createRetrofit(final Map<String, String> headers) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://192.168.0.69/sdnitsgrrest/api/v2/");
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(headers != null ? createHttpClient(headers) : createHttpClient());

        retrofit = builder.build();
        return retrofit;
    }

    private static c0 createHttpClient(){

        // logs full request and response bodies
        n.l0.a interceptor = new n.l0.a();
        interceptor.d(n.l0.a.a_2.BODY);

        c0.a client = new c0.a();

        // both timeouts are 60 seconds
        client.I(60, TimeUnit.SECONDS);
        client.d(60, TimeUnit.SECONDS);
        client.a(interceptor);

        return client.b();
    }

    private static c0 createHttpClient(final Map<String, String> headers) {

        // logs full request and response bodies
        n.l0.a interceptor = new n.l0.a();
        interceptor.d(n.l0.a.a_2.BODY);

        c0.a client = new c0.a();

        // copies each given header onto the outgoing request
        client.a(new z() {
            @Override
            public g0 a(z.a chain) throws IOException {
                e0 request = chain.request();
                e0.a builder = request.h();
                for(Map.Entry<String, String> entry : headers.entrySet())
                    builder.a(entry.getKey(), entry.getValue());
                    builder.f(request.g(), request.a());
                    return chain.a(builder.b());
            }
        });
        client.a(interceptor);
        return client.b();
    }
}
