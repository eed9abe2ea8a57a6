/*
 * Dispatches a toolbar menu item click to one of eight handlers chosen by the kind given at
 * construction, and returns the handler's boolean result to the toolbar. Kinds 0 to 6 treat the
 * stored object as a ToolbarFragment, and every other kind treats it as a Function0.
 */
package com.evlatra.myaccount.ui.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    // Selects which toolbar menu handler receives the click
    public final int kind;
    /**
     * The field is typed as Object because it holds either a ToolbarFragment or a Function0,
     * depending on kind. The kind and the object must match, or the cast in onMenuItemClick throws
     * ClassCastException.
     */
    public final Object fragment;

    public ToolbarMenuItemClickListener(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        Object fragment = this.fragment;
        switch (kind) {
            case 0:
                // The cast happens at click time, not at construction, so a mismatched pairing
                // goes unnoticed until the item is tapped.
                return ToolbarFragment$showCloseButton$1.onCloseMenuItemClick((ToolbarFragment) fragment, menuItem);
            case 1:
                return ToolbarFragment$showCustomCloseButton$1.onCustomCloseMenuItemClick((ToolbarFragment) fragment, menuItem);
            case 2:
                return ToolbarFragment$showNotificationButton$1.onProfileMenuItemClick((ToolbarFragment) fragment, menuItem);
            case 3:
                return ToolbarFragment$showProfileIcon$1.onProfileIconMenuItemClick((ToolbarFragment) fragment, menuItem);
            case 4:
                return ToolbarFragment$showProfileIcon$1.onProfileIconMenuItemSelected((ToolbarFragment) fragment, menuItem);
            case 5:
                return ToolbarFragment$showSearchIcon$1.onSearchMenuItemClick((ToolbarFragment) fragment, menuItem);
            case 6:
                return ToolbarFragment$showVaChatCloseButton$1.onVaChatCloseMenuItemClick((ToolbarFragment) fragment, menuItem);
            // Any kind outside 0 to 6 reaches this cast; for example, both 7 and -1 end here, so
            // the stored object must be a Function0 for such kinds.
            default:
                return ToolbarFragment$showOnBoardingCloseButton$1.onBoardingCloseMenuItemClick((Function0) fragment, menuItem);
        }
    }
}
