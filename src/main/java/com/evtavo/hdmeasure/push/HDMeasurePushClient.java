/*
 * Dispatches a push message, given as a string map, to local work chosen by its "action" value.
 * The actions are showing an app-update notification, scheduling exact alarms for a config refresh
 * or test runs, pausing config updates, turning off background measurements, re-subscribing to a
 * segment topic, or broadcasting survey and survey-test intents to their receivers. Callers can
 * use isHdMeasurePush to check the "target" field before passing a message to handlePush. Any
 * exception during dispatch is swallowed, so a bad payload just leaves that action undone.
 */
package com.evtavo.hdmeasure.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.helpers.FcmHelper;
import com.evtavo.hdmeasure.helpers.NotificationHelper;
import com.evtavo.hdmeasure.helpers.ReceiverHelper;
import com.evtavo.hdmeasure.helpers.VersionHelper;
import com.evtavo.hdmeasure.models.Config;
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver;
import com.evtavo.hdmeasure.receivers.RunTestReceiver;
import com.evtavo.hdmeasure.receivers.SurveyReceiver;
import com.evtavo.hdmeasure.receivers.SurveyTestReceiver;

import java.util.Map;
import java.util.Random;

import org.json.simple.JSONArray;
import org.json.simple.parser.JSONParser;

public class HDMeasurePushClient {
    /**
     * Values of the "action" key; an action that matches no case in the switch falls through and
     * does nothing.
     */
    private static final String ACTION_CHECK_UPDATE                 = "check_update";
    private static final String ACTION_CONFIG_UPDATE                = "config_update";
    private static final String ACTION_DISABLE_CONFIG_UPDATE        = "config_pause";
    private static final String ACTION_DISABLE_BG_MEASUREMENTS      = "disable_bg_measurements";
    private static final String ACTION_RESET_ALARMS                 = "reset_alarms";
    private static final String ACTION_UPLOAD_LOG                   = "upload_log";
    private static final String ACTION_UPLOAD_PREFS                 = "upload_prefs";
    private static final String ACTION_UPLOAD_DB                    = "upload_db";
    private static final String ACTION_RUN_TEST_NOW                 = "run_test_now";
    private static final String ACTION_RESELECT_SEGMENT             = "reselect_segment";
    private static final String ACTION_SURVEY                       = "survey";
    private static final String ACTION_SURVEY_TEST                  = "run_survey_test";

    /**
     * Returns at once when there is no "action" entry; otherwise a parse error in the payload ends
     * handling at the outer catch.
     */
    public void handlePush(final Context context, Map<String, String> pushData) {
        String action = pushData.get("action");
        if (action == null) return;

        HDAuthenticate.getInstance(context).getSessionManager().getMeasSession().getBrowserUuid();

        try {
            int nbSeconds;

            switch (action) {
                case ACTION_CHECK_UPDATE:
                    // A notification is posted only when VersionHelper reports that the installed
                    // versionName does not satisfy "latest_version"; a failed package lookup is
                    // caught below.
                    String curVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    String latestVersion = pushData.get("latest_version");

                    if (!VersionHelper.isVersionSatisfied(curVersion, latestVersion))
                        NotificationHelper.updateAppNotification(context, latestVersion);
                    break;
                case ACTION_CONFIG_UPDATE:
                    // The spread defaults to 60 seconds when "max_jitter" is absent; a non-integer
                    // value is ignored by the inner catch and leaves this default.
                    nbSeconds = 60;
                    if (pushData.containsKey("max_jitter")) {
                        try {
                            nbSeconds = Integer.parseInt(pushData.get("max_jitter"));
                        } catch (Exception e) {
                        }
                    }
                    final Random rand = new Random();
                    // nextInt gives 0 to nbSeconds-1, which is then turned into milliseconds: with
                    // max_jitter "30" the delay is at most 29 * 1000 = 29000 ms. A zero or
                    // negative max_jitter makes nextInt throw, and the outer catch drops the
                    // alarm.
                    int jitter = rand.nextInt(nbSeconds);
                    jitter = jitter * 1000;
                    // The random delay in milliseconds means devices that receive the same push do
                    // not all schedule the config fetch at the same moment.
                    ReceiverHelper.registerExactAlarm(context, ConfigUpdateReceiver.class, 20, jitter, "config - pn update", 80);
                    break;
                case ACTION_DISABLE_CONFIG_UPDATE:
                    // "timeout_secs" is required: a missing or non-numeric value throws, and the
                    // pause is skipped.
                    nbSeconds = Integer.parseInt(pushData.get("timeout_secs"));
                    HDMeasure.pauseConfigUpdate(context, nbSeconds);
                    break;
                case ACTION_DISABLE_BG_MEASUREMENTS:
                    HDMeasure.setMeasurementsEnabledState(context, false);
                    break;
                case ACTION_RESET_ALARMS:
                    break;
                case ACTION_RUN_TEST_NOW:
                    // Without a test list the alarm fires RunTestReceiver with no extras; with
                    // one, the listed tests are passed along with forceRun set.
                    if (!pushData.containsKey("run_specific_tests")) {
                        ReceiverHelper.registerExactAlarm(context, RunTestReceiver.class, 10, 0, "test - gcm trigger", 80);
                    } else {
                        JSONParser parser = new JSONParser();
                        // "run_specific_tests" must be a JSON array of strings; malformed JSON or
                        // a non-string element throws and no alarm is registered.
                        JSONArray a = (JSONArray) parser.parse(pushData.get("run_specific_tests"));
                        Gson gson = new Gson();
                        // The filters are parsed with Gson even though the bundle carries the raw
                        // string, so malformed "background_test_filters" JSON aborts the whole
                        // run.
                        Config.BackgroundTestFilter filter = gson.fromJson(pushData.get("background_test_filters"), Config.BackgroundTestFilter.class);

                        String[] tests = new String[a.size()];
                        for (int i = 0; i < a.size(); i++) {
                            tests[i] = (String) a.get(i);
                        }

                        Bundle extra = new Bundle();
                        extra.putStringArray("tests", tests);
                        // The raw filter JSON is added only when the key is present.
                        if (pushData.containsKey("background_test_filters"))
                            extra.putString("background_test_filters", pushData.get("background_test_filters"));
                        extra.putBoolean("forceRun", true);
                        ReceiverHelper.registerExactAlarm(context, RunTestReceiver.class, 10, 0, "test - gcm trigger", 80, extra);
                    }
                    break;
                case ACTION_RESELECT_SEGMENT:
                    // Reads the static HDMeasure.sSegmentTopic, so it acts on whatever topic is
                    // stored there when the push arrives.
                    FcmHelper.setSegmentedTopic(context, HDMeasure.sSegmentTopic, true);
                    break;
                case ACTION_SURVEY: {
                    // This name becomes SurveyReceiver's override, so its package lookup is
                    // skipped; if "survey" is missing, SurveyReceiver returns without showing
                    // anything, because no package extra is set either.
                    String survey = pushData.get("survey");
                    Intent intent = new Intent(context, SurveyReceiver.class);
                    intent.putExtra(SurveyReceiver.EXTRA_SURVEY, survey);
                    context.sendBroadcast(intent);
                    break;
                }
                case ACTION_SURVEY_TEST: {
                    String surveyTest = pushData.get("survey_test");
                    Intent intent = new Intent(context, SurveyTestReceiver.class);
                    // The local-broadcast flag is set to true here, while SurveyTestReceiver
                    // defaults it to false when it is absent.
                    intent.putExtra(SurveyTestReceiver.EXTRA_USE_LOCAL_BROADCAST, true);
                    intent.putExtra(SurveyTestReceiver.EXTRA_SURVEY_TEST, surveyTest);
                    context.sendBroadcast(intent);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    public boolean isHdMeasurePush(Map<String, String> data) {
        // True only when "target" exists and equals "hdmeasure" exactly, including case.
        return data.containsKey("target") && data.get("target").equals("hdmeasure");
    }

    private void sendToast(final Context context, final String msg) {
        // Posting to the main looper lets this be called from any thread, because the toast is
        // then shown on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
