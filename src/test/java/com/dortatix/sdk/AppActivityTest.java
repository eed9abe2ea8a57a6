package com.dortatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dortatix.diagnostics.Battery.BatteryLevelTest;
import com.dortatix.framework.services.Service;
import com.dortatix.jarviswebview.JarvisWebView;
import com.evlatra.myaccount.AppJobTest;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

// the app starts as on a device (its measurement SDK checks its session with the stand-in backend)
public class AppActivityTest extends AppJobTest {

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

        // the page's run (assets/www/index.html): the diagnostics handler first, then the tests; the
        // service hands them to the handler, the page runs each on the device and shows its answer
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        call.invoke(bridge, "p1", "diagnostics", Service.IPC.protocol.request.REGISTER_DIAGNOSTICS_LIBRARY_TESTS_HANDLER, "{}");
        Thread.sleep(200);
        call.invoke(bridge, "p2", "diagnostics", Service.IPC.protocol.request.RUN_DIAGNOSTICS_LIBRARY_TESTS,
                "{\"tests\":[\"BATTERY_LEVEL_QUALIFICATION\"]}");
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("window.jarvis && window.jarvis.onResponse(\"p1\",\"event\""));
        String handed = web.getLastEvaluatedJavascript();
        assertTrue(handed, handed.contains("runTests") && handed.contains("BATTERY_LEVEL_QUALIFICATION"));
        call.invoke(bridge, "p3", "device", Service.IPC.protocol.request.control.EXECUTE,
                "{\"code\":1,\"params\":[{\"key\":\"testName\",\"value\":\"BATTERY_LEVEL_QUALIFICATION\"},{\"key\":\"testParams\",\"value\":{}}]}");
        ShadowApplication app = shadowOf((Application) context);
        waitFor(() -> app.peekNextStartedActivity() != null);
        Intent screen = app.getNextStartedActivity();
        assertEquals(BatteryLevelTest.class.getName(), screen.getComponent().getClassName());
        Robolectric.buildActivity(BatteryLevelTest.class, screen).setup();
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("\"p3\",\"done\""));
        String result = web.getLastEvaluatedJavascript();
        assertTrue(result, result.contains("diagnosticsLibTestResult") && result.contains("pass"));

        // closing the flow without options finishes the host
        Method close = bridge.getClass().getMethod("close", String.class);
        close.setAccessible(true);
        close.invoke(bridge, "{\"result\":\"pass\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
