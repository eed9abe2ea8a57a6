/*
 * Routes a toolbar view click to one of three handlers according to the kind fixed at
 * construction: 0 for the back button, 1 for the custom back button, and any other value for the
 * notification view. Each handler receives the stored fragment and the clicked view.
 */
package com.evlatra.myaccount.ui.toolbar;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    // Selects which toolbar button handler receives the click
    public final int kind;
    public final ToolbarFragment fragment;

    public ToolbarClickListener(ToolbarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ToolbarFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ToolbarFragment$showBackButton$1.onBackButtonClick(fragment, view);
                return;
            case 1:
                ToolbarFragment$showCustomBackButton$1.onCustomBackButtonClick(fragment, view);
                return;
            // Every kind other than 0 and 1 ends up here, including negative or unknown values, so
            // a wrong kind reaches the notification handler instead of throwing.
            default:
                ToolbarFragment$showNotificationButton$1.onNotificationViewClick(fragment, view);
                return;
        }
    }
}
