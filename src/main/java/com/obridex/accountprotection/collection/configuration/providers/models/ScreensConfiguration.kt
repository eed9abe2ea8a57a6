/*
 * Carries two string lists, one of screens to ignore and one to allow.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

@Keep
data class ScreensConfiguration(val screensIgnoreList: List<String>,
                                val screensAllowList: List<String>)
