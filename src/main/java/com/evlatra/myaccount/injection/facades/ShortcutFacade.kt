/*
 * Sets up shortcut visibility handlers when built and, on start, rewrites an incoming intent's
 * data when its action matches the localized happy hour action string. Intents that are null, have
 * a blank action or don't match are left unchanged.
 */
package com.evlatra.myaccount.injection.facades

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evlatra.myaccount.R
import com.evlatra.myaccount.shortcuts.DataBytesShortcutVisibilityHandler
import com.evlatra.myaccount.shortcuts.FidoShortcutManager
import com.evlatra.myaccount.shortcuts.PaymentsShortcutVisibilityHandler

import rogers.platform.common.extensions.equalsSystemIgnoreCase
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.akamai.manager.config.ConfigManager

class ShortcutFacade(
    configManager: ConfigManager,
    context: Context,
    private val stringProvider: StringProvider
) {
    /**
     * Assigned once in init to the payments and data bytes handlers.
     */
    private val visibilityHandlers: List<FidoShortcutManager.IShortcutVisibilityHandler>

    init {
        FidoShortcutManager()
        visibilityHandlers = listOf(
            PaymentsShortcutVisibilityHandler(),
            DataBytesShortcutVisibilityHandler()
        )
    }

    fun onDestroy() {
    }

    fun onStart(intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (!action.isNullOrBlank()) {
                // The action is compared case-insensitively against a string resource, so the
                // match follows the app's resources rather than a fixed constant.
                if (action.equalsSystemIgnoreCase(stringProvider.getString(R.string.action_happy_hour))) {
                    // Replaces any existing data on the same intent object, so later readers of
                    // this intent see the "/databytes" path.
                    intent.data = Uri.parse("/databytes")
                }
            }
        }
    }
}
