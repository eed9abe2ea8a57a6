/*
 * Turns an optional string resource ID into error text for the analytics error interceptor. A null
 * ID, or one that cannot be resolved, gives an empty string.
 */
package com.evlatra.myaccount.injection.providers.analytic

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.service.api.interceptor.AnalyticsErrorInterceptor

class AnalyticsErrorInterceptorProvider(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val logger: Logger,
) : AnalyticsErrorInterceptor.Provider {
    override fun getErrorMessage(@StringRes messageId: Int?): String =
        messageId?.let {
            try {
                stringProvider.getString(it)
            } catch (e: Resources.NotFoundException) {
                // Logs the resource entry name when it can be found. If that lookup also throws,
                // the numeric ID is logged instead.
                logger.e { "Failed to resolve error message resource ID [${runCatching { context.resources.getResourceEntryName(it) }.getOrDefault(it.toString())}]" }
                ""
            }
        } ?: ""
}
