package com.dortatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dortatix.diagnostics.Battery.BatteryLevelTest;
import com.dortatix.diagnostics.Camera.CameraFlashTest;
import com.dortatix.framework.kernel.Kernel;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.jarviswebview.JarvisWebView;
import com.evlatra.myaccount.AppJobTest;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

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

    // the Kernel and its services are one a process; an earlier test's hold that test's application
    @Before
    public void freshFramework() {
        ReflectionHelpers.setStaticField(Kernel.class, "mInstance", null);
        ReflectionHelpers.setStaticField(ServiceManager.class, "mInstance", null);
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

    // the camera flash test run the page's way, with Robolectric's shadows as the device: a rear camera with a flash;
    // the test turns the torch on and asks the user whether it lit (the framework's dialog); "yes" reports a pass to the page
    @Test
    public void cameraFlashTestReportsTheUsersAnswer() throws Exception {
        String result = answerFlashTest("{\"testParam01\":1}");
        assertTrue(result, result.contains("diagnosticsLibTestResult") && result.contains("pass"));
    }

    // the page's captions are plain text: the question shows them as they are, words and spaces
    @Test
    public void cameraFlashTestAsksWithTheCaptionsThePageGives() throws Exception {
        String result = answerFlashTest("{\"testParam01\":1,\"passKey\":\"It lit\",\"failKey\":\"No light\"}");
        assertEquals("It lit", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue(result, result.contains("diagnosticsLibTestResult") && result.contains("pass"));
    }

    // runs the flash test with the page's testParams, answers "yes" and gives the answer the page gets
    private static String answerFlashTest(String testParams) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Camera.CameraInfo rear = new Camera.CameraInfo();
        rear.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, rear);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class,
                new Intent(context, AppActivity.class).setData(Uri.parse("https://diagnostics.example/start?flow=camera"))).setup().get();
        final ShadowWebView web = shadowOf((JarvisWebView) activity.findViewById(R.id.webview));
        waitFor(() -> web.getLastLoadedUrl() != null);
        Object bridge = web.getJavascriptInterface(JarvisWebView.JS_INTERFACE_NAME);
        Method call = bridge.getClass().getMethod("call", String.class, String.class, int.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "p1", "diagnostics", Service.IPC.protocol.request.REGISTER_DIAGNOSTICS_LIBRARY_TESTS_HANDLER, "{}");
        Thread.sleep(200);
        call.invoke(bridge, "p2", "diagnostics", Service.IPC.protocol.request.RUN_DIAGNOSTICS_LIBRARY_TESTS, "{\"tests\":[\"CAMERA_FLASH_INTERACTIVE\"]}");
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("CAMERA_FLASH_INTERACTIVE"));
        // the question comes after testParam01 seconds
        call.invoke(bridge, "p3", "device", Service.IPC.protocol.request.control.EXECUTE,
                "{\"code\":1,\"params\":[{\"key\":\"testName\",\"value\":\"CAMERA_FLASH_INTERACTIVE\"},{\"key\":\"testParams\",\"value\":" + testParams + "}]}");
        ShadowApplication app = shadowOf((Application) context);
        waitFor(() -> app.peekNextStartedActivity() != null);
        Robolectric.buildActivity(CameraFlashTest.class, app.getNextStartedActivity()).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("\"p3\",\"done\""));
        return web.getLastEvaluatedJavascript();
    }

    // a notification the page asks for 25 days ahead waits for its alarm, it does not show at once
    @Test
    public void notificationAskedForDaysAheadWaitsForItsAlarm() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class,
                new Intent(context, AppActivity.class).setData(Uri.parse("https://diagnostics.example/start?flow=reminder"))).setup().get();
        final ShadowWebView web = shadowOf((JarvisWebView) activity.findViewById(R.id.webview));
        waitFor(() -> web.getLastLoadedUrl() != null);
        Object bridge = web.getJavascriptInterface(JarvisWebView.JS_INTERFACE_NAME);
        Method call = bridge.getClass().getMethod("call", String.class, String.class, int.class, String.class);
        call.setAccessible(true);
        long asked = System.currentTimeMillis();
        call.invoke(bridge, "n1", "notification", Service.IPC.request.SEND_NOTIFICATION,
                "{\"notificationParams\":{\"title\":\"Check-up\",\"text\":\"Time for your device check-up\"},\"delayParams\":{\"time\":{\"days\":25}}}");
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("\"n1\""));
        String answer = web.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("notificationId"));
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager.class)).size());
        long due = asked + 25L * 24 * 60 * 60 * 1000;
        assertTrue(shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .anyMatch(alarm -> Math.abs(alarm.getTriggerAtMs() - due) < 60000));
    }

    // the switch service, which the framework loads when the page first names it, answers the page's handshake
    // through the bridge and the router: the channels it offers and the device
    @Test
    public void switchServiceAnswersThePagesHandshake() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class,
                new Intent(context, AppActivity.class).setData(Uri.parse("https://diagnostics.example/start?flow=switch"))).setup().get();
        final ShadowWebView web = shadowOf((JarvisWebView) activity.findViewById(R.id.webview));
        waitFor(() -> web.getLastLoadedUrl() != null);
        Object bridge = web.getJavascriptInterface(JarvisWebView.JS_INTERFACE_NAME);
        Method call = bridge.getClass().getMethod("call", String.class, String.class, int.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "s1", "switch", Service.IPC.protocol.request.HANDSHAKE,
                "{\"targetHandshakeInfo\":{\"connectionInfo\":{\"ip\":\"192.168.49.1\"}}}");
        waitFor(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("\"s1\""));
        String answer = web.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"s1\",\"done\"") && answer.contains("wifidirect") && answer.contains("deviceInfo"));
    }
}
