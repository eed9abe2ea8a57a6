/*
 * Holds the shortcut ids and static helpers that add, disable and remove launcher shortcuts
 * through Android's ShortcutManager. initShortcutHandler either delegates to an
 * IShortcutVisibilityHandler or disables both known ids. The handlers call back into the static
 * helpers. isHappyHourEligible is a process-wide AtomicBoolean read by the happy hour handler, so
 * a write on one thread is seen on others. Each helper does nothing when the system service is
 * null, and it catches IllegalArgumentException and IllegalStateException, so those failures never
 * reach the caller.
 */
package com.evlatra.myaccount.shortcuts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class FidoShortcutManager {

    public static final String TAG = "FidoShortcutManager";
    static final String PAYMENT_SHORTCUT_ID = "shortcut_id_payment";
    static final String HAPPY_HOUR_SHORTCUT_ID = "shortcut_id_happy_hour";
    static final String SCHEME_POST_TOKEN = "://";
    public static final AtomicBoolean isHappyHourEligible = new AtomicBoolean(false);

    public interface IShortcutVisibilityHandler {
        void handleShortcutVisibility(Context context);
    }

    /**
     * When isUseApp is false, both ids are disabled without consulting the handler.
     */
    public void initShortcutHandler(IShortcutVisibilityHandler shortcutCallback, Context context,
                                    boolean isUseApp) {
        if (isUseApp) { // Show shortcuts if it is use app
            shortcutCallback.handleShortcutVisibility(context);
        } else { // Hide the shortcuts if it is not use app.
            disableAllShortcuts(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static void addDynamicShortCut(@NonNull Context context, @NonNull String shortcutId,
                                          @NonNull String shortLabel, @NonNull String longLabel,
                                          @NonNull String disabledMessage, @DrawableRes int icon,
                                          @NonNull Intent actionIntent) {
        final ShortcutManager shortcutManager =
                context.getSystemService(ShortcutManager.class);
        final ShortcutInfo shortcutInfo =
                new ShortcutInfo.Builder(context, shortcutId)
                        .setShortLabel(shortLabel)
                        .setLongLabel(longLabel)
                        .setDisabledMessage(disabledMessage)
                        .setIcon(Icon.createWithResource(context, icon))
                        .setIntent(actionIntent)
                        .build();
        if (shortcutManager != null) {
            try {
                shortcutManager
                        .addDynamicShortcuts(Collections.singletonList(shortcutInfo));
            } catch (IllegalArgumentException | IllegalStateException e) {
                String ex = e.getMessage();
            }
        }
    }

    /**
     * Disabling rather than removing means pinned copies stay visible but greyed out, showing
     * their disabled message.
     */
    public static void disableAllShortcuts(@NonNull final Context context) {

        disableShortcuts(context, PAYMENT_SHORTCUT_ID, HAPPY_HOUR_SHORTCUT_ID);
    }

    public static void disableShortcuts(@NonNull final Context context,
                                        final String... shortcutIds) {
        final ShortcutManager shortcutManager =
                context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            try {
                shortcutManager.disableShortcuts(Arrays.asList(shortcutIds));
            } catch (IllegalArgumentException | IllegalStateException e) {
                String ex = e.getMessage();
            }
        }
    }

    /**
     * Unlike disableShortcuts, this only drops dynamic shortcuts, so pinned copies stay usable.
     */
    public static void removeShortcuts(@NonNull final Context context,
                                       final String... shortcutIds) {
        final ShortcutManager shortcutManager =
                context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            try {
                shortcutManager.removeDynamicShortcuts(Arrays.asList(shortcutIds));
            } catch (IllegalArgumentException | IllegalStateException e) {
                String ex = e.getMessage();
            }
        }
    }
}
