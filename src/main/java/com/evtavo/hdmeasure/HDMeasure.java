/*
 * Keeps the measurement SDK's process-wide state in static fields and exposes it through static
 * calls: the parsed Config, custom ids, segment topic, debug and notification flags, and the set
 * of config listeners. The host app must call one of the init overloads before anything else,
 * because getConfig, and every availability check built on it, throws until init has loaded the
 * saved config. On the first init, measurements are switched off and the four listed receivers are
 * disabled; setMeasurementsEnabledState later turns them on or off and schedules config updates
 * and test runs through alarms. Config JSON, custom ids, version info and the enabled flag all
 * live in the preferences from PreferenceHelper.
 */
package com.evtavo.hdmeasure;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdmeasure.config.ConfigHandler;
import com.evtavo.hdmeasure.helpers.ConfigHelper;
import com.evtavo.hdmeasure.helpers.FcmHelper;
import com.evtavo.hdmeasure.helpers.PreferenceHelper;
import com.evtavo.hdmeasure.helpers.ReceiverHelper;
import com.evtavo.hdmeasure.interfaces.IHDMeasureFirebase;
import com.evtavo.hdmeasure.interfaces.IConfigUpdateListener;
import com.evtavo.hdmeasure.models.Config;
import com.evtavo.hdmeasure.receivers.BatteryReceiver;
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver;
import com.evtavo.hdmeasure.receivers.ConnectivityReceiver;
import com.evtavo.hdmeasure.receivers.PhoneCallReceiver;
import com.evtavo.hdmeasure.receivers.RunTestReceiver;
import com.evtavo.hdmeasure.receivers.UserPresentReceiver;
import com.evtavo.hdmeasure.service.TestRunWorker;
import com.evtavo.hdmeasure.techsupport.TechSupportManager;
import com.evtavo.hdmeasure.techsupport.TechSupportManagerImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class HDMeasure {


    public static final String VERSION = "6.1.9";

    public static boolean sDebug;
    private static final String TAG = "HDMeasure";
    /**
     * Custom ids live here and are also saved as a string set under "customIds", so init can
     * restore them when none are passed.
     */
    @Nullable public static String[] sCustomIds;
    @Nullable public static String sSegmentTopic;
    public static boolean sNotificationsEnabled;
    @Nullable     public static Class sStartClass;
    @Nullable     @DrawableRes public static int sIconRes;
    /**
     * Set on every init; a null argument becomes a default Params.
     */
    public static Params sParams;

    /**
     * Shared Gson used to read and write the stored config, built in the static block with the
     * config type adapter factory.
     */
    public static Gson gson;
    /** Set by the host app when it uses Firebase messaging (token and topics); null otherwise. */
    @Nullable public static IHDMeasureFirebase firebase;
    private static Config config;
    /**
     * A set, so adding the same listener twice keeps one entry and removal needs the same
     * instance.
     */
    private static Set<IConfigUpdateListener> configUpdateListeners = new HashSet<>();
    /**
     * The receivers that disableReceivers and enableReceivers switch as a group.
     */
    private static List<Class> receiverClasses = new ArrayList<>();
    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new ConfigHelper.TestTypeAdapterFactory());
        gson = gsonBuilder.create();
        receiverClasses.add(BatteryReceiver.class);
        receiverClasses.add(ConnectivityReceiver.class);
        receiverClasses.add(PhoneCallReceiver.class);
        receiverClasses.add(UserPresentReceiver.class);
    }

    public static void init(Context context) {
        init(null, context);
    }
    public static void init(Context context, String[] customIds) {
        init(null, context, null, customIds);
    }
    public static void init(Params params, Context context) {
        init(params, context, null);
    }
    public static void init(Params params, Context context, Class startClass) {
        init(params, context, startClass, null);
    }
    /**
     * All shorter overloads end here, passing null for the params, start class or custom ids they
     * omit.
     */
    public static void init(Params params, Context context, Class startClass, @Nullable String[] customIds) {

        // params
        sParams = params == null ? new Params() : params;

        HDAuthenticate.getInstance(context).addVersion("HDMeasure", VERSION);

        SharedPreferences pref = PreferenceHelper.getPreferences(context);
        // The first-init flag defaults to true, so this block runs only until it writes false.
        // Measurements are stored as off here, which matters because isMeasurementsEnabled
        // defaults to true when the key is missing.
        if (pref.getBoolean(context.getString(R.string.sb_firstInit), true)) {
            pref.edit().putBoolean(context.getString(R.string.sb_userAllowMeasurements), false).apply();
            disableReceivers(context);
            // A config update alarm is scheduled even while measurements are off, so a config is
            // fetched after install.
            ReceiverHelper.registerExactAlarm(context, ConfigUpdateReceiver.class, 20, 1000, "config - first init", 90);
            pref.edit().putBoolean(context.getString(R.string.sb_firstInit), false).apply();
        }

        sStartClass = startClass;
        sIconRes = context.getApplicationInfo().icon;

        // get config
        try {
            // With no saved config, "{}" yields a Config with default field values. Any parse
            // failure also falls back to an empty Config, so config is set before runStartupCheck
            // and any later getConfig call.
            final String jcon = pref.getString("JSON_CONFIG_OBJECT", "{}");
            HDMeasure.longLogDebug(TAG,jcon );
            config = gson.fromJson(jcon, Config.class);
        } catch (Exception e) {
            config = new Config();
        }

        runStartupCheck(context);

        // custom
        if (customIds != null) {
            setCustomIds(context, customIds);
            sCustomIds = customIds;
        }
        else {
            Set<String> customSet = pref.getStringSet("customIds", null);
            if (customSet != null) {
                sCustomIds = customSet.toArray(new String[customSet.size()]);
            }
        }

        // do a config update if the app version has changed
        int previousVersionCode = pref.getInt("versionCode", -1);
        String previousVersionName = pref.getString("versionName", null);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            if (versionCode != -1 && versionName != null) {
                // Either a changed code or a changed name triggers the fetch, e.g. a stored
                // 41/"2.0" against an installed 42/"2.0" fetches. The new pair is saved at once,
                // so the next init with the same build skips the fetch.
                if (versionCode != previousVersionCode || !versionName.equals(previousVersionName)) {
                    // do a config fetch
                    new ConfigHandler(context).asyncUpdateConfig("version update");
                    pref.edit().putInt("versionCode", versionCode)
                            .putString("versionName", versionName).apply();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Queue test run workers
        Constraints constraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build();
        // Two identical one-time TestRunWorker requests are queued on every init. Each waits until
        // the battery is not low and carries the "test" tag.
        OneTimeWorkRequest testRunWorker =
                new OneTimeWorkRequest.Builder(TestRunWorker.class)
                .setConstraints(constraints)
                .addTag("test")
                .build();


        WorkManager.getInstance().enqueue(testRunWorker);

        OneTimeWorkRequest testRunWorker2 =
                new OneTimeWorkRequest.Builder(TestRunWorker.class)
                        .setConstraints(constraints)
                        .addTag("test")
                        .build();


        WorkManager.getInstance().enqueue(testRunWorker2);

        // On Android O and later, notifications posted to the "SURVEYS" channel need this channel
        // to exist; it is created on every init.
        createNotificationChannel2(context);
    }

    private static void runStartupCheck(Context context) {

        // do tech support stuff
        TechSupportManager manager = new TechSupportManagerImpl(context, null);
        // Runs on every init, after the config has been loaded and before custom ids and version
        // checks.
        manager.startupCheck();
    }

    public static void addConfigUpdateListener(IConfigUpdateListener listener) {
        configUpdateListeners.add(listener);
    }

    private static void createNotificationChannel2(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this again with the same id does not add a second channel; the platform
            // keeps one per id.
            NotificationChannel channel = new NotificationChannel("SURVEYS", context.getString(R.string.sb_survey), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Changes each receiver's enabled state in the package manager without killing the app. A
     * class that is not a component of the package throws IllegalArgumentException, which is
     * ignored so the rest are still processed.
     */
    private static void disableReceivers(Context context) {
        Context appContext = context.getApplicationContext();
        for (Class clazz : receiverClasses) {
            PackageManager pm = appContext.getPackageManager();
            ComponentName componentName = new ComponentName(appContext, clazz);
            try {
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Mirror of disableReceivers, setting each of the same four receivers to enabled.
     */
    private static void enableReceivers(Context context) {
        Context appContext = context.getApplicationContext();
        for (Class clazz : receiverClasses) {
            PackageManager pm = appContext.getPackageManager();
            ComponentName componentName = new ComponentName(appContext, clazz);
            try {
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    public static Config getConfig() {
        if (config == null) {
            throw new IllegalStateException("HDMeasure was not initialised");
        }
        return config;
    }

    public static Set<IConfigUpdateListener> getConfigUpdateListenerSet() {
        return configUpdateListeners;
    }

    /**
     * Lists only the names, not paths, of files ending in ".sqlite" directly inside the "EvtaVo"
     * folder on external storage. The result is empty when that folder is missing or unreadable.
     */
    public static List<String> getRestoreOptions(Context context) {

        final List<String> restoreFiles = new ArrayList<>();
        final File sdCard = Environment.getExternalStorageDirectory();
        final File sbFolder = new File(sdCard + "/EvtaVo");
        if (sbFolder.exists() && sbFolder.canRead()) {
            final File[] files = sbFolder.listFiles();
            for (File file : files) {
                if (file.getName().endsWith(".sqlite")) {
                    restoreFiles.add(file.getName());
                }
            }
        }

        return restoreFiles;
    }

    /**
     * The permissions background measurements need: location (in the background too, from Android
     * 10) and the phone state.
     */
    private static String[] requiredPermissions() {
        List<String> list = new ArrayList<>();
        list.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        list.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Background location is added only on Android 10 (API 29) and later, so older devices
        // check three permissions and newer ones four.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) list.add(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        list.add(android.Manifest.permission.READ_PHONE_STATE);
        return list.toArray(new String[0]);
    }

    /**
     * Whether every required permission is granted, and the ones that are (sent with the config
     * request).
     */
    public static kotlin.Pair<Boolean, List<String>> getGrantedPermissions(Context context) {
        List<String> granted = new ArrayList<>();
        boolean all = true;
        for (String permission : requiredPermissions()) {
            // Example: on Android 10 with only fine location granted, this returns (false,
            // [ACCESS_FINE_LOCATION]); the flag is true only when the list holds every required
            // permission.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                all = false;
            }
        }
        return new kotlin.Pair<>(all, granted);
    }

    public static boolean checkPermissionGrants(Context context) {
        return getGrantedPermissions(context).getFirst();
    }

    /** Background work runs only with measurements on and every required permission granted. */
    public static boolean checkState(Context context) {
        return isMeasurementsEnabled(context) && checkPermissionGrants(context);
    }

    /**
     * Defaults to true when the key is absent, though init writes false on its first run.
     */
    public static boolean isMeasurementsEnabled(Context context) {
        return PreferenceHelper.getPreferences(context).getBoolean(context.getString(R.string.sb_userAllowMeasurements), true);
    }

    /**
     * True as soon as the config has any test server list, even an empty one.
     */
    public static boolean isSpeedTestAvailable() {
        return getConfig().getTestServers() != null;
    }

    /**
     * False when the config has no survey test list at all. Otherwise false only if some default
     * "video" test has no survey attached; an empty list gives true.
     */
    public static boolean isVideoTestAvailable() {
        List<Config.SurveyTest> surveyTestList = getConfig().getSurveyTests();
        if (surveyTestList != null) {
            for (Config.SurveyTest surveyTest : surveyTestList) {
                // getTestType is called on each entry, so each entry in the list needs a non-null
                // test type here.
                if (surveyTest.getTestType().equals("video") && surveyTest.isDefault() && surveyTest.getSurvey() == null) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as isVideoTestAvailable, applied to tests of type "web".
     */
    public static boolean isWebTestAvailable() {
        List<Config.SurveyTest> surveyTestList = getConfig().getSurveyTests();
        if (surveyTestList != null) {
            for (Config.SurveyTest surveyTest : surveyTestList) {
                if (surveyTest.getTestType().equals("web") && surveyTest.isDefault() && surveyTest.getSurvey() == null) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public static void longLogDebug(String tag, @NonNull String msg) {
        // The loop strips the message 1000 characters at a time while more than 1000 remain. Every
        // hundredth block it sleeps 32 ms: a 250,000-character message takes 249 steps and sleeps
        // at steps 100 and 200.
        int blocksToWait = 0;
        int blockSize = 1000;
        while (msg.length() > blockSize) {
            msg.substring(0,blockSize);
            msg = msg.substring(blockSize);
            blocksToWait += 1;
            if (0 == (blocksToWait%100)) {
                // text can flow async to calling thread, causing
                // sleep() to miss changes that are flowing. This call
                // takes extra time for our synchronous loop to allow
                // the logcat to get caught up.
                StrictMode.noteSlowCall("wait to flush logcat");
                SystemClock.sleep(32);
            }
        }
    }

    public static void pauseConfigUpdate(Context context, int seconds) {
        // Stores an absolute deadline in epoch milliseconds, e.g. seconds = 60 stores now plus
        // 60000.
        PreferenceHelper.getPreferences(context).edit().putLong("hdmeasure_pauseConfigTime", new Date().getTime()+seconds*1000).apply();
    }

    public static void removeConfigUpdateListener(IConfigUpdateListener listener) {
        configUpdateListeners.remove(listener);
    }

    public static void saveConfig(Context context) {
        // Saves under the same key that init reads back, so the config survives a restart.
        PreferenceHelper.getPreferences(context).edit().putString("JSON_CONFIG_OBJECT", gson.toJson(config)).apply();
    }

    public static void setConfig(Context context, Config newConfig) {
        newConfig.getMeasConfigUuid();
        // The in-memory config is replaced before it is persisted, so getConfig returns the new
        // value even before the asynchronous preference write completes.
        config = newConfig;
        saveConfig(context);
    }

    /**
     * @param customIds An array of strings that can be used for future data analysis and reporting needs, null for no custom ids
     */
    public static void setCustomIds(Context context, @Nullable String[] customIds) {
        SharedPreferences pref = PreferenceHelper.getPreferences(context);
        sCustomIds = customIds;
        if (customIds != null) {
            Set<String> customSet = new HashSet<>();
            customSet.addAll(Arrays.asList(customIds));
            // Stored as a set, so duplicate ids collapse to one entry and their order is not kept;
            // null removes the key so init restores nothing.
            pref.edit().putStringSet("customIds", customSet).apply();
        }
        else {
            pref.edit().remove("customIds").apply();
        }
    }

    public static void setDebug(boolean debug) {
        HDMeasure.sDebug = debug;
    }

    public static void setMeasurementsEnabledState(Context context, boolean enabledState) {
        // Uses the application context so the preference, alarms and component changes do not hold
        // a shorter-lived context.
        context = context.getApplicationContext();
        boolean origState = isMeasurementsEnabled(context);
        PreferenceHelper.getPreferenceEditor(context).putBoolean(context.getString(R.string.sb_userAllowMeasurements), enabledState).apply();

        // schedule a config update
        if (origState != enabledState) {
           ReceiverHelper.registerExactAlarm(context, ConfigUpdateReceiver.class, 20, 1000, enabledState ? "config - meas enable" : "config - meas disable", 170);
        }

        // Turning on from off also enables the receivers and schedules a test run. Staying on only
        // re-enables the receivers, and any call with false disables them and switches tech
        // support off if it is on.
        if (origState != enabledState && enabledState) {
            HDMeasure.enableReceivers(context);
            ReceiverHelper.registerExactAlarm(context, RunTestReceiver.class, 10, 1000, "test - meas enable", 170);
        }
        else if (enabledState) {
            HDMeasure.enableReceivers(context);
        }
        else {
            HDMeasure.disableReceivers(context);
            TechSupportManager techSupportManager = new TechSupportManagerImpl(context, null);
            if (techSupportManager.isEnabled()) {
                techSupportManager.disable();
            }
        }

        if (enabledState) {
            // Subscribes with the topic last given to setSegmentedTopic, so that should be set
            // before measurements are turned on.
            FcmHelper.INSTANCE.setMeasSegmentTopic(context, sSegmentTopic, false);
        }
        else {
            FcmHelper.INSTANCE.unsubscribeMeasSegmentTopic(context);
        }
    }

    public static void setNotificationsEnabled(boolean enabled) {
        sNotificationsEnabled = enabled;
    }

    public static void setSegmentedTopic(String topic) {
        sSegmentTopic = topic;
    }

}
