/*
 * Wraps a language code and shows "en" or "fr" in any letter case as a localized label, leaving
 * every other code unchanged.
 */
package com.evlatra.myaccount.ui.main.more.profile.account

import com.evlatra.myaccount.R
import rogers.platform.common.resources.StringProvider

@JvmInline
value class LanguageCodeString(private val code: String) {
    fun getDisplayName(stringProvider: StringProvider) = when {
        "en".equals(code, ignoreCase = true) ->
            stringProvider.getString(R.string.english_info_label)
        "fr".equals(code, ignoreCase = true) ->
            stringProvider.getString(R.string.french_info_label)
        else ->
            code
    }
}
