package com.evtavo.hdmeasure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.evtavo.hdmeasure.models.Config;

import java.util.List;

/**
 * Looks up a configured survey test by its id, then either broadcasts its test type or asks the
 * user to confirm it.
 */
public class SurveyTest {

    /**
     * BaseActivity listens for this action and reads the test type from this extra.
     */
    public final static String ACTION_SURVEY_TEST = "com.evtavo.action.ACTION_SURVEY_TEST";
    public final static String EXTRA_TEST_TYPE = "com.evtavo.extras.EXTRA_TEST_TYPE";

    /**
     * Request for a test be run.  The user will be asked to confirm if they want to start the test
     * @param activity - Activity used to request the test
     * @param testDescription - the testId configued server side
     * @param isFromApp - Flag to tell where the call originated.  True means the call came from the app
     */
    public static void requestTest(Activity activity, String testDescription, boolean isFromApp) {
        // Never broadcasts, so a match always leads to the confirmation dialog.
        requestTest(activity, activity, testDescription, isFromApp, false);
    }
    
   /**
     * Request for a test be run.  The user will be asked to confirm if they want to start the test
     * @param activity Activity to use for the confirmation dialog
     * @param context - Application context used to request the test
     * @param testDescription - the testId configued server side
     * @param isFromApp - Flag to tell where the call originated.  True means the call came from the app
     * @param withBroadcast - If true then will send a broadcast otherwise a UI  popup would be displayed
     */
    public static void requestTest(@Nullable Activity activity, Context context, String testDescription, boolean isFromApp, boolean withBroadcast) {
        // The config itself is dereferenced directly; only the returned list is allowed to be
        // null.
        List<Config.SurveyTest> tests = HDMeasure.getConfig().getSurveyTests();

        if (tests != null) {
            for (Config.SurveyTest test : tests) {
                // The first test whose id matches wins, and later duplicates are ignored.
                if (test.getTestId().equals(testDescription)) {
                    // Either broadcast the test type, or show the confirmation dialog on the activity
                    if(withBroadcast) {
                        Intent intent = new Intent(ACTION_SURVEY_TEST);
                        intent.putExtra(EXTRA_TEST_TYPE, test.getTestType());
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } else {
                        // With no activity nothing is shown, but the not-found dialog is still
                        // skipped because a match was found.
                        if (activity != null) {
                            showDialog(activity, test.getTestType(), isFromApp);
                        }
                    }

                    return;
                }
            }
        }

        // Reached when the list is null, empty, or holds no matching id.
        showCouldNotFind(context, isFromApp);
    }

    public static void onSurveyTestConfirmed(Activity activity, String testType, final com.afollestad.materialdialogs.MaterialDialog dialog, final DialogAction dialogAction) {
        openTestFromDialog(activity, testType, dialog, dialogAction);
    }

    private static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * The activity must implement SurveyTestHandler or the cast throws. showDialog checks this
     * before wiring up the confirm button.
     */
    private static void openTestFromDialog(@NonNull Activity activity, String testType, final com.afollestad.materialdialogs.MaterialDialog dialog, final DialogAction dialogAction) {
        ((SurveyTestHandler) activity).openSurveyTest(testType);
    }

    private static void showCouldNotFind(Context context, boolean isFromApp) {
        // Only requests from the app report a missing test; requests from elsewhere fail silently.
        if (!isFromApp) {
            return;
        }

        new MaterialDialog.Builder(context)
                .title(context.getString(R.string.sb_survey_could_not_find_title))
                .content(context.getString(R.string.sb_survey_could_not_find_content))
                .positiveText(android.R.string.ok)
                .show();
    }

    public static void showDialog(@NonNull Activity activity, String surveyType, boolean isFromApp) {
        // Without a handler there is nothing to open the test, so no dialog is shown.
        if (!(activity instanceof SurveyTestHandler)) {
            return;
        }

        // Requests from outside the app need overlay permission, because the dialog is then shown
        // as a system alert window.
        if (isFromApp || canDrawOverlays(activity)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                    .title(activity.getString(R.string.sb_survey_request_title))
                    .content(activity.getString(R.string.sb_survey_request_content))
                    .positiveText("Yes")
                    .negativeText("No")
                    .cancelable(false)
                    .onPositive((dialog, dialogAction) -> { onSurveyTestConfirmed(activity, surveyType, dialog, dialogAction);});

            // The dialog is built before show() so its window type and input mode can be set
            // first.
            if (!isFromApp) {
                builder.theme(Theme.LIGHT);

                MaterialDialog dialog = builder.build();
                dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                dialog.show();
            } else {
                builder.show();
            }
        }
    }

    public interface SurveyTestHandler {
        void openSurveyTest(String testType);
    }
}
