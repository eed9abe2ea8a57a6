/*
 * Always removes the payment shortcut's dynamic entry when asked for visibility, so this handler
 * never shows it; a pinned copy is left in place.
 */
package com.evlatra.myaccount.shortcuts;

import android.content.Context;

public class PaymentsShortcutVisibilityHandler implements FidoShortcutManager.IShortcutVisibilityHandler {

    private void handlePaymentShortcutVisibility(Context context) {
        FidoShortcutManager.removeShortcuts(context, FidoShortcutManager.PAYMENT_SHORTCUT_ID);

    }

    @Override
    public void handleShortcutVisibility(Context context) {
        handlePaymentShortcutVisibility(context);
    }
}
