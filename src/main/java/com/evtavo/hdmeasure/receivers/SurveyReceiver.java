/*
 * Shows a survey popup in response to a broadcast, taking the survey from an explicit name extra
 * or from the configured survey item that lists the given package. onReceive resolves the app
 * label and the survey name, then asks Survey to fetch the entry. Through ISurveyCallback it
 * builds a SurveyPopup on the main thread, with the fetched entry, or with null when fetching
 * fails or the survey is invalid. getSurveyName is static and reads the shared HDMeasure config.
 */
package com.evtavo.hdmeasure.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.models.survey.ConfigSurvey;
import com.evtavo.hdmeasure.models.survey.SurveyEntry;
import com.evtavo.hdmeasure.survey.ISurveyCallback;
import com.evtavo.hdmeasure.survey.Survey;
import com.evtavo.hdmeasure.survey.SurveyPopup;

public class SurveyReceiver extends BroadcastReceiver {
    private static final String TAG = "SurveyReceiver";
    public static final String EXTRA_PACKAGE = "extra_package";
    public static final String EXTRA_SURVEY = "extra_survey";
    public static final String EXTRA_APP_USAGE_ID = "app_usage_id";

    @Nullable
    public static String getSurveyName(String packageName) {
        return getSurveyName(packageName, null);
    }

    @Nullable
    public static String getSurveyName(String packageName, String surveyName) {
        // A non-null override wins without reading the config at all.
        if (surveyName != null) return surveyName;

        ConfigSurvey config = HDMeasure.getConfig().getSurveyConfig();
        if (config == null) return null;

        try {
            // There is no break, so when several items list the package, the last one wins. Any
            // exception ends the scan and returns the name found so far, or null.
            for (ConfigSurvey.SurveyItem item : config.getList()) {
                if (item.getPackages().contains(packageName)) {
                    surveyName = item.survey;
                }
            }
        } catch (Exception e) {

        }
        return surveyName;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String packageName = intent.getStringExtra(EXTRA_PACKAGE);
        final String surveyNameOverride = intent.getStringExtra(EXTRA_SURVEY);
        // -1 is used when the extra is absent and is passed unchanged to SurveyPopup.
        final long appUsageId = intent.getLongExtra(EXTRA_APP_USAGE_ID, -1);

        // try to get the application label if we have a package name
        String appName = null;
        if (packageName != null) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                // The label may be styled text, so it is converted to a plain String.
                appName = pm.getApplicationLabel(ai).toString();
            } catch (Exception e) {
            }
        }

        // Without an app label the popup can still be shown when a survey name is given, as
        // HDMeasurePushClient does; with neither, there is nothing to show.
        if (appName == null && surveyNameOverride == null) {
            return;
        }

        // survey override takes precedence
        final String surveyName = getSurveyName(packageName, surveyNameOverride);

        if (surveyName == null) {
            return;
        }

        // Anonymous classes capture only effectively final locals, and appName is reassigned
        // above, so a final copy is taken.
        final String finalAppName = appName;

        // All three outcomes open the popup; only gotSurvey passes a fetched entry, and the other
        // two pass null.
        new Survey(surveyName).getSurvey(context, new ISurveyCallback() {
            @Override
            public void failedToGetSurvey() {
                // Posting to the main looper keeps popup creation on the UI thread, whatever
                // thread delivers the callback.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        new SurveyPopup(context, surveyName, finalAppName, null, appUsageId);
                    }
                });
            }

            @Override
            public void gotSurvey(@NonNull SurveyEntry survey) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        new SurveyPopup(context, surveyName, finalAppName, survey, appUsageId);
                    }
                });
            }

            @Override
            public void invalidSurvey() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        new SurveyPopup(context, surveyName, finalAppName, null, appUsageId);
                    }
                });
            }
        });
    }
}
