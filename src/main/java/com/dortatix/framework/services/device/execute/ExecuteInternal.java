package com.dortatix.framework.services.device.execute;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.Types.ErrorCode;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.framework.services.device.execute.executables.CaptureQR;
import com.dortatix.framework.services.device.execute.executables.FactoryResetObject;
import com.dortatix.framework.services.device.execute.executables.PingTest;
import com.dortatix.framework.services.device.helpers.battery.BatteryDrainer;
import com.dortatix.framework.services.device.helpers.diagnostics.DianogsticsHandler;
import com.dortatix.logger.Logger;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsEvents;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsProxy;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ExecuteInternal - runs the commands of Types.ExecuteTypes (Device.Execute.start).
 * Arguments come as [{key, type, value}, ...]; a parameter is read by its key, else by its
 * position. Every command resolves its promise with {"result": {"value": ..., "errorCode": n}}
 * (the executables and the diagnostics handler resolve it themselves); a command that hands over
 * to another screen answers continueOnDevice.
 */
public class ExecuteInternal {
    private static final int SCAN_TIMEOUT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK;

    private final Context mContext;

    public ExecuteInternal(Context context) {
        mContext = context;
    }

    /**
     * The value of the parameter with the given key, else of the one at index; null when neither
     * exists.
     */
    public static Object getParam(JSONArray args, String key, int index) {
        if (args == null) return null;
        for (int i = 0; i < args.length(); i++) {
            JSONObject param = args.optJSONObject(i);
            if (param != null && key.equals(param.optString("key"))) {
                return param.isNull("value") ? null : param.opt("value");
            }
        }
        JSONObject param = args.optJSONObject(index);
        if (param == null || param.isNull("value")) return null;
        return param.opt("value");
    }

    private static String getString(JSONArray args, String key, int index) {
        Object value = getParam(args, key, index);
        return value == null ? null : String.valueOf(value);
    }

    private static int getInt(JSONArray args, String key, int index, int defaultValue) {
        Object value = getParam(args, key, index);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? defaultValue : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    // resolves {"result": {"key": keyCode, "value": value, "errorCode": code}}
    public static void resolve(Promise promise, short keyCode, Object value, ErrorCode errorCode) {
        JSONObject full = new JSONObject();
        try {
            JSONObject result = new JSONObject();
            result.put("key", keyCode);
            result.put("value", value == null ? JSONObject.NULL : value);
            result.put("errorCode", errorCode.ordinal());
            full.put("result", result);
        } catch (JSONException e) {
        }
        promise.resolve(full);
    }

    private boolean startScreen(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (mContext.getPackageManager().resolveActivity(intent, 0) == null) return false;
        try {
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.log("[ExecuteInternal] failed to start " + intent + ": " + e.getClass().getSimpleName());
            return false;
        }
    }

    private void openScreen(short keyCode, Intent intent, Promise promise) {
        if (startScreen(intent)) {
            resolve(promise, keyCode, true, ErrorCode.continueOnDevice);
        } else {
            resolve(promise, keyCode, false, ErrorCode.notSupported);
        }
    }

    // ---- diagnostics ----

    /**
     * Runs a library test: testName (a DiagnosticsTestEnum name) and testParams; the fake skip
     * command reports it skipped without running it.
     */
    public void startDiagnosticTest(short keyCode, JSONArray args, Promise promise, int context) {
        String testName = getString(args, "testName", 0);
        Object params = getParam(args, "testParams", 1);
        JSONObject testParams = params instanceof JSONObject ? (JSONObject) params : new JSONObject();
        if (keyCode == 2) {
            try {
                testParams.put("fakeSkip", true);
            } catch (JSONException e) {
            }
        }
        new DianogsticsHandler(keyCode, context, mContext, promise, testName, testParams);
    }

    // cancels the test running in the given session
    public void diagnosticTestAbort(short keyCode, JSONArray args, Promise promise, int context) {
        new DiagnosticsEvents(context).Post(DiagnosticsProxy.Notifications.cancel());
        resolve(promise, keyCode, context, ErrorCode.success);
    }

    /**
     * The user's answer to a test's question: context (session), id (the question's "context"
     * uuid) and answer ({"caption", "id"}).
     */
    public void diagnosticTestAnswer(short keyCode, JSONArray args, Promise promise) {
        try {
            int context = getInt(args, "context", 0, 0);
            String id = getString(args, "id", 1);
            Object answer = getParam(args, "answer", 2);
            new DiagnosticsEvents(context).SendResponse(
                    DiagnosticsProxy.Notifications.answer(answer instanceof JSONObject ? (JSONObject) answer : new JSONObject()),
                    UUID.fromString(id));
            resolve(promise, keyCode, true, ErrorCode.success);
        } catch (Exception e) {
            Logger.log("[ExecuteInternal] Exception (diagnosticTestAnswer): " + e.getClass().getSimpleName());
            resolve(promise, keyCode, false, ErrorCode.generalError);
        }
    }

    // ---- connectivity / system ----

    public void executePingTest(short keyCode, JSONArray args, Promise promise, int context) {
        String url = getString(args, "url", 0);
        int amount = getInt(args, "amount", 1, 1);
        new PingTest(keyCode, context, promise, mContext, url, amount).execute();
    }

    public void executeFactoryReset(short keyCode, JSONArray args, Promise promise, boolean wipeUserData, int context) {
        new FactoryResetObject(keyCode, context, promise, mContext, wipeUserData).execute();
    }

    public void executeSystemCloseProcess(short keyCode, JSONArray args, Promise promise) {
        String packageName = getString(args, "packageName", 0);
        if (packageName == null) {
            resolve(promise, keyCode, false, ErrorCode.generalError);
            return;
        }
        if (mContext.checkSelfPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES) != PackageManager.PERMISSION_GRANTED) {
            resolve(promise, keyCode, false, ErrorCode.notSupported);
            return;
        }
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(packageName);
        resolve(promise, keyCode, true, ErrorCode.success);
    }

    public void executeOTAUpdate(short keyCode, JSONArray args, Promise promise) {
        openScreen(keyCode, new Intent("android.settings.SYSTEM_UPDATE_SETTINGS"), promise);
    }

    public void resetApn(short keyCode, JSONArray args, Promise promise) {
        openScreen(keyCode, new Intent(Settings.ACTION_APN_SETTINGS), promise);
    }

    // the platform gives apps no way to open the recent apps screen
    public void launchRecentApps(short keyCode, JSONArray args, Promise promise) {
        resolve(promise, keyCode, false, ErrorCode.notSupported);
    }

    public void startUsageStatsPermissionScreen(short keyCode, JSONArray args, Promise promise) {
        openScreen(keyCode, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), promise);
    }

    // ---- applications ----

    public void openBrowser(short keyCode, JSONArray args, Promise promise) {
        String url = getString(args, "url", 0);
        if (url == null) {
            resolve(promise, keyCode, false, ErrorCode.generalError);
            return;
        }
        openScreen(keyCode, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), promise);
    }

    public void executeSearchMarket(short keyCode, JSONArray args, Promise promise) {
        String query = getString(args, "query", 0);
        String q = Uri.encode(query == null ? "" : query);
        if (startScreen(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + q)))
                || startScreen(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + q)))) {
            resolve(promise, keyCode, true, ErrorCode.continueOnDevice);
        } else {
            resolve(promise, keyCode, false, ErrorCode.notSupported);
        }
    }

    // asks the user to uninstall the package; success when it was uninstalled
    public void executeUninstallPackage(final short keyCode, JSONArray args, final Promise promise) {
        String packageName = getString(args, "packageName", 0);
        if (packageName == null) {
            resolve(promise, keyCode, false, ErrorCode.generalError);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" + packageName));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        ActivityForResult.startActivityForResult(mContext, intent, new ActivityForResult.ActivityResultRunnable() {
            @Override
            public void run(int resultCode, Intent data) {
                boolean removed = resultCode == Activity.RESULT_OK;
                resolve(promise, keyCode, removed, removed ? ErrorCode.success : ErrorCode.generalError);
            }
        });
    }

    public void openApplicationByPackageName(short keyCode, JSONArray args, Promise promise) {
        String packageName = getString(args, "packageName", 0);
        Intent intent = packageName == null ? null : mContext.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            resolve(promise, keyCode, false, ErrorCode.generalError);
            return;
        }
        openScreen(keyCode, intent, promise);
    }

    public void openApplicationInfo(short keyCode, JSONArray args, Promise promise) {
        String packageName = getString(args, "packageName", 0);
        if (packageName == null) packageName = mContext.getPackageName();
        openScreen(keyCode, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)), promise);
    }

    public void openAppSettings(short keyCode, JSONArray args, Promise promise) {
        openScreen(keyCode, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mContext.getPackageName())), promise);
    }

    public void openDialer(short keyCode, JSONArray args, Promise promise) {
        String phone = getString(args, "phone", 0);
        openScreen(keyCode, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : Uri.encode(phone)))), promise);
    }

    // {permission: granted} for each asked permission; success only when all are granted
    public void assertPermissions(short keyCode, JSONArray args, Promise promise) {
        Object value = getParam(args, "permissions", 0);
        JSONArray permissions = value instanceof JSONArray ? (JSONArray) value : new JSONArray();
        JSONObject granted = new JSONObject();
        boolean all = true;
        try {
            for (int i = 0; i < permissions.length(); i++) {
                String permission = permissions.getString(i);
                boolean ok = mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                granted.put(permission, ok);
                all &= ok;
            }
        } catch (JSONException e) {
            resolve(promise, keyCode, granted, ErrorCode.generalError);
            return;
        }
        resolve(promise, keyCode, granted, all ? ErrorCode.success : ErrorCode.generalError);
    }

    // pins a launcher shortcut to this app, labelled with "label"
    public void createShortcut(short keyCode, JSONArray args, Promise promise) {
        ShortcutManager sm = (ShortcutManager) mContext.getSystemService(Context.SHORTCUT_SERVICE);
        Intent launch = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        if (sm == null || launch == null || !sm.isRequestPinShortcutSupported()) {
            resolve(promise, keyCode, false, ErrorCode.notSupported);
            return;
        }
        String label = getString(args, "label", 0);
        if (label == null) label = String.valueOf(mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()));
        ShortcutInfo shortcut = new ShortcutInfo.Builder(mContext, "framework-shortcut")
                .setShortLabel(label)
                .setIntent(launch.setAction(Intent.ACTION_MAIN))
                .build();
        boolean requested = sm.requestPinShortcut(shortcut, null);
        resolve(promise, keyCode, requested, requested ? ErrorCode.continueOnDevice : ErrorCode.generalError);
    }

    // {packageName: base64 PNG of its icon} for the asked packages
    public void getApplicationIcons(short keyCode, JSONArray args, Promise promise) {
        Object value = getParam(args, "packages", 0);
        JSONArray packages = value instanceof JSONArray ? (JSONArray) value : new JSONArray();
        JSONObject icons = new JSONObject();
        PackageManager pm = mContext.getPackageManager();
        for (int i = 0; i < packages.length(); i++) {
            String packageName = packages.optString(i);
            try {
                icons.put(packageName, toBase64Png(pm.getApplicationIcon(packageName)));
            } catch (Exception e) {
                Logger.log("[ExecuteInternal] no icon for " + packageName);
            }
        }
        resolve(promise, keyCode, icons, ErrorCode.success);
    }

    private static String toBase64Png(Drawable drawable) {
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    // ---- media / scan / location / battery ----

    // number of images, videos and audio files on the device
    public void getMultimedia(short keyCode, JSONArray args, Promise promise) {
        try {
            JSONObject counts = new JSONObject();
            counts.put("images", count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
            counts.put("video", count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
            counts.put("audio", count(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI));
            resolve(promise, keyCode, counts, ErrorCode.success);
        } catch (Exception e) {
            Logger.log("[ExecuteInternal] Exception (getMultimedia): " + e.getClass().getSimpleName());
            resolve(promise, keyCode, null, ErrorCode.generalError);
        }
    }

    private int count(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(uri, new String[] { MediaStore.MediaColumns._ID }, null, null, null);
            return cursor == null ? 0 : cursor.getCount();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    // scans a QR code with CaptureQR; the value is the code's text
    public void executeScan(final short keyCode, JSONArray args, final Promise promise) {
        Intent intent = new Intent(mContext, CaptureQR.class);
        String title = getString(args, "title", 0);
        String description = getString(args, "description", 1);
        if (title != null) intent.putExtra("QRTitle", title);
        if (description != null) intent.putExtra("QRtextDesc", description);
        intent.addFlags(SCAN_TIMEOUT_FLAGS);
        ActivityForResult.startActivityForResult(mContext, intent, new ActivityForResult.ActivityResultRunnable() {
            @Override
            public void run(int resultCode, Intent data) {
                String text = data == null ? null : data.getStringExtra("SCAN_RESULT");
                if (resultCode == Activity.RESULT_OK && text != null) {
                    resolve(promise, keyCode, text, ErrorCode.success);
                } else {
                    resolve(promise, keyCode, null, ErrorCode.generalError);
                }
            }
        });
    }

    // the address of the last known location
    public void getAddressInfo(Context context, short keyCode, JSONArray args, Promise promise) {
        try {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                resolve(promise, keyCode, null, ErrorCode.notSupported);
                return;
            }
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            if (best == null || !Geocoder.isPresent()) {
                resolve(promise, keyCode, null, ErrorCode.generalError);
                return;
            }
            List<Address> addresses = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            JSONObject json = new JSONObject();
            json.put("latitude", best.getLatitude());
            json.put("longitude", best.getLongitude());
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                json.put("country", address.getCountryName());
                json.put("countryCode", address.getCountryCode());
                json.put("locality", address.getLocality());
                json.put("postalCode", address.getPostalCode());
                json.put("addressLine", address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "");
            }
            resolve(promise, keyCode, json, ErrorCode.success);
        } catch (Exception e) {
            Logger.log("[ExecuteInternal] Exception (getAddressInfo): " + e.getClass().getSimpleName());
            resolve(promise, keyCode, null, ErrorCode.generalError);
        }
    }

    // drains the battery for "duration" seconds with the given draining elements
    public void drainBattery(Context context, final short keyCode, JSONArray args, final Promise promise) {
        int duration = getInt(args, "duration", 0, 60);
        new BatteryDrainer(context, duration, args, new Runnable() {
            @Override
            public void run() {
                resolve(promise, keyCode, true, ErrorCode.success);
            }
        });
    }

    // the wireless transfer runs through the transfer service's commands (Transfer), not as a device command
    public void startTransfer(Context context, short keyCode, JSONArray args, Promise promise) {
        resolve(promise, keyCode, false, ErrorCode.notSupported);
    }
}
