/*
 * Decides the happy hour shortcut from the shared isHappyHourEligible flag. When the flag is true
 * it adds a dynamic shortcut whose intent action comes from resources; otherwise it disables that
 * shortcut id. The flag is read once per call, so a later change takes effect only on the next
 * call.
 */
package com.evlatra.myaccount.shortcuts;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.evlatra.myaccount.R;

public class DataBytesShortcutVisibilityHandler implements FidoShortcutManager.IShortcutVisibilityHandler {

    /**
     * Adding with an existing id updates that dynamic shortcut in place instead of adding a second
     * one.
     */
    private void createHappyHourShortcut(@NonNull Context context) {
        FidoShortcutManager.addDynamicShortCut(context, FidoShortcutManager.HAPPY_HOUR_SHORTCUT_ID,
                context.getString(R.string.shortcut_short_label_data_bytes),
                context.getString(R.string.shortcut_long_label_data_bytes),
                context.getString(R.string.shortcut_disabled_message), R.drawable.ic_shake_image,
                new Intent(context.getString(R.string.action_happy_hour)));
    }

    @Override
    public void handleShortcutVisibility(@NonNull Context context) {
        if (FidoShortcutManager.isHappyHourEligible.get()) {
            createHappyHourShortcut(context);
        } else {
            FidoShortcutManager.disableShortcuts(context, FidoShortcutManager.HAPPY_HOUR_SHORTCUT_ID);
        }
    }
}
