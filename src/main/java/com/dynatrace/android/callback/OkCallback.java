package com.dynatrace.android.callback;

import com.dynatrace.android.agent.util.Utility;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Instrumented form of Call.execute(): runs the call and records it as a web request with its
 * duration and outcome.
 */
public final class OkCallback {

    private OkCallback() { }

    public static Response execute(Call call) throws IOException {
        long start = System.currentTimeMillis();
        String url = call.request().url().toString();
        try {
            Response response = call.execute();
            Utility.devLog("dtxWebRequest", "web request " + url + " -> " + response.code() + " in "
                    + (System.currentTimeMillis() - start) + " ms");
            return response;
        } catch (IOException e) {
            Utility.devLog("dtxWebRequest", "web request " + url + " failed: " + e);
            throw e;
        }
    }
}
