package com.dortatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dortatix.framework.services.Service;
import com.dortatix.jarviswebview.JarvisWebView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    // runs the main looper until the condition holds (the Kernel starts on its own threads)
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void startLoadsFlowPageWithIntentQueryAndAnswersPageRequests() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, AppActivity.class)
                .setData(Uri.parse("https://diagnostics.example/start?flow=battery&lang=fr"));
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        JarvisWebView webView = activity.findViewById(R.id.webview);
        final ShadowWebView web = shadowOf(webView);

        // the flow page loads once the Kernel has installed the assets and started the services
        waitFor(() -> web.getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/www/index.html?flow=battery&lang=fr", web.getLastLoadedUrl());

        // the page asks the host service for the locale through the bridge and gets the answer back
        Object bridge = web.getJavascriptInterface(JarvisWebView.JS_INTERFACE_NAME);
        Method call = bridge.getClass().getMethod("call", String.class, String.class, int.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "r1", "host", Service.IPC.protocol.request.GET_LOCALE, "{}");
        waitFor(() -> web.getLastEvaluatedJavascript() != null);
        String answer = web.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("window.jarvis && window.jarvis.onResponse(\"r1\",\"done\","));
        assertTrue(answer, answer.contains("language"));

        // closing the flow without options finishes the host
        Method close = bridge.getClass().getMethod("close", String.class);
        close.setAccessible(true);
        close.invoke(bridge, "{\"result\":\"pass\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
