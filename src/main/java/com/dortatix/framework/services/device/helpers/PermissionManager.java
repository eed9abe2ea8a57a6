/*
 * Checks and requests Android permissions of several kinds and reports the outcome through a
 * Promise, usually resolved with a JSON object holding a "granted" flag. Runtime permissions go
 * through a separate request activity. Usage access, system-settings write and accessibility
 * access send the user to a system settings screen and show instruction toasts. For the first two,
 * a lifecycle listener on the host application waits for the container activity to resume, then
 * drops pending toasts, releases the wakelock and rechecks the grant. A never-ask-again state is
 * inferred by comparing a stored per-permission flag with the current rationale status.
 */
package com.dortatix.framework.services.device.helpers;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.framework.services.guidance.InternalAccessibilityService;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionManager {

    /**
     * Codes accepted as the type argument of AssertPermissions; each one selects one request path
     * there.
     */
    public class PermissionTypes {
        public static final int runtimePermissions = 0;
        public static final int dataUsageStats = 1;
        public static final int systemSettingsWrite = 2;
        public static final int accessibilityService = 3;
    }

    /**
     * Holds every toast shown by ShowLongToast so that clearToasts can cancel them once the user
     * returns. It is static, so all requests share it, and Vector synchronizes each add and clear.
     */
    private static Vector<Toast> instructionToasts = new Vector<Toast>();

    /**
     * Shared instance made by GetInstance; it keeps the context from the first call for
     * AssertPermissions.
     */
    static private PermissionManager mInstance;
    private Context mContext;

    /**
     * Dispatches on type to the matching request method, using the stored context and passing
     * false for dismissOnOpened so the settings paths wait for the user to come back. For runtime
     * permissions, entries that cannot be read as strings are skipped, and a null array gives an
     * empty request. An unknown type resolves at once with plain false rather than a JSON object.
     */
    public Promise AssertPermissions(Integer type, JSONArray toastInstructions, JSONArray fallbackInstructions, JSONArray permissions) {
        switch(type) {
            case PermissionTypes.runtimePermissions:
                Vector<String> perm = new Vector<>();
                if (permissions != null) {
                    for (int i=0; i<permissions.length(); i++) {
                        try {
                            perm.add(permissions.getString(i));
                        } catch (Exception e) {
                        }
                    }
                }
                return RequestRuntimePermissions(mContext, perm.toArray(new String[0]));
            case PermissionTypes.dataUsageStats:
                return RequestPackageUsageStatsPermission(mContext, false, toastInstructions, fallbackInstructions);
            case PermissionTypes.systemSettingsWrite:
                return RequestSystemSettingsWritePermission(mContext, false, toastInstructions, fallbackInstructions);
            case PermissionTypes.accessibilityService:
                return requestEnableAccessibilityService(mContext, toastInstructions);
        }
        return Promise.resolveImmediate(false);
    }

    private PermissionManager(Context context) {
        mContext = context;
    }

    /**
     * Reports whether the app may read usage statistics by reading the app-op rather than making
     * an ordinary permission check. Below Lollipop it returns true. Any mode other than
     * MODE_DEFAULT counts as granted only when it is MODE_ALLOWED, so MODE_IGNORED or MODE_ERRORED
     * gives false.
     */
    public static boolean CheckUsageStatsPermission(Context context) {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppOpsManager appOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
            // MODE_DEFAULT defers to the permission check. On M and above, holding
            // PACKAGE_USAGE_STATS counts as granted. Below M, granted stays true.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On M and above, the grant is decided by PACKAGE_USAGE_STATS.
                    granted = context.checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
                }
            }
            else {
                granted = (mode == AppOpsManager.MODE_ALLOWED);
            }
        }
        return granted;
    }
    
    /**
     * Returns the single shared instance, creating it with this context on the first call; the
     * context passed on later calls is not used.
     */
    public static PermissionManager GetInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PermissionManager(context);
        }

        return mInstance;
    }

    /**
     * Resolves at once with granted true below Lollipop or when usage access is already allowed.
     * Otherwise it opens the usage access settings screen through RequestSecurityPermission. The
     * security settings screen is the fallback if no activity handles that action. On return, the
     * app-op is checked again.
     */
    public static Promise RequestPackageUsageStatsPermission(Context context, final boolean dismissOnOpened, JSONArray toastInstructions, JSONArray fallbackToastInstructions) {
        JSONObject response = new JSONObject();
        try {
            response.put("granted", true);
        } catch(JSONException e) {
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Promise.resolveImmediate(response);
        }
        final Context ctx = context;
        if (CheckUsageStatsPermission(ctx)) {
            return Promise.resolveImmediate(response);
        }

        // The callback captures ctx, so the recheck on return uses the same context that opened
        // the screen.
        Promise promise = RequestSecurityPermission(ctx, dismissOnOpened,
                Settings.ACTION_USAGE_ACCESS_SETTINGS,
                new Intent(Settings.ACTION_SECURITY_SETTINGS),
                toastInstructions,
                fallbackToastInstructions,
                new PermissionCheckCallback() {
                    @Override
                    public boolean check() {
                        return CheckUsageStatsPermission(ctx);
                    }
        });

        return promise;
    }

    /**
     * Shared flow for permissions that the user must switch on in a system settings screen. All
     * work is posted to the main looper, so the promise returned is still pending when this method
     * returns. The target is tried in order: the action with this package's URI, then the bare
     * action, then defaultIntent. Only the last step switches to fallbackToastInstructions. The
     * promise then resolves at once with null if dismissOnOpened is set. Otherwise it resolves
     * when the container activity next resumes, with granted taken from astCall.check().
     */
    public static Promise RequestSecurityPermission(Context context, final boolean dismissOnOpened, final String action, final Intent defaultIntent, JSONArray toastInstructions, final JSONArray fallbackToastInstructions, final PermissionCheckCallback astCall) {

        final Promise promise = new Promise();

        final Context ctx = context;

        final DeviceUtilites deviceUtilites = DeviceUtilites.getInstance(ctx);

        // Single-element array so the anonymous listener can set the flag; it keeps a second
        // resume from resolving the promise again.
        final boolean[] isOnResumeCalled = {false};
        // The same main-looper handler runs the setup and the delayed toasts, so
        // removeCallbacksAndMessages(null) on return also drops toasts still queued.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                PackageManager pkgManager = ctx.getPackageManager();

                // First choice is the screen scoped to this package, given as package:<name>,
                // which can open straight on this app's entry.
                Intent intent = new Intent(action).setData(Uri.parse("package:" + ctx.getPackageName()));
                boolean useFallback = false;
                if (intent.resolveActivity(pkgManager) == null) {
                    intent = new Intent(action);
                }
                if (intent.resolveActivity(pkgManager) == null) {
                    intent = defaultIntent;
                    useFallback = true;
                }
                // setFlags replaces any flags already on defaultIntent. NO_HISTORY keeps the
                // settings screen off the back stack once left, and NEW_TASK allows starting from
                // a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                try {
                    JSONArray toastArr = useFallback ? fallbackToastInstructions : toastInstructions;
                    // The wakelock keeps the device awake while the user is in settings. It is
                    // released on return (or right after launch with dismissOnOpened), or
                    // earlier if the app label lookup fails.
                    deviceUtilites.getPowerUtil().SetWakelock(true);

                    PackageManager pm = ctx.getPackageManager();
                    // If the label lookup fails, the wakelock is released and no toasts are shown,
                    // but the settings screen is still launched below.
                    CharSequence applicationLabel = pm.getApplicationLabel(pm.getApplicationInfo(ctx.getPackageName(), 0));

                    JSONArray toasts = toastArr;

                    // With no instructions supplied, two default lines naming the app are joined
                    // into a JSON array string and parsed, giving the same shape as
                    // caller-supplied instructions.
                    if (toasts == null) {
                        String instruction = "Select the " + applicationLabel + " app then permit access.";
                        String instruction2 = "When done return to the " + applicationLabel + " app.";
                        String instructions = "[\"" + instruction + "\", \"" + instruction2 + "\"]";
                        toasts = new JSONArray(instructions);
                    }

                    boolean first = true;
                    // On O_MR1 and above the toasts go through the handler, so they can be
                    // staggered and cancelled on return. Below that, every instruction is shown at
                    // once in this loop, and queued toasts are not used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        // Show the first instruction right away, queue the rest behind it
                        for (int i=0; i<toasts.length(); i++) {
                            final String instruction = toasts.getString(i);
                            Runnable toastRunnable = new Runnable() {
                                public void run() {
                                    ShowLongToast(ctx, instruction);
                                }
                            };
                            if (first) {
                                handler.post(toastRunnable);
                                first = false;
                            }
                            else {
                                // Each instruction after the first is delayed a further 3700 ms,
                                // so the second appears at about 3.7 s and the third at 7.4 s.
                                handler.postDelayed(toastRunnable, (long) 3700 * i);
                            }
                        }
                    }
                    else {
                        for (int i=0; i<toasts.length(); i++) {
                            String instruction = toasts.getString(i);

                            ShowLongToast(ctx, instruction);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.log("[PermissionManager] failed to get app label " + e.getClass().getSimpleName());
                    deviceUtilites.getPowerUtil().SetWakelock(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    promise.reject(null);
                    return;
                }

                // No result callback is passed, because the outcome is read by the lifecycle
                // listener below and not from an activity result.
                ActivityForResult.startActivityForResult(ctx, intent, null);

                // The listener goes on the container activity's application, so it sees every
                // activity of the app, not only the one that launched settings.
                if (!dismissOnOpened) {
                    ((Application)FrameworkHostService.containerActivity.getApplication()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        public void onActivityResumed(@NonNull Activity activity) {
                            // Only the first resume of an activity whose class name matches the
                            // container activity's (ignoring case) ends the wait; other activities
                            // resuming are ignored.
                            if ((!isOnResumeCalled[0]) && (activity.getClass().getName().equalsIgnoreCase(FrameworkHostService.containerActivity.getClass().getName()))) {
                                isOnResumeCalled[0] = true;
                                deviceUtilites.getPowerUtil().SetWakelock(false);
                                // Queued toast runnables are removed first so no new instruction
                                // appears after the user is back; clearToasts then cancels those
                                // already shown.
                                handler.removeCallbacksAndMessages(null);
                                clearToasts();
                                JSONObject response = new JSONObject();
                                try {
                                    // The grant is checked again through the caller's callback,
                                    // since the settings screen gives back no result. If putting
                                    // the flag fails, the promise still resolves, with an empty
                                    // object.
                                    Boolean result = astCall.check();
                                    response.put("granted", result);
                                } catch (JSONException e) {
                                }

                                promise.resolve(response);

                                ((Application)FrameworkHostService.containerActivity.getApplication()).unregisterActivityLifecycleCallbacks(this);
                            }
                        }
                        public void onActivityPaused(@NonNull Activity activity) {
                        }
                        public void onActivityStopped(@NonNull Activity activity) {
                        }
                        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                        }
                        public void onActivityStarted(@NonNull Activity activity) {
                        }
                        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                        }
                        public void onActivityDestroyed(@NonNull Activity activity) {
                        }
                    });
                }
                else {
                    // With dismissOnOpened, the wakelock is released right after launch and the
                    // promise resolves with null. That result carries no grant status, so callers
                    // must check the permission themselves.
                    deviceUtilites.getPowerUtil().SetWakelock(false);
                    promise.resolve(null);
                }

            }
        });
        return promise;
    }

    /**
     * Grant test that runs when the user returns from settings. Its private constructor means
     * subclasses can only be declared inside PermissionManager, as the anonymous ones here are.
     */
    public static abstract class PermissionCheckCallback {
        private PermissionCheckCallback() {
        }

        public abstract boolean check();

    }

    /**
     * True below M without any check; from M on, it asks Settings.System.canWrite.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasWriteSettingsPermissions(Context context) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || Settings.System.canWrite(context);
    }

    /**
     * Same pattern as the usage-stats request, but for the write-settings screen. The pre-M path
     * and the already-granted path both resolve at once with granted true. Otherwise the recheck
     * on return calls hasWriteSettingsPermissions.
     */
    public static Promise RequestSystemSettingsWritePermission(Context context, final boolean dismissOnOpened, JSONArray toastInstructions, JSONArray fallbackToastInstructions) {
        final String action = Settings.ACTION_MANAGE_WRITE_SETTINGS;
        final Context ctx = context;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            JSONObject response = new JSONObject();
            try {
                response.put("granted", true);
            } catch (JSONException e) {
            }
            return Promise.resolveImmediate(response);
        }
        else {
            if (hasWriteSettingsPermissions(ctx)) {
                JSONObject response = new JSONObject();
                try {
                    response.put("granted", true);
                } catch (JSONException e) {
                }
                return Promise.resolveImmediate(response);
            }

            // Fallback is this app's details screen; Uri.fromParts gives package:<name>, the same
            // form the primary intent uses.
            Intent fallbackIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            fallbackIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            Promise promise = RequestSecurityPermission(ctx, dismissOnOpened,
                    action,
                    fallbackIntent,
                    toastInstructions,
                    fallbackToastInstructions,
                    new PermissionCheckCallback() {
                        @Override
                        public boolean check() {
                            return hasWriteSettingsPermissions(ctx);
                        }
                    });
            return promise;
        }
    }

    /**
     * Checked by permission name through checkSelfPermission; below M it returns true without
     * checking.
     */
    public static boolean isWriteSecureSettingsGranted(Context context) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || context.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * A looper is prepared on threads that lack one, because making a Toast needs a looper on the
     * calling thread. Both toasts are recorded for clearToasts.
     */
    public static void ShowLongToast(Context context, String text) {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // The same toast is shown twice to keep the instruction on screen longer
        Toast firstToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        firstToast.show();
        Toast secondToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        secondToast.show();

        instructionToasts.add(firstToast);
        instructionToasts.add(secondToast);
    }

    /**
     * Cancels every recorded toast and empties the list. An exception while cancelling is logged,
     * and the list is then left as it was.
     */
    private static void clearToasts() {
        try {
            for (Toast toast : instructionToasts) {
                toast.cancel();
            }
            instructionToasts.clear();
        } catch (Exception e) {
            Logger.log("Error clearing toasts: " + e.toString());
        }
    }

    /**
     * Decides whether InternalAccessibilityService is enabled by reading secure settings. The
     * expected entry is package/canonical class name, such as a.b/a.b.Svc. It is compared,
     * ignoring case, with each colon-separated item of ENABLED_ACCESSIBILITY_SERVICES. An entry
     * stored in short form such as a.b/.Svc does not match. A missing ACCESSIBILITY_ENABLED
     * setting leaves 0, which gives false.
     */
    public static boolean hasAccessibilityServiceEnabled(Context context) {
        String expectedComponentName = context.getPackageName() + "/" + InternalAccessibilityService.class.getCanonicalName();

        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            Logger.error("[Guidance] (isAccessibilitySettingsOn) Error finding setting, default accessibility not found: " + e);
        }
        TextUtils.SimpleStringSplitter mainSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

            if (settingValue != null) {
                mainSplitter.setString(settingValue);
                while (mainSplitter.hasNext()) {
                    if (mainSplitter.next().equalsIgnoreCase(expectedComponentName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Maps a permission name to its group from fixed tables; getPermissionGroupMapping uses it
     * when the platform gives no usable group. HashMap iteration order is unspecified, so
     * ACCESS_MEDIA_LOCATION, which is in both the storage and location tables, may map to either
     * group. An unlisted name, or a null one (whose comparison throws and is logged), ends in a
     * plain Exception.
     */
    public static String getGroupForPermission(String permission)  throws Exception {
        String[] phonePermissions = new String[]{"android.permission.ACCEPT_HANDOVER", "android.permission.ACCESS_UCE_OPTIONS_SERVICE", "android.permission.ACCESS_UCE_PRESENCE_SERVICE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_NUMBERS", "android.permission.READ_PHONE_STATE","android.permission.USE_SIP","com.android.voicemail.permission.ADD_VOICEMAIL"};
        String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_MEDIA_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_MEDIA_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        String[] contactsPermissions = new String[]{"android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        String[] calendarPermissions = new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
        String[] callLogPermissions = new String[]{"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.PROCESS_OUTGOING_CALLS"};
        String[] cameraPermissions = new String[]{"android.permission.CAMERA", "android.permission.FLASHLIGHT"};
        String[] microphonePermission = new String[]{"android.permission.RECORD_AUDIO"};
        String[] sensorsPermissions = new String[]{"android.permission.BODY_SENSORS", "android.permission.USE_BIOMETRIC", "android.permission.USE_FINGERPRINT"};
        String[] smsPermissions = new String[]{"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS"};

        HashMap<String, String[]> map = new HashMap<String, String[]>();
        map.put(Manifest.permission_group.PHONE, phonePermissions);
        map.put(Manifest.permission_group.STORAGE, storagePermissions);
        map.put(Manifest.permission_group.CONTACTS, contactsPermissions);
        map.put(Manifest.permission_group.CAMERA, cameraPermissions);
        map.put(Manifest.permission_group.LOCATION, locationPermissions);
        map.put(Manifest.permission_group.MICROPHONE, microphonePermission);
        map.put(Manifest.permission_group.SENSORS, sensorsPermissions);
        map.put(Manifest.permission_group.SMS, smsPermissions);
        map.put(Manifest.permission_group.CALENDAR, calendarPermissions);
        map.put(Manifest.permission_group.CALL_LOG, callLogPermissions);


        Set<String> groups = map.keySet();
        try {
            for(String group:groups){
                String[] permissions = map.get(group);
                for (String perm:permissions) {
                    if(permission.equals(perm)){
                        return group;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("[getGroupForPermission] Exception: " + e);
        }
        Logger.error("[getGroupForPermission] not found permission group throwing Exception ");
        Exception e = new Exception();
        throw e;
    }


    /**
     * Builds a JSON object from group name to an array of this app's requested permissions that
     * are not yet granted. Names unknown to the platform are skipped. A group that is null, the
     * text "null" or contains UNDEFINED is looked up through getGroupForPermission. If that lookup
     * throws, the whole result becomes null, and so does a null PackageManager.
     */
    public static JSONObject getPermissionGroupMapping(Context context){
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return null;
        }
        JSONObject groups = new JSONObject();
        try {
            String[] requiredPermissions = getRequiredRuntimePermissions(context);

            for (String permissionName : requiredPermissions) {
                PermissionInfo grp = null;
                try {
                    grp = pm.getPermissionInfo(permissionName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }

                // grp.group is overwritten only on this local PermissionInfo, so that the fallback
                // group becomes the key below.
                if(grp.group == null || grp.group.equals("null") || grp.group.contains("UNDEFINED")){
                    grp.group = getGroupForPermission(permissionName);
                }
                // The array for a group is created on first sight; later permissions of the same
                // group are appended to it.
                if(!groups.has(grp.group)){
                    groups.put(grp.group,new JSONArray());
                }
                ((JSONArray) groups.get(grp.group)).put(permissionName);
            }
        } catch (Exception e) {
            return null;
        }
        return groups;
    }

    /**
     * Resolves at once with granted true below Lollipop or when the service is already enabled.
     * Otherwise it opens the accessibility settings and resolves with a fresh check when the
     * activity result callback runs. Unlike RequestSecurityPermission, it shows only the first
     * instruction, once, with no staggered toasts or wakelock. A launch failure is only logged.
     */
    public static Promise requestEnableAccessibilityService(Context context, JSONArray toastInstructions) {
        Promise promise = new Promise();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || hasAccessibilityServiceEnabled(context)) {
            try {
                JSONObject response = new JSONObject();
                response.put("granted", true);
                return Promise.resolveImmediate(response);
            }
            catch (JSONException e) {
                promise.reject(null);
            }
        }
        
        try {
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            // Explicit page of the system Settings app. When resolveActivity finds no such page on
            // the device, the general ACTION_ACCESSIBILITY_SETTINGS screen is used instead.
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$AccessibilityInstalledServiceActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager pm = context.getPackageManager();
            ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
            Intent settingsIntent = intent;
            if (resolveInfo == null) {
                settingsIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ActivityForResult.startActivityForResult(context, settingsIntent, new ActivityForResult.ActivityResultRunnable() {
                public void run(int resultCode, Intent data) {
                    try {
                        promise.resolve(new JSONObject().put("granted", hasAccessibilityServiceEnabled(context)));
                    } catch (JSONException e) {
                        promise.reject(null);
                    }
                }
            });
        } catch (Exception e) {
            Logger.error("[PermissionManager] (requestEnableAccessibilityService) failed to launch accessibility service " + e);
        }

        try {
            PackageManager pm = context.getPackageManager();
            CharSequence applicationLabel = pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(), 0));

            JSONArray toasts = toastInstructions;

            if (toasts == null) {
                String instruction = "Select the " + applicationLabel + " app then permit access.";
                String instruction2 = "When done return to the " + applicationLabel + " app.";
                String instructions = "[\"" + instruction + "\", \"" + instruction2 + "\"]";
                toasts = new JSONArray(instructions);
            }

            // On an empty array getString(0) throws JSONException, which is logged, and no toast
            // is shown.
            String instruction = toasts.getString(0);
            ShowLongToast(context, instruction);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            Logger.error("[PermissionManager] (requestEnableAccessibilityService) failed to get toast instructions " + e);
        }

        return promise;
    }


    /**
     * Lists the permissions in this app's manifest that are not granted right now, keeping
     * manifest order. Entries in the ignore list are skipped, such as special-access permissions
     * that are requested through settings screens elsewhere here.
     */
    public static String[] getRequiredRuntimePermissions(Context context) throws PackageManager.NameNotFoundException {
        Vector<String> vPermissions = new Vector<>();

        List<String> IGNORE_PERMISSIONS = Arrays.asList(
                Manifest.permission.PACKAGE_USAGE_STATS,
                "android.permission.WRITE_APN_SETTINGS",
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.WRITE_SECURE_SETTINGS,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                "android.hardware.camera.autofocus",
                "android.permission.READ_PRIVILEGED_PHONE_STATE"
        );

        String[] perms = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        for (String perm : perms) {
            if (!IGNORE_PERMISSIONS.contains(perm)) {
                if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, perm)) {
                    vPermissions.add(perm);
                }
            }
        }

        return vPermissions.toArray(new String[vPermissions.size()]);
    }

    /**
     * Maps each ungranted required permission to whether neverAskAgainSelected reports it; a
     * permission whose check throws is left out of the object.
     */
    public static JSONObject userOptedNeverShowAgain(Context context) throws PackageManager.NameNotFoundException {
        JSONObject dictPermission = new JSONObject();
        String[] arrPermission = getRequiredRuntimePermissions(context);
        if (arrPermission != null) {
            for (int i=0; i<arrPermission.length; i++){
                try {
                    if (neverAskAgainSelected(arrPermission[i]))
                        dictPermission.putOpt(arrPermission[i], true);
                    else
                        dictPermission.putOpt(arrPermission[i], false);
                } catch(Exception e) {
                }
            }
        }

        return dictPermission;
    }

    /**
     * Infers never-ask-again by comparing the flag stored by setShouldShowStatus with the current
     * rationale status for the container activity. Stored true with current false gives true, and
     * so does stored false with current true, since any mismatch counts. Both false gives false.
     */
    public static boolean neverAskAgainSelected(final String permission) {
        Activity containerActivity = FrameworkHostService.containerActivity;
        final boolean prevShouldShowStatus = getRationaleDisplayStatus(containerActivity, permission);
        final boolean currShouldShowStatus = ActivityCompat.shouldShowRequestPermissionRationale(containerActivity, permission);
        return prevShouldShowStatus != currShouldShowStatus;
    }


    /**
     * Stores true under the permission name in GENERIC_PREFERENCES. commit writes synchronously,
     * so a following getRationaleDisplayStatus sees the value.
     */
    public static void setShouldShowStatus(Context context, String permission) {
        SharedPreferences genPrefs = context.getSharedPreferences(
                "GENERIC_PREFERENCES",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = genPrefs.edit();
        editor.putBoolean(permission,true);
        editor.commit();
    }

    /**
     * Reads the flag written by setShouldShowStatus; it gives false for a permission never stored.
     */
    public static boolean getRationaleDisplayStatus(Context context, String permission) {
        SharedPreferences genPrefs = context.getSharedPreferences(
                "GENERIC_PREFERENCES", Context.MODE_PRIVATE);
        return genPrefs.getBoolean(permission,false);
    }

    public static boolean hasPermission(Context context, String permission) {
        int result = ContextCompat.checkSelfPermission(context, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts PermissionRuntimeRequest with the names in the requirePermissions extra and turns its
     * result code into two flags. granted is true only for RESULT_REQUESTED_ALL_GRANTED, and
     * userAllNeverAgain only for RESULT_DENIED_ALL_NEVER_AGAIN; any other code gives false for
     * both.
     */
    public static Promise RequestRuntimePermissions(Context context, String[] permissions) {
        Promise promise = new Promise();
        Intent intent = new Intent(context, PermissionRuntimeRequest.class);
        intent.putExtra("requirePermissions", permissions);

        ActivityForResult.startActivityForResult(context, intent, new ActivityForResult.ActivityResultRunnable() {
            public void run(int resultCode, Intent data) {
                JSONObject response = new JSONObject();
                try {
                    response.put("granted", (PermissionRuntimeRequest.RESULT_REQUESTED_ALL_GRANTED == resultCode));
                    response.put("userAllNeverAgain", (PermissionRuntimeRequest.RESULT_DENIED_ALL_NEVER_AGAIN == resultCode));
                } catch (JSONException e) {
                }
                promise.resolve(response);

            }
        });

        return promise;
    }
}
