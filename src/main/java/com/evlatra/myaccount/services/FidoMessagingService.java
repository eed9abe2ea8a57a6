/*
 * Receives Firebase push messages and tokens for the app. onMessageReceived offers each message to
 * Braze first. If Braze does not take it and the trimmed "message" field is non-empty, the message
 * goes to the first handler that claims it: payloads with the "ll" key become a local notification
 * built here, otherwise hdMeasurePushClient, otherwise hdAuthpushClient. createNotification sets
 * up the high-importance channel, may download a picture synchronously with Picasso, and posts
 * under id 0; createNotificationInBackground moves that work off the main thread. Each new token
 * is registered with Braze.
 */
package com.evlatra.myaccount.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;
import com.evlatra.myaccount.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evtavo.hdauthenticate.push.HDAuthPushClient;
import com.evtavo.hdmeasure.push.HDMeasurePushClient;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Map;

import rogers.platform.common.extensions.StringExtensionsKt;

public class FidoMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FidoMessagingService";

    /**
     * The same id names the channel and every notification built here, so the two must stay equal.
     */
    private static final String NOTIFICATION_CHANNELID = "FidoMyAccount";

    /**
     * "ll" marks payloads shown as local notifications here; the other three keys carry the deep
     * link, picture URL and text.
     */
    private static final String LOCALYTICS_KEY = "ll";
    private static final String DEEP_LINK_KEY = "ll_deep_link_url";
    private static final String PICTURE_URL = "ll_attachment_url";
    private static final String MESSAGE_KEY = "message";

    private final HDMeasurePushClient hdMeasurePushClient = new HDMeasurePushClient();
    private final HDAuthPushClient hdAuthpushClient = new HDAuthPushClient();

    /**
     * Runs on the calling thread, including the blocking picture download, unlike
     * createNotificationInBackground.
     */
    public static void createNotificationNow(Context context, CharSequence content, String pictureUrl, PendingIntent pendingIntent) {
        createNotification(context, content, pictureUrl, pendingIntent);
    }

    private static void createNotification(Context context, CharSequence content, String pictureUrl, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating the channel on every call is harmless, because Android keeps an existing
        // channel with this id and does not reset settings the user changed.
        NotificationChannel notificationChannel =
                new NotificationChannel(NOTIFICATION_CHANNELID, context.getString(R.string.str_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableVibration(true);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);

        // The picture is fetched before the empty check. A failed download with empty text
        // therefore posts nothing, while a failed download with text falls back to BigTextStyle.
        Bitmap picture = null;
        if (!TextUtils.isEmpty(pictureUrl)) {
            picture = getBitmapFromUrl(context, pictureUrl);
        }
        boolean isMessageEmpty = TextUtils.isEmpty(content);
        // Return early if there is no message and no picture
        if (isMessageEmpty && picture == null) {
            return;
        }
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNELID)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);

        if (!isMessageEmpty) {
            notificationBuilder.setContentText(content);
        }
        // When a picture is present, the text goes into the summary shown under the expanded
        // picture; without a picture, BigTextStyle shows the full text.
        if (picture != null) {
            NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
            if (!isMessageEmpty) {
                bigPicStyle.setSummaryText(content);
            }
            bigPicStyle.bigPicture(picture);
            notificationBuilder.setStyle(bigPicStyle);
        } else {
            // This branch runs only with non-empty content, since the early return already covers
            // the case with neither text nor picture.
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(content));
        }
        if (pendingIntent != null) {
            notificationBuilder.setContentIntent(pendingIntent);
        }

        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.fido_yellow));
        notificationBuilder.setSmallIcon(getDrawableId());

        // Because the id is fixed at 0, each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    public static void createNotificationInBackground(final Context context, final CharSequence content,
                                                      final String pictureUrl, final PendingIntent pendingIntent) {

        // On the main thread the work moves to a new plain Thread, because Picasso's synchronous
        // get() refuses to run there. On any other thread it runs inline.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            new Thread() {
                @Override
                public void run() {
                    createNotificationNow(context, content, pictureUrl, pendingIntent);
                }
            }.start();
        } else {
            createNotification(context, content, pictureUrl, pendingIntent);
        }
    }

    private PendingIntent createPendingIntent(String deepLinkUrl) {
        final String deepLink;
        // A blank or null link falls back to the usage dashboard screen, so a tap always opens a
        // screen.
        if (StringExtensionsKt.isBlankOrNull(deepLinkUrl)) {
            deepLink = "fidoapp://screen/usage_dashboard";
        } else {
            deepLink = deepLinkUrl;
        }
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE stops the notification
        // system from altering it.
        return PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static Bitmap getBitmapFromUrl(Context context, String imageUrl) {
        Bitmap bitmap = null;
        try {
            // Picasso's get() loads synchronously. An IOException leaves the result null, which
            // createNotification treats as no picture.
            bitmap = Picasso.get().load(imageUrl).get();
        } catch (IOException e) {
        }
        return bitmap;
    }

    private static int getDrawableId() {

        return R.drawable.fido_icon_alpha;

    }

    private void showNotification(String message, String pictureUrl, String deepLinkUrl) {
        // The method skips only when both the text and the picture URL are empty;
        // createNotification checks again after the download.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(pictureUrl)) {
            return;
        }
        createNotificationInBackground(this, message, pictureUrl, createPendingIntent(deepLinkUrl));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();

        // A true result means Braze recognised and handled the push.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            //If the push originated from braze, don't attempt to handle it again with localytics.
            return;
        }
        //Check if push message has text
        final String message = data.get(MESSAGE_KEY).trim();
        // Because the text was trimmed, a whitespace-only message counts as empty and none of the
        // three handlers runs.
        if (!TextUtils.isEmpty(message)) {

            // The "ll" check comes first, so a payload it matches never reaches the other two
            // clients.
            if (data.containsKey(LOCALYTICS_KEY)) {
                String pictureUrl = data.get(PICTURE_URL);
                String deepLinkUrl = data.get(DEEP_LINK_KEY);
                showNotification(message, pictureUrl, deepLinkUrl);
                return;
            }
            if (hdMeasurePushClient.isHdMeasurePush(data)) {
                hdMeasurePushClient.handlePush(getApplicationContext(), data);
                return;
            }
            if (hdAuthpushClient.isHdAuthPush(data)) {
                hdAuthpushClient.handlePush(getApplicationContext(), data);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Every refreshed token goes to Braze so that its pushes keep reaching this install.
        Braze.getInstance(this).setRegisteredPushToken(token);
    }
}
