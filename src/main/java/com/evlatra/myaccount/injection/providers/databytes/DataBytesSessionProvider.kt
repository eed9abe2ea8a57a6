/*
 * Builds DataBytes session data by zipping two values: the billing reset-day count from the usage
 * cache, and whether the session's authentication type is JANRAIN. It also passes the first-visit
 * and shake flags through to preferences. Each zipped source swaps an error for a default and logs
 * it, so one failing source still yields a SessionData.
 */
package com.evlatra.myaccount.injection.providers.databytes

import com.evlatra.myaccount.common.FidoPreferencesFacade
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import rogers.platform.common.utils.Logger
import rogers.platform.feature.databytes.DataBytesSession
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.service.AppSession

class DataBytesSessionProvider(
        private val appSession: AppSession,
        private val preferencesWrapper: FidoPreferencesFacade,
        private val logger: Logger,
        private val usageDetailsCache: UsageDetailsCache
) : DataBytesSession.Provider {

    /**
     * zip emits only once both sources have emitted. The usage side takes one cached notification.
     * An error notification becomes -1 days. A completion notification emits nothing, so no
     * SessionData is produced. The type check ignores case, so "janrain" maps to true. The pair is
     * unpacked in swapped order, with the Janrain flag passed first and the day count second.
     */
    override val sessionData: Observable<DataBytesSession.SessionData> get() =
            Observable.zip(
                    usageDetailsCache.valueNotification.take(1).dematerialize<UsagePayload>()
                            .map(UsagePayload::resetDays)
                            .onErrorReturn { logger.e(it) { "Failed to retrieve Billing Rest days" }; -1 },
                    appSession.authenticationType
                            .map { "JANRAIN".equals(it, ignoreCase = true) }
                            .onErrorReturn { logger.e(it) { "Failed to retrieve Janrain status" }; false },
                    BiFunction<Int, Boolean, Pair<Int, Boolean>> { billingRestDays, isJanrainAuthenticated ->  Pair(billingRestDays, isJanrainAuthenticated) })
                    .map { pair -> DataBytesSession.SessionData(pair.second, pair.first) }

    override val isDataBytesFirstTimeVisited: Boolean get() = preferencesWrapper.isDataBytesFirstTimeVisited()

    /**
     * This writes straight through to preferences, so later reads of isDataBytesFirstTimeVisited
     * return the stored value.
     */
    override fun setDataBytesFirstTimeVisited(isFirstTimeVisitedValue: Boolean) = preferencesWrapper.setDataBytesFirstTimeVisited(isFirstTimeVisitedValue)

    override val isDataBytesShakeFeatureEnabled: Boolean get() = preferencesWrapper.isDataBytesShakeEnabled
}
