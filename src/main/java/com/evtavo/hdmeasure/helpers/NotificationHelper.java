/*
 * Posts the module's notifications on the "SURVEYS" channel: a data quota warning, two battery
 * warnings, an update prompt and two survey prompts. The warnings go through showNotification,
 * which opens TestSettingsActivity with its parent stack. The survey prompts fetch their survey
 * first, post only when it arrives, and send a broadcast to SurveyReceiver on tap. The ID
 * constants serve both as notification ids and, in places, as PendingIntent request codes.
 */
package com.evtavo.hdmeasure.helpers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.activities.TestSettingsActivity;
import com.evtavo.hdmeasure.models.survey.ConfigSurvey;
import com.evtavo.hdmeasure.models.survey.SurveyEntry;
import com.evtavo.hdmeasure.receivers.SurveyReceiver;
import com.evtavo.hdmeasure.survey.ISurveyCallback;
import com.evtavo.hdmeasure.survey.Survey;

public class NotificationHelper {


    /**
     * Each kind of notification has its own id. Posting again with the same id replaces the
     * earlier notification, and clearNotification cancels by it.
     */
    public static final int NOTIFICATION_QUOTA_ID = 1;
    public static final int NOTIFICATION_BATTERY_ID = 2;
    public static final int NOTIFICATION_VERSION_ID = 3;
    public static final int NOTIFICATION_SURVEY_ID = 4;
    public static final int NOTIFICATION_TEST_SURVEY_ID = 5;
    public static final int NOTIFICATION_UPDATE_ID = 6;
    public static final int NOTIFICATION_PHONE_ISSUES_ID = 7; //Id for asking the user to complete a phone issue survey
    public static final int NOTIFICATION_BATTERY_DISCHARGE_ID = 8; //Id for battery discharge notification

    public static void clearNotification(Context context, int notificationId) {
        NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(notificationId);
    }

    public static void dataQuotaNotification(Context context) {
        SharedPreferences prefs = PreferenceHelper.getPreferences(context);
        String dataquotanotificationKey = context.getString(R.string.sb_dataQuotaNotification);

        // The preference defaults to true, so the warning shows until the user turns it off.
        // Unlike the battery warnings, it does not first check for an existing one.
        if(prefs.getBoolean(dataquotanotificationKey,true)) {
        } else {
            return;
        }

        final Context appContext = context.getApplicationContext();
        final Intent notificationIntent = new Intent(appContext, TestSettingsActivity.class);

        final String content = context.getString(R.string.sb_notificationData);
        showNotification(appContext, NOTIFICATION_QUOTA_ID, notificationIntent, R.drawable.ic_error_outline_black_24dp, context.getString(R.string.app_name), content);
    }

    public static void updateAppNotification(Context context, String latestVersion) {
        // This path does not go through showNotification, so it checks the global notifications
        // switch itself.
        if(!HDMeasure.sNotificationsEnabled) {
            return;
        }

        // Tapping launches a fixed external package through its launch intent. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses and updates one PendingIntent across calls.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage("io.crash.air"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "SURVEYS");

        mBuilder.setContentIntent(contentIntent)
                .setSmallIcon(HDMeasure.sIconRes)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.sb_notificationUpdateAvail,latestVersion))
                .setAutoCancel(true);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFICATION_UPDATE_ID, mBuilder.build());
    }


    /**
     * Posts a survey prompt for an app identified by its package, carrying the package and app
     * usage id to SurveyReceiver. It returns without a notification when the app label cannot be
     * resolved or when the package has no survey name.
     */
    public static void surveyNotification(final Context context, String appPackage, long appUsageId) {
        String applicationName = null;
        try {
            PackageManager m = context.getPackageManager();
            ApplicationInfo info = m.getApplicationInfo(appPackage, 0);
            // A package that is not installed makes getApplicationInfo throw. The empty catch then
            // leaves applicationName null, which ends the method below.
            applicationName = m.getApplicationLabel(info).toString();
        } catch (Exception e) {
        }

        if(applicationName == null) {
            return;
        }

        String content = context.getString(R.string.sb_notificationSurvey, applicationName, context.getString(R.string.survey_network));

        final Intent notificationIntent = new Intent(context, SurveyReceiver.class);
        notificationIntent.putExtra("extra_package", appPackage);
        notificationIntent.putExtra("app_usage_id", appUsageId);

        final String surveyName = SurveyReceiver.getSurveyName(appPackage);
        if(surveyName == null) {
            return;
        }

        // The notification is built only inside gotSurvey. failedToGetSurvey and invalidSurvey
        // post nothing, so a survey that cannot be loaded never shows a prompt.
        Survey survey = new Survey(surveyName);
        survey.getSurvey(context, new ISurveyCallback() {
            @Override
            public void gotSurvey(SurveyEntry surveyEntry) {
                final int requestID = 0;
                // Request code 0 with FLAG_UPDATE_CURRENT means each new prompt overwrites the
                // previous one's extras. Tapping therefore opens the survey for the most recent
                // package and usage id.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestID , notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "SURVEYS");

                mBuilder.setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.ic_import_contacts_black_24dp)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(content));

                NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(NOTIFICATION_SURVEY_ID, mBuilder.build());
            }

            @Override
            public void failedToGetSurvey() {

            }

            @Override
            public void invalidSurvey() {

            }
        });
    }


    //Shows a notification that opens the test settings, if notifications are enabled
    private static void showNotification(Context appContext, int notificationID, Intent notificationIntent, @DrawableRes int drawable, String title, String content) {
        if(!HDMeasure.sNotificationsEnabled) {
            return;
        }

        // The parent stack of TestSettingsActivity is placed before the intent, so Back from the
        // opened screen follows its declared parents. The notification id doubles as the request
        // code, which keeps each warning's PendingIntent separate.
        PendingIntent pendingIntent = TaskStackBuilder.create(appContext)
                .addParentStack(TestSettingsActivity.class)
                .addNextIntent(notificationIntent)
                .getPendingIntent(notificationID, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext, "SURVEYS");

        // Auto-cancel is not set here, so these warnings stay in the shade after being tapped.
        mBuilder.setContentIntent(pendingIntent)
                .setSmallIcon(drawable)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content));

        NotificationManager mNotificationManager = (NotificationManager)appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationID, mBuilder.build());
    }

    public static void batteryNotification(Context context) {
        final Context appContext = context.getApplicationContext();
        final Intent notificationIntent = new Intent(appContext, TestSettingsActivity.class);

        // If a matching PendingIntent already exists, no second battery warning is posted.
        if(isNotificationVisible(appContext, NOTIFICATION_BATTERY_ID,notificationIntent)) {
            return;
        }

        final String content = context.getString(R.string.sb_notificationBattery);
        showNotification(appContext, NOTIFICATION_BATTERY_ID, notificationIntent, R.drawable.ic_error_outline_black_24dp, context.getString(R.string.app_name), content);
    }

    public static void batteryDischargeNotification(Context context) {
        final Context appContext = context.getApplicationContext();
        final Intent notificationIntent = new Intent(appContext, TestSettingsActivity.class);

        if(isNotificationVisible(appContext, NOTIFICATION_BATTERY_DISCHARGE_ID,notificationIntent)) {
            return;
        }

        final String content = context.getString(R.string.sb_notificationBatteryDischarge);
        showNotification(appContext, NOTIFICATION_BATTERY_DISCHARGE_ID, notificationIntent, R.drawable.ic_error_outline_black_24dp, context.getString(R.string.app_name), content);
    }

    /**
     * FLAG_NO_CREATE makes getActivity return null instead of creating a PendingIntent. The result
     * therefore tells whether one with this request code and an equal intent already exists.
     */
    public static boolean isNotificationVisible(Context context, int notificationID, Intent notificationIntent) {
        Intent intent = notificationIntent;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if(pendingIntent != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Posts a prompt for the configured redial survey. A missing survey config or redial survey
     * name means no notification.
     */
    public static void phoneIssueSurveyNotification(final Context context) {
        final Intent notificationIntent = new Intent(context, SurveyReceiver.class);
        ConfigSurvey configSurvey = HDMeasure.getConfig().getSurveyConfig();

        if(configSurvey == null) {
            return;
        }
        final String redialSurvey = configSurvey.getRedialSurvey();
        if(redialSurvey == null) {
            return;
        }
        // The survey name travels as "extra_survey", whereas surveyNotification sends a package
        // and a usage id.
        notificationIntent.putExtra("extra_survey", redialSurvey);

        Survey survey = new Survey(redialSurvey);
        survey.getSurvey(context, new ISurveyCallback() {
            @Override
            public void gotSurvey(SurveyEntry surveyEntry) {
                final int requestID = NOTIFICATION_PHONE_ISSUES_ID;
                // Uses its own request code, so its PendingIntent is separate from the one used by
                // surveyNotification and neither replaces the other's extras.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "SURVEYS");

                // The message text is a fixed English string rather than a string resource.
                mBuilder.setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.ic_import_contacts_black_24dp)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText("Looks like you might be having phone troubles, click here to complete a survey.")
                        .setAutoCancel(true);

                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(NOTIFICATION_PHONE_ISSUES_ID, mBuilder.build());
            }

            @Override
            public void failedToGetSurvey() {

            }

            @Override
            public void invalidSurvey() {

            }
        });
    }
}
