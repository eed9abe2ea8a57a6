/*
 * Builds the app's settings screen. The activity installs a SettingsFragment that loads the
 * preference XML and attaches listeners to it; these open other screens, request permissions,
 * schedule or cancel test alarms through ReceiverHelper, write SharedPreferences, switch
 * authentication sessions and restart the activity when the app mode changes. The app mode, stored
 * by AppModeHelper as 0, 1 or 2, decides which categories stay on screen. Permission summaries
 * refresh every 500 ms on a Timer and again after each permission result, which the activity
 * passes back to the fragment. Data-usage summaries are computed off the main thread and posted
 * back, and a JSON file picked by the user can be imported into preferences.
 */
package com.evtavo.hdmeasure.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdauthenticate.IHDAuthenticate;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.config.ConfigHandler;
import com.evtavo.hdmeasure.data.DataUsage;
import com.evtavo.hdmeasure.fragments.VisualTestsFragment;
import com.evtavo.hdmeasure.helpers.AppModeHelper;
import com.evtavo.hdmeasure.helpers.ConfigHelper;
import com.evtavo.hdmeasure.helpers.DevelopmentHelper;
import com.evtavo.hdmeasure.helpers.HuaweiHelper;
import com.evtavo.hdmeasure.helpers.PreferenceHelper;
import com.evtavo.hdmeasure.helpers.ReceiverHelper;
import com.evtavo.hdmeasure.interfaces.IConfigListener;
import com.evtavo.hdmeasure.interfaces.IResultManager;
import com.evtavo.hdmeasure.permissions.PermissionDialog;
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver;
import com.evtavo.hdmeasure.receivers.RunTestReceiver;
import com.evtavo.hdmeasure.results.ResultManager;
import com.evtavo.hdmeasure.techsupport.AuthCodeResponse;
import com.evtavo.hdmeasure.techsupport.TechSupportLifecycle;
import com.evtavo.hdmeasure.techsupport.TechSupportManager;
import com.evtavo.hdmeasure.techsupport.TechSupportManagerImpl;
import com.evtavo.hdmeasure.uploader.Uploader;
import com.evtavo.shared.entity.Session;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Activity that hosts SettingsFragment and receives the activity-level results the fragment
 * triggers: file-chooser results and runtime-permission results.
 */
public class TestSettingsActivity extends BaseActivity {

    private static final String TAG = "TestSettingsActivity";

    /**
     * Set to the activity itself in onCreate. onActivityResult uses it to get the preference
     * editor, so it is null until onCreate has run.
     */
    private Context context;

    /**
     * Created in onCreate and used in onRequestPermissionsResult, which dereferences it without a
     * null check. That relies on onCreate always running before any permission result arrives.
     */
    private SettingsFragment settingsFragment;

    /**
     * Request codes tell results apart. FILE_CHOOSER_PREFS is matched in onActivityResult, and the
     * fragment passes PERMISSION_ACQUIRE to every permission request it makes. The values must
     * stay distinct within each kind of request.
     */
    private final static int FILE_CHOOSER_PREFS = 0;
    private final static int PERMISSION_ACQUIRE = 1;
    private final static int PERMISSION_DUMP_DB = 2;
    private final static int PERMISSION_RESTORE_DB = 3;
    private final static int PERMISSION_RESTORE_PREFS = 4;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful result for the preference-file request is handled here. Any other
        // request code, or a cancelled pick, goes straight to super.
        if (requestCode == FILE_CHOOSER_PREFS && resultCode == RESULT_OK) {

            Uri uri = intent.getData();
            // The URI's path component is used as a filesystem path and opened with FileReader,
            // not through a ContentResolver.
            File f = new File(uri.getPath());

            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(f));
                String line;
                // The lines are joined with no separator, so line breaks vanish. JSON whitespace
                // between tokens does not matter, so the parse result is the same.
                String results = "";
                while ((line = br.readLine()) != null) {
                    results += line;
                }
                // json-simple parses the text. The top level must be an object; an array or a
                // scalar fails the cast and jumps to the catch before anything is written.
                JSONObject json = (JSONObject) new JSONParser().parse(results);
                SharedPreferences.Editor editor = PreferenceHelper.getPreferenceEditor(context);
                // Each top-level key is visited, but only String values are stored. Numbers (Long
                // in json-simple), booleans and nested objects are skipped. For example,
                // {"a":"5","b":5,"c":true} writes only a="5". Keys not in the file keep their
                // current stored values.
                for (Object key: json.keySet()) {
                    String keyStr = String.valueOf(key);
                    Object keyValue = json.get(keyStr);
                    if (keyValue instanceof String) {
                        editor.putString(keyStr, (String)keyValue);
                    }
                }
                // A single apply() commits every putString at once. A read or parse failure
                // happens before any put, so the stored preferences are left exactly as they were.
                editor.apply();

            } catch (Exception ignored)
            {
            } finally {
                // The reader is closed whether or not parsing succeeded. A failure while closing
                // is ignored.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException ignored) {}
                }
            }

        }
        // super runs for every request, the handled one included.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        settingsFragment = new SettingsFragment();
        // The fragment replaces the window's content view. The platform FragmentManager is used
        // because PreferenceFragment is a platform fragment. commit() only schedules the
        // transaction, so the fragment's onCreate runs after this method returns.
        getFragmentManager().beginTransaction().replace(android.R.id.content, settingsFragment).commit();
        // The fragment's onCreate looks up text1 in the action bar's custom view. That view
        // therefore has to exist by the time the scheduled fragment transaction runs.
        setupActionBar(getString(R.string.sb_settingsTitle));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The summaries are refreshed for any request code, so a result from any permission
        // request updates the GRANTED / NOT GRANTED labels at once rather than waiting for the
        // next timer tick.
        settingsFragment.initPermissions();

        // mPermissionDialog exists only after the user has turned measurements on without the
        // disclaimer flow. In that case it also receives the raw result, so its own enabled
        // callback can fire.
        if (settingsFragment.mPermissionDialog != null)
            settingsFragment.mPermissionDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Preference UI for all settings. It implements TechSupportLifecycle because it passes itself
     * to TechSupportManagerImpl; only the enabled and disabled callbacks change anything on
     * screen.
     */
    public static class SettingsFragment extends PreferenceFragment implements TechSupportLifecycle {

        /**
         * Assigned in onCreate from the inflated XML. RefreshDataUsageTask reads the two
         * data-limit fields from a background thread.
         */
        private EditTextPreference dataMobileLimit,
                signalTestFrequency,
                fullTestFrequency,
                dataWifiLimit;

        private Preference runTests;

        /**
         * Decimal units: MB is 1,000,000, not 1,048,576. The same KB factor of 1000 also scales
         * the test interval in seconds to milliseconds before it is passed to the alarm helper.
         */
        private final int KB = 1000;
        private final int MB = 1000*KB;

        /**
         * Looked up in onCreate and then removed from the general category, but the reference is
         * kept. Its enabled and checked state are still updated through it. It is null if the XML
         * has no such key, which is why every use checks for null.
         */
        @Nullable
        private CheckBoxPreference techSupportMode;

        /**
         * Created in onCreate. Its listener forwards config changes to ConfigHelper.updateConfig.
         */
        private ConfigHandler mConfigHandler;
        /**
         * Private to the fragment but read by the enclosing activity, which Java allows for nested
         * classes. It stays null until a measurement enable creates it.
         */
        private PermissionDialog mPermissionDialog;

        /**
         * Drives the 500 ms permission refresh. It is cancelled in onDestroy so the timer thread
         * stops.
         */
        private Timer mPermissionTimer;

        private TechSupportManager techSupportManager;

        /**
         * Sets the location, phone-state and usage-access summaries to GRANTED or NOT GRANTED,
         * then attaches click listeners. The listeners compare the summary text with "NOT GRANTED"
         * to decide whether to act, so the exact strings act as shared state. The timer calls this
         * every 500 ms, and each call replaces the previous listeners.
         */
        private void initPermissions() {

            // The timer and posted runnables can fire after the fragment has detached.
            // getActivity() is then null and nothing is updated.
            if (getActivity() == null)
                return;

            Context context = getActivity().getApplicationContext();
            final Activity activity = getActivity();

            final Preference location = findPreference(getString(R.string.sb_permLocation)),
                phone = findPreference(getString(R.string.sb_permPhone)),
                usage = findPreference(getString(R.string.sb_permAppUsage));

            // Below Android M, permissions are granted at install time, so all three items are
            // shown as granted and their click listeners never act.
            if (ifMOrAbove()) {
                if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    location.setSummary("NOT GRANTED");
                } else {
                    location.setSummary("GRANTED");
                }

                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    phone.setSummary("NOT GRANTED");
                } else {
                    phone.setSummary("GRANTED");
                }

                // getContext() on a platform fragment needs API 23; here it only runs inside the
                // M-or-above branch. Usage access is an app op, not a runtime permission, so it is
                // checked through AppOpsManager.
                AppOpsManager appOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(), getContext().getPackageName());

                // Only MODE_ALLOWED counts as granted. MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED
                // all show NOT GRANTED.
                if (mode != AppOpsManager.MODE_ALLOWED)
                    usage.setSummary("NOT GRANTED");
                else
                    usage.setSummary("GRANTED");

            } else {
                phone.setSummary("GRANTED");
                location.setSummary("GRANTED");
                usage.setSummary("GRANTED");
            }

            usage.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Usage access cannot be requested through a runtime dialog. The user is sent
                    // to the system Usage Access settings screen, and the timer shows the new
                    // state when they return.
                    if (preference.getSummary().equals("NOT GRANTED")) {
                        new MaterialDialog.Builder(getActivity())
                                .title(R.string.sb_onBoarding_UsageEnableTitle)
                                .content(R.string.sb_onBoarding_UsageEnableContent)
                                .theme(Theme.LIGHT)
                                .positiveText("App Usage")
                                .onAny(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                                        getActivity().startActivity(intent);
                                    }
                                })
                                .show();
                    }
                    // Returning false leaves the click unconsumed, so any default handling defined
                    // for the preference in XML still runs.
                    return false;
                }
            });

            location.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    if (preference.getSummary().equals("NOT GRANTED")) {
                        // From Android Q, background location is a separate permission, so it is
                        // requested together with fine location. Results reach the activity's
                        // onRequestPermissionsResult because the activity is passed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                            ActivityCompat.requestPermissions(activity, new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION}, PERMISSION_ACQUIRE);
                        } else {
                            ActivityCompat.requestPermissions(activity, new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ACQUIRE);
                        }
                    }
                    return false;
                }
            });

            phone.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    if (preference.getSummary().equals("NOT GRANTED")) {
                        ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.READ_PHONE_STATE}, PERMISSION_ACQUIRE);

                    }
                    return false;
                }
            });
        }

        /**
         * True from API 23 (M), the first level with runtime permissions.
         */
        private boolean ifMOrAbove() {
            return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Must come first: every findPreference below returns null until the XML hierarchy is
            // loaded.
            addPreferencesFromResource(R.xml.test_settings);

            final Context context = getActivity().getApplicationContext();

            final SharedPreferences prefs = PreferenceHelper.getPreferences(getActivity());

            IHDAuthenticate hdAuthenticate = HDAuthenticate.getInstance(getActivity());

            // The preference is found and then taken off the visible general category. Listeners
            // and state changes below still apply to the detached object.
            techSupportMode = (CheckBoxPreference)findPreference(getString(R.string.sb_userTechSupport));
            PreferenceCategory generalSettings = (PreferenceCategory) findPreference(getString(R.string.sb_Settings_General));
            generalSettings.removePreference(techSupportMode);

            // Passing this makes the fragment the receiver of the manager's lifecycle callbacks.
            techSupportManager = new TechSupportManagerImpl(context, this);

            mConfigHandler = new ConfigHandler(hdAuthenticate, getActivity());

            // The listener is set before asyncUpdateConfig below, so a config change found by that
            // update reaches ConfigHelper.updateConfig. complete() does nothing.
            mConfigHandler.setConfigListener(new IConfigListener() {
                @Override
                public void complete() {

                }

                @Override
                public void configUpdated(String jsonOld, String jsonNew, JSONObject jsonObjectNew) {
                    ConfigHelper.updateConfig(context, jsonOld, jsonNew, jsonObjectNew);
                }
            });

            // Starts a config refresh each time the screen is created; the string is only a label
            // for the trigger.
            mConfigHandler.asyncUpdateConfig("settings activity opened");

            if (techSupportMode != null) {

                // Tech support can only be used while measurements are enabled.
                techSupportMode.setEnabled(HDMeasure.isMeasurementsEnabled(context));
                techSupportMode.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {

                        context.startActivity(new Intent(context, TechSupportActivity.class));

                        // The box is cleared right after opening the tech support screen. Its real
                        // state is set later by onResume and by onTechSupportEnabled and
                        // onDisabled, which read it from the manager.
                        techSupportMode.setChecked(false);

                        return true;
                    }
                });

            }

            // Returning false from a change listener vetoes the new value. Turning on with the
            // disclaimer flag set opens EnableMeasurementsActivity and vetoes the change, so
            // onResume sets the box from the real state afterwards. Without the flag the change is
            // accepted and a PermissionDialog is created. Turning off disables measurements and
            // clears and disables the survey option.
            final CheckBoxPreference meas = (CheckBoxPreference)findPreference(getString(R.string.sb_userAllowMeasurements));
            meas.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    boolean val = (boolean) newValue;
                    if (val) {
                        if (HDMeasure.sParams.getMeasDisclaimer()) {
                            startActivity( new Intent(context, EnableMeasurementsActivity.class));
                            return false;
                        }
                        mPermissionDialog = new PermissionDialog(getActivity(), new PermissionDialog.Callback() {
                            @Override
                            public void enabled() {
                                // Runs once the permission flow reports success. It checks the box
                                // again and enables the items that depend on measurements.
                                meas.setChecked(true);
                                if (techSupportMode != null)
                                    techSupportMode.setEnabled(true);

                                findPreference(getString(R.string.sb_surveyUserEnable)).setEnabled(true);
                            }
                        });
                    } else {
                        HDMeasure.setMeasurementsEnabledState(context, false);
                        findPreference(getString(R.string.sb_surveyUserEnable)).setEnabled(false);
                        ((CheckBoxPreference)findPreference(getString(R.string.sb_surveyUserEnable))).setChecked(false);
                    }
                    return true;
                }
            });

            // A one-element array lets the anonymous listener change a captured counter. The
            // counter resets only when the switch to mode 2 happens. If the mode is already 2 on
            // the seventh tap, the count keeps rising past 7 and this branch never runs again.
            final int[] clicks = {0};

            final BaseActivity activity = (BaseActivity) getActivity();

            // Seven taps on the action bar title switch to super advanced mode
            activity.getSupportActionBar().getCustomView().
                    findViewById(R.id.text1).
                    setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicks[0]++;
                    if (clicks[0] == 7) {
                        if (AppModeHelper.getAppMode(activity) != 2) {
                            clicks[0] = 0;
                            AppModeHelper.setAppMode(activity, 2);
                            Toast.makeText(activity, "Super advanced mode enabled", Toast.LENGTH_SHORT).show();

                            // Starting a fresh instance and finishing this one re-runs onCreate,
                            // which removes categories according to the new mode.
                            Intent i = new Intent(activity, TestSettingsActivity.class);
                            startActivity(i);
                            activity.finish();
                        }
                    }
                }
            });

            // Opens the benchmark screen. Returning false leaves the click unconsumed.
            findPreference("benchmark").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(new Intent(context, BenchmarkActivity.class));
                    return false;
                }
            });

            findPreference("twamp").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(new Intent(context, TwampActivity.class));
                    return false;
                }
            });

            // The ResultManager and Uploader are built on the main thread; the upload itself runs
            // on AsyncTask's thread-pool executor, so it does not queue behind tasks on the
            // default serial executor. Any exception from the upload is swallowed and the click is
            // reported as handled.
            findPreference(getString(R.string.sb_forceUpload)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    final ResultManager rm = new ResultManager(getActivity());
                    final Uploader uploader = new Uploader(getActivity(), rm);

                    AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            try {
                                uploader.uploadPending(getActivity().getApplicationContext(), true);
                            } catch (Exception ignored) {

                            }
                            return null;
                        }
                    };
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return true;
                }
            });

            findPreference("clearAlarms").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Cancels the config-update alarm under request code 20 and the test alarm
                    // under 10. These codes must match the ones used at registration; this file
                    // registers RunTestReceiver with 10.
                    ReceiverHelper.cancelPendingAlarm(context, ConfigUpdateReceiver.class, 20);
                    ReceiverHelper.cancelPendingAlarm(context, RunTestReceiver.class, 10);

                    return false;
                }
            });

            // The preference keyed by the literal "techSupportMode" opens the tech support screen
            // directly.
            findPreference("techSupportMode").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startActivity(new Intent(getActivity(), TechSupportActivity.class));
                    return false;
                }
            });

            findPreference("switchSessionDefault").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    IHDAuthenticate hmAuth = HDAuthenticate.getInstance(context);
                    // getSessionBlocking runs on the UI thread inside the click, so the click
                    // waits for it to return. The session named "default" is then made the default
                    // one.
                    Session sess = hmAuth.getSessionManager().getSessionBlocking("default");
                    hmAuth.switchDefaultSession(sess, null);
                    return false;
                }
            });

            findPreference("switchSessionSupport").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    IHDAuthenticate hmAuth = HDAuthenticate.getInstance(context);
                    // Same as the previous listener, with the "tech_support" session.
                    Session sess = hmAuth.getSessionManager().getSessionBlocking("tech_support");
                    hmAuth.switchDefaultSession(sess, null);
                    return false;
                }
            });

            findPreference(getString(R.string.sb_testCallFrequency)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Only the empty string is rejected; any other text, numeric or not, is
                    // accepted and stored.
                    String val = newValue.toString();
                    return !(val.equals(""));
                }
            });

            findPreference(getString(R.string.sb_dataRetention)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Accepts every value unchanged.
                    return true;
                }
            });

            findPreference("viewAlarms").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    startActivity(new Intent(getActivity(), AlarmHistoryActivity.class));

                    return false;
                }
            });


            // Shows a dialog with the current rate-limit values: enabled defaults to false, radius
            // to 50 and time to 10. The fields are filled after show(), once the custom view
            // exists.
            findPreference("rateLimiting").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                            .title("Rate Limit")
                            .customView(R.layout.dialog_rate_limit, true)
                            .positiveText(android.R.string.ok)
                            .negativeText(android.R.string.cancel)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    try {
                                        // The chained puts run left to right, so a parse failure
                                        // stops the chain where it happens and finally still
                                        // applies what was put before it. For example, radius
                                        // "abc" keeps the new enabled flag but saves neither
                                        // radius nor time.
                                        editor.putBoolean(getString(R.string.sb_rateLimitEnabled), ((CheckBox) dialog.getCustomView().findViewById(R.id.rate_limit_enabled)).isChecked())
                                            .putInt(getString(R.string.sb_rateLimitRadius), Integer.parseInt(((EditText) dialog.getCustomView().findViewById(R.id.rate_limit_radius)).getText().toString()))
                                            .putInt(getString(R.string.sb_rateLimitTime), Integer.parseInt(((EditText) dialog.getCustomView().findViewById(R.id.rate_limit_time)).getText().toString()));
                                    } catch (Exception e) {

                                    } finally {
                                        editor.apply();
                                    }
                                }
                            })
                            .show();

                    ((CheckBox) dialog.getCustomView().findViewById(R.id.rate_limit_enabled)).setChecked(prefs.getBoolean(getString(R.string.sb_rateLimitEnabled), false));
                    ((EditText) dialog.getCustomView().findViewById(R.id.rate_limit_radius)).setText(String.valueOf(prefs.getInt(getString(R.string.sb_rateLimitRadius), 50)));
                    ((EditText) dialog.getCustomView().findViewById(R.id.rate_limit_time)).setText(String.valueOf(prefs.getInt(getString(R.string.sb_rateLimitTime), 10)));

                    return false;
                }
            });

            findPreference("maxBatteryDischargeRate").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    // Same pattern for the battery discharge limit: enabled defaults to true and
                    // the rate to 4. If the rate text does not parse, only the enabled flag is
                    // saved.
                    MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                            .title("Rate Limit")
                            .customView(R.layout.dialog_battery_discharge, true)
                            .positiveText(android.R.string.ok)
                            .negativeText(android.R.string.cancel)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    try {
                                        editor.putBoolean(getString(R.string.sb_maxBatteryDischargeRateEnabled), ((CheckBox) dialog.getCustomView().findViewById(R.id.max_discharge_rate_enabled)).isChecked())
                                            .putInt(getString(R.string.sb_maxBatteryDischargeRate), Integer.parseInt(((EditText) dialog.getCustomView().findViewById(R.id.max_discharge_rate)).getText().toString()));
                                    } catch (Exception e) {

                                    } finally {
                                        editor.apply();
                                    }
                                }
                            })
                            .show();

                    ((CheckBox) dialog.getCustomView().findViewById(R.id.max_discharge_rate_enabled)).setChecked(prefs.getBoolean(getString(R.string.sb_maxBatteryDischargeRateEnabled), true));
                    ((EditText) dialog.getCustomView().findViewById(R.id.max_discharge_rate)).setText(String.valueOf(prefs.getInt(getString(R.string.sb_maxBatteryDischargeRate), 4)));

                    return false;
                }
            });


            // Turning the option on needs confirmation, so the change is vetoed (false) and the
            // "Yes" handler applies it instead. Because the veto skips persistence, that handler
            // checks the box and writes the preference itself. Turning it off updates
            // authentication at once and accepts the change.
            final CheckBoxPreference useDev = (CheckBoxPreference) findPreference(getString(R.string.sb_useDev));
            useDev.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    boolean val = (boolean)newValue;

                    if (val) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Are you sure?")
                                .setMessage("Changing this setting will cause measurement not to be uploaded. Only change this if you have been instructed to do so.")
                                .setNegativeButton("Cancel", null)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        DevelopmentHelper.updateHdAuthFromPrefs(getActivity(), true, true);
                                        useDev.setChecked(true);
                                        PreferenceHelper.setPref(getActivity(), getString(R.string.sb_useDev), true);
                                    }
                                })
                                .show();
                        return false;
                    }

                    DevelopmentHelper.updateHdAuthFromPrefs(getActivity(), false, true);

                    return true;
                }
            });

            Preference.OnPreferenceChangeListener devServerListener = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Change listeners run before the new value is stored, so the update is posted
                    // 100 ms later to run after the value has been persisted. new Handler() binds
                    // to the current thread's looper, the main thread here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DevelopmentHelper.updateHdAuthFromPrefs(getActivity(), true, true);

                            new AlertDialog.Builder(getActivity())
                                    .setTitle("Restart required")
                                    .setMessage("Please restart the app once you have made the necessary changes.")
                                    .setPositiveButton("OK", null)
                                    .show();

                        }
                    }, 100);

                    return true;
                }
            };

            // The same listener serves the dev server, API endpoint and run-server port settings.
            findPreference(getString(R.string.sb_devServer)).setOnPreferenceChangeListener(devServerListener);
            findPreference(getString(R.string.sb_devApiEndpoint)).setOnPreferenceChangeListener(devServerListener);
            findPreference(getString(R.string.sb_runServerPort)).setOnPreferenceChangeListener(devServerListener);

            // Timer callbacks run on the timer's own thread, so the refresh is posted to the main
            // looper, where preference views may be touched. With a period of 500 ms the
            // permission summaries catch up soon after the user returns from system settings.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            initPermissions();
                            findPreference("activeAlarms");
                        }
                    });
                }
            };

            mPermissionTimer = new Timer();
            mPermissionTimer.schedule(task, 0, 500);


            findPreference(getString(R.string.sb_forceCrash)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Throws an unchecked exception from the click callback on the main thread.
                    // The exception is not caught here.
                    throw new RuntimeException();
                }
            });

            findPreference(getString(R.string.sb_clearData)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    // Deletes all stored results. The toast appears only if deleteAll() succeeds;
                    // a failure is silent.
                    ResultManager rm = new ResultManager(getActivity());
                    try {
                        rm.deleteAll();
                        Toast.makeText(getActivity(), "Cleared test data", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                    }

                    return true;
                }
            });

            final Preference closeAdvanced = findPreference(getString(R.string.sb_closeAdvanced));

            // In any mode other than 0, the item is removed from the root screen. Its reference is
            // kept, so the listener below is still attached.
            if (AppModeHelper.getAppMode(context) != 0) {
                getPreferenceScreen().removePreference(closeAdvanced);
            }

            closeAdvanced.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Returns to mode 0 and restarts with the same intent, so onCreate rebuilds
                    // the hierarchy without the advanced categories.
                    AppModeHelper.setAppMode(context, 0);
                    final Intent p = getActivity().getIntent();
                    getActivity().finish();
                    getActivity().startActivity(p);
                    return false;
                }
            });

            findPreference("visualTestVideo").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    // Starts the component named by VisualTestsFragment with "video" in the "test"
                    // extra.
                    Intent i = new Intent(getActivity(), VisualTestsFragment.class);
                    i.putExtra("test", "video");
                    startActivity(i);

                    return false;
                }
            });

            findPreference("visualTestWeb").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    // Same target as the previous listener, with "web" in the "test" extra.
                    Intent i = new Intent(getActivity(), VisualTestsFragment.class);
                    i.putExtra("test", "web");
                    startActivity(i);

                    return false;
                }
            });

            findPreference("clearSetupComplete").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Setting setupVersion to -1 marks setup as not done. portalUpgrade is removed
                    // from a separate SharedPreferences file named user_info.
                    prefs.edit().putInt("setupVersion", -1).apply();

                    SharedPreferences config = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
                    config.edit().remove("portalUpgrade").apply();

                    return true;
                }
            });

            final Preference enableAdvanced = findPreference(getString(R.string.sb_enableAdvanced));
            if (enableAdvanced != null) {
                enableAdvanced.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Switches to mode 1 and restarts. The toast uses the application context,
                        // so it still shows while this activity finishes.
                        AppModeHelper.setAppMode(context, 1);
                        final Intent p = getActivity().getIntent();
                        getActivity().finish();
                        getActivity().startActivity(p);
                        Toast.makeText(context, "Advanced mode enabled", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
            }

            Preference huawei = findPreference(getString(R.string.sb_permHuawei));
            if (huawei != null) {
                huawei.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Hands off to the helper's protected-apps flow for this device type.
                        HuaweiHelper.huaweiProtectedApps(getActivity());

                        return true;
                    }
                });
            }

            // The summary shows the config UUID, and a click shows the whole config as JSON in a
            // popup. The lambda passes this to the static wrapper.
            String configVersion = HDMeasure.getConfig().getMeasConfigUuid();
            findPreference("configValue").setSummary(configVersion);
            findPreference("configValue").setOnPreferenceClickListener(
                preference -> showConfigPopup(this, context, preference)
            );

            /*
             * Data Usage
             */

            dataMobileLimit = (EditTextPreference) findPreference("dataMobileLimit");
            dataWifiLimit = (EditTextPreference) findPreference("dataWifiLimit");

            // Passing -1 for both limits makes the task read them from the limit preferences'
            // current text.
            new RefreshDataUsageTask(-1, -1, getActivity().getApplicationContext()).execute();

            // listenerLimits and listener are instance-field initializers. They run when the
            // fragment is constructed, so they are non-null here.
            dataMobileLimit.setOnPreferenceChangeListener(listenerLimits);
            dataWifiLimit.setOnPreferenceChangeListener(listenerLimits);

            /*
             * Signal Tests
             */
            signalTestFrequency = (EditTextPreference)findPreference(getString(R.string.sb_testfrequencyMins));
            fullTestFrequency = (EditTextPreference)findPreference(getString(R.string.sb_fullTestInterval));

            // Both frequency preferences share one listener, but only the signal test frequency
            // key reschedules anything; a full-test interval change is accepted without further
            // work.
            signalTestFrequency.setOnPreferenceChangeListener(listener);
            fullTestFrequency.setOnPreferenceChangeListener(listener);

            runTests = findPreference(getString(R.string.sb_runtests));
            runTests.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    Toast.makeText(getActivity(), "Running tests...", Toast.LENGTH_LONG).show();
                    Bundle bun = new Bundle();
                    // Three tests are named in the bundle, and forceRun is set. The alarm goes to
                    // RunTestReceiver under request code 10, the code the periodic interval alarm
                    // also uses, with 0 where the interval registration passes milliseconds.
                    bun.putStringArray("tests", new String[] { "httpsizeget", "httpsizeput", "ping" });
                    bun.putBoolean("forceRun", true);

                    ReceiverHelper.registerExactAlarm(context, RunTestReceiver.class, 10, 0, "test - manual trigger", 10, bun);

                    return true;
                }
            });

            // Same trigger as runTests, but with only the connectivity test.
            findPreference(getString(R.string.sb_runConnectivityTests)).setOnPreferenceClickListener(
                preference -> runManualTests(this, context, preference)
            );

            int appMode = AppModeHelper.getAppMode(context);

            PreferenceCategory permissions = (PreferenceCategory)findPreference(getString(R.string.sb_categoryPermissions));
            // The vendor-specific permission item is shown only on devices the helper recognises.
            if (!HuaweiHelper.isHuaweiDevice(getActivity())) {
                permissions.removePreference(findPreference(getString(R.string.sb_permHuawei)));
            }

            PreferenceScreen prefScreen = (PreferenceScreen) findPreference(getString(R.string.sb_prefScreen));

            // Modes 0 and 1 hide the advanced and development categories; only mode 2 keeps them.
            if (appMode == 0 || appMode == 1) {
                PreferenceCategory advanced = (PreferenceCategory)findPreference(getString(R.string.sb_categoryAdvanced));
                prefScreen.removePreference(advanced);
                PreferenceCategory development = (PreferenceCategory)findPreference(getString(R.string.sb_categoryDevelopment));
                prefScreen.removePreference(development);
            }

            final PreferenceCategory advancedEnabled = (PreferenceCategory)findPreference(getString(R.string.sb_categoryEnableAdvanced));

            // In modes 1 and 2 the enable item is removed from its category; in mode 0 the close
            // item is removed from it.
            if (appMode > 0) {
                advancedEnabled.removePreference(enableAdvanced);
            } else {
                advancedEnabled.removePreference(closeAdvanced);
            }

        }

        /**
         * Parses a plain decimal int. Text such as "12a", " 5" or "" throws NumberFormatException,
         * and callers catch it to veto the change.
         */
        private static int validateInt(String num) {
            try {
                return Integer.parseInt(num);
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Validates and applies a data-limit edit. An empty or non-numeric value returns false, so
         * the stored limit is unchanged. A valid value starts a refresh with the new number for
         * the edited limit and -1 for the other, which the task then reads from its preference.
         */
        private final Preference.OnPreferenceChangeListener listenerLimits = new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                if (newValue.equals("")) {
                    return false;
                }

                // -1 means "not given". A user entry of "-1" is accepted and stored, but it also
                // makes the refresh task read that limit's current preference text instead of
                // using the entry.
                int dataWifiLimitMb = -1, dataMobileLimitMb = -1;

                try {
                    if (preference.getKey().equals("dataWifiLimit")) {
                        dataWifiLimitMb  = validateInt((String) newValue);
                    } else if (preference.getKey().equals("dataMobileLimit")) {
                        dataMobileLimitMb = validateInt((String) newValue);
                    }

                } catch (Exception e) {
                    return false;
                }

                new RefreshDataUsageTask(dataWifiLimitMb, dataMobileLimitMb, getActivity().getApplicationContext()).execute();

                return true;
            }
        };

        private final Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {

            // For the signal test frequency, a value that does not parse returns false and the old
            // interval stays in place. Any exception from cancelling or registering also ends in
            // false, but the alarm work already done stays done.
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                try {
                    if (preference.getKey().equals(getString(R.string.sb_testfrequencyMins))) {
                        int mins = validateInt((String) newValue);

                        try {
                            ReceiverHelper.cancelPendingAlarm(getActivity(), RunTestReceiver.class, 10);
                        } catch (Exception ignored) {

                        } finally {
                            // In finally so the new alarm is registered even if cancelling the old
                            // one throws. The value is in seconds, as the config stores it and
                            // RunTestHelper reads it: 1200 becomes 1,200,000 ms. Values above about
                            // 2,147,483 seconds overflow int.
                            ReceiverHelper.registerExactAlarm(getActivity().getApplicationContext(), RunTestReceiver.class, 10, mins * KB, "test - interval update reset", 20);
                        }

                    }
                } catch (Exception e) {
                    return false;
                }

                return true;
            }
        };

        /**
         * Inner, not static, so it can read the fragment's limit preferences and call
         * findPreference. The slow reads (preference text and the data-usage queries) happen in
         * doInBackground, and all summary updates are posted to the main looper.
         */
        public class RefreshDataUsageTask extends AsyncTask<Void, Void, Void> {

            private int dataWifiLimitMb;
            private int dataMobileLimitMb;
            private final Context context;

            private RefreshDataUsageTask(int dataWifiLimitMb, int dataMobileLimitMb, Context context) {
                this.dataMobileLimitMb = dataMobileLimitMb;
                this.dataWifiLimitMb = dataWifiLimitMb;
                this.context = context;
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // -1 means the caller did not pass this limit, so it is parsed from the
                    // preference text. Non-numeric text throws here, and the catch at the end
                    // leaves every summary unchanged.
                    if (dataWifiLimitMb == -1) {
                        dataWifiLimitMb = Integer.parseInt(dataWifiLimit.getText());
                    }

                    if (dataMobileLimitMb == -1) {
                        dataMobileLimitMb = Integer.parseInt(dataMobileLimit.getText());
                    }

                    final EditTextPreference dataMobileToday = (EditTextPreference) findPreference("dataMobileToday"),
                            dataMobileAlltime = (EditTextPreference) findPreference("dataMobileAlltime"),
                            dataWifiToday = (EditTextPreference) findPreference("dataWifiToday"),
                            dataWifiAlltime = (EditTextPreference) findPreference("dataWifiAlltime");

                    // Two queries are made: usage for today only and usage for all time.
                    final IResultManager resultManager = new ResultManager(context);
                    final DataUsage dataToday = resultManager.getDataUsage(Enums.TimePeriod.TODAY);
                    final DataUsage dataAll = resultManager.getDataUsage();

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Today's mobile upload and download are each divided by MB and
                            // summed, then given as a percentage of the mobile limit. For example,
                            // 30,000,000 up and 120,000,000 down make 30 + 120 = 150 MB, which is
                            // 150.0 % of a 100 MB limit. With a limit of 0, any usage gives
                            // Infinity and no usage gives NaN.
                            double okc = (dataToday.getMobileUl()/MB + dataToday.getMobileDl()/MB),
                                    dlPercent = okc / (dataMobileLimitMb*1.0)*100;

                            double wifiOk = (dataToday.getWifiUl()/MB + dataToday.getWifiDl()/MB),
                                    wifiDlPercent = wifiOk / (dataWifiLimitMb*1.0)*100;

                            // Built as "DL: x MB\nUL: y MB\nTotal: z MB / limit MB (p %)". The
                            // parentheses appear only around the percentage, which the span below
                            // depends on.
                            String wifiToday = "DL: " + dataToday.getWifiDl()/MB + " MB\nUL: " + dataToday.getWifiUl()/MB + " MB\nTotal: " + (dataToday.getWifiUl()/MB +  dataToday.getWifiDl()/MB) + " MB / ";
                            wifiToday = wifiToday + dataWifiLimitMb + " MB ";
                            wifiToday += "(" + String.format(Locale.US, "%.1f", wifiDlPercent) + " %)";

                            // Highlight the percentage in red once the limit is reached
                            SpannableStringBuilder ssb = new SpannableStringBuilder(wifiToday);
                            if (wifiDlPercent >= 100) {
                                // The span runs from just after "(" to just before ")", so only
                                // the number and " %" are red, for example "150.0 %". Infinity is
                                // >= 100 and is coloured; NaN is not.
                                ssb.setSpan(new ForegroundColorSpan(Color.rgb(255,0,0)), wifiToday.indexOf("(") + 1, wifiToday.indexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            String mobileToday = "DL: " + dataToday.getMobileDl()/MB + " MB\nUL: " + dataToday.getMobileUl()/MB + " MB\nTotal: " + (dataToday.getMobileUl()/MB +  dataToday.getMobileDl()/MB) + " MB / ";
                            mobileToday = mobileToday + dataMobileLimitMb + " MB ";
                            mobileToday += "(" + String.format(Locale.US, "%.1f", dlPercent) + " %)";

                            SpannableStringBuilder ssb2 = new SpannableStringBuilder(mobileToday);
                            if (dlPercent >= 100) {
                                ssb2.setSpan(new ForegroundColorSpan(Color.rgb(255,0,0)), mobileToday.indexOf("(") + 1, mobileToday.indexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            dataMobileToday.setSummary(ssb2);
                            // All-time totals have no limit or percentage, so they are plain
                            // strings with no highlighting.
                            dataMobileAlltime.setSummary("DL: "+dataAll.getMobileDl()/MB+" MB\nUL: "+dataAll.getMobileUl()/MB+" MB\nTotal: "+(dataAll.getMobileUl()/MB +  dataAll.getMobileDl()/MB)+" MB");
                            dataWifiToday.setSummary(ssb);
                            dataWifiAlltime.setSummary("DL: "+dataAll.getWifiDl()/MB+" MB\nUL: "+dataAll.getWifiUl()/MB+" MB\nTotal: "+(dataAll.getWifiUl()/MB +  dataAll.getWifiDl()/MB)+" MB");

                        }
                    });

                } catch (Exception ignored) {
                }

                return null;
            }

        }

        /**
         * Runs each time the screen returns, for example after EnableMeasurementsActivity or the
         * tech support screen. It takes the checkbox and survey-option states from their sources
         * of truth, which undoes any temporary value set by the click handlers.
         */
        @Override
        public void onResume() {

            if (techSupportMode != null) {
                techSupportMode.setChecked(techSupportManager.isEnabled());
            }

            CheckBoxPreference meas = (CheckBoxPreference)findPreference(getString(R.string.sb_userAllowMeasurements));
            boolean measEnabled = HDMeasure.isMeasurementsEnabled(getActivity());
            meas.setChecked(measEnabled);

            findPreference(getString(R.string.sb_surveyUserEnable)).setEnabled(measEnabled);
            super.onResume();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            // Stops further ticks. A refresh already posted to the main looper can still run after
            // this, and initPermissions returns early when getActivity() is null.
            if (mPermissionTimer != null) {
                mPermissionTimer.cancel();
            }
        }

        /**
         * The negotiation and error callbacks do nothing on this screen; only onTechSupportEnabled
         * and onDisabled change the checkbox.
         */
        @Override
        public void onNegotiateStep1Complete(AuthCodeResponse authCodeResponse) {

        }

        @Override
        public void onSessionError(String e) {

        }

        @Override
        public void onNegotiateExpired() {

        }

        @Override
        public void onTechSupportEnabled() {

            // Reflects the manager's enabled state on the detached checkbox.
            if (techSupportMode != null) {
                techSupportMode.setChecked(true);
            }
        }

        @Override
        public void onAuthCodeError(String sessionUuid) {

        }

        @Override
        public void onPinError(String error, boolean incorrect) {

        }

        @Override
        public void onDisabled() {
            // Clears the checkbox when the manager reports tech support turned off.
            if (techSupportMode != null) {
                techSupportMode.setChecked(false);
            }
        }

        /**
         * Closes the popup; it is used as the click handler of the popup's content view.
         */
        public static void dismissPopup(PopupWindow pw, View v) {
            pw.dismiss();
        }

        /**
         * Static entry point for the preference lambda; it forwards to the given fragment's
         * performManualTests.
         */
        public static boolean runManualTests(SettingsFragment fragment, Context context, Preference preference) {
            return fragment.performManualTests(context, preference);
        }

        /**
         * Static entry point for the config preference lambda; it forwards to buildConfigPopup.
         */
        public static boolean showConfigPopup(SettingsFragment fragment, Context context, Preference preference) {
            return fragment.buildConfigPopup(context, preference);
        }

        private boolean buildConfigPopup(Context context, Preference preference) {
            // Gson pretty printing spreads the config JSON over indented lines for reading in the
            // popup.
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            String json = gson.toJson(HDMeasure.getConfig());
            LayoutInflater layoutInflater
                    = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with no parent. Its size comes only from the WRAP_CONTENT
            // values passed to the PopupWindow constructor.
            View popupView = layoutInflater.inflate(R.layout.simple_popup, null);
            final PopupWindow popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);

            // The popup is focusable (the true above) and is centred over the fragment's root
            // view, which must already be laid out. Tapping the content closes it.
            popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
            TextView txt = (TextView)popupView.findViewById(R.id.textView);
            txt.setText(json);

            popupView.setOnClickListener(v -> dismissPopup(popupWindow, v));

            // Returning false leaves the click unconsumed, as the other launch-only handlers do.
            return false;
        }

        private boolean performManualTests(Context context, Preference preference) {

            Toast.makeText(getActivity(), "Running tests...", Toast.LENGTH_LONG).show();
            Bundle bun = new Bundle();
            bun.putStringArray("tests", new String[] { "connectivity" });
            bun.putBoolean("forceRun", true);
            // Same registration as the runTests handler, with request code 10, 0 and a bundle that
            // names only the connectivity test and sets forceRun.
            ReceiverHelper.registerExactAlarm(context, RunTestReceiver.class, 10, 0, "test - manual trigger", 10, bun);

            return true;
        }

        private void registerTestAlarm() {
            // The stored value is in seconds and defaults to "1200" when missing, giving 1200 ×
            // 1000 = 1,200,000 ms. A non-numeric stored value throws NumberFormatException out of
            // this method.
            final int fTestFreqSeconds = Integer.parseInt(
                    PreferenceHelper.getPreferences(getActivity()).getString(getString(R.string.sb_testfrequencyMins), String.valueOf(1200))) * KB;

            // Request code 10 matches the code that the clearAlarms handler and the interval
            // listener cancel, so this alarm can be removed by either of them.
            ReceiverHelper.registerExactAlarm(getActivity(), RunTestReceiver.class, 10, fTestFreqSeconds, "test - interval", 20);
        }
    }

}
