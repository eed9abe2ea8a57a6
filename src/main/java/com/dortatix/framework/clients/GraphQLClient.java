package com.dortatix.framework.clients;

import com.apollographql.apollo.ApolloClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * GraphQLClient - an Apollo client for one GraphQL endpoint, sending the auth token as
 * "Authorization: Bearer <token>" on every request.
 */
public class GraphQLClient {
    private final String mServerUrl;
    private final String mToken;
    private ApolloClient mApolloClient;

    public GraphQLClient(String serverUrl, String token) {
        mServerUrl = serverUrl;
        mToken = token;
    }

    public synchronized ApolloClient getApolloClient() {
        if (mApolloClient == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request.Builder builder = chain.request().newBuilder();
                            if (mToken != null && !mToken.isEmpty()) {
                                builder.header("Authorization", "Bearer " + mToken);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            mApolloClient = ApolloClient.builder()
                    .serverUrl(mServerUrl)
                    .okHttpClient(okHttpClient)
                    .build();
        }
        return mApolloClient;
    }
}
