/*
 * Supplies React Native's networking module with an OkHttp client that uses the provider's default
 * builder, with DNS lookups routed through BriraVexProvider.
 */
package com.briravex;

import android.util.Log;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.OkHttpClientProvider;

import okhttp3.OkHttpClient;

public class NitroOkHttpClientFactory implements OkHttpClientFactory {
    private static final String TAG = "BriraVex";

    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        Log.d(TAG, "NitroOkHttpClientFactory: Creating new client with BriraVexProvider");
        // Each call builds a fresh client and a fresh BriraVexProvider, and nothing is cached
        // between calls.
        return OkHttpClientProvider.createClientBuilder()
                .dns(new BriraVexProvider())
                .build();
    }
}
