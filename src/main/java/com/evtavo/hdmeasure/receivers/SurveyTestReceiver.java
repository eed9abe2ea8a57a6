/*
 * Forwards the survey-test payload from a broadcast to SurveyTest.requestTest, together with the
 * local-broadcast flag, which defaults to false when the sender leaves it out.
 */
package com.evtavo.hdmeasure.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtavo.hdmeasure.SurveyTest;

public class SurveyTestReceiver extends BroadcastReceiver {
    public static final String EXTRA_SURVEY_TEST = "survey_test";
    public static final String EXTRA_USE_LOCAL_BROADCAST = "use_local_broadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        String surveyTest = intent.getStringExtra(EXTRA_SURVEY_TEST);
        boolean useLocalBroadcast = intent.getBooleanExtra(EXTRA_USE_LOCAL_BROADCAST, false);

        // A missing test string is passed on as null.
        SurveyTest.requestTest(null, context, surveyTest, false, useLocalBroadcast);
    }
}
