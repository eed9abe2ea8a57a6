/*
 * Supplies the per-request header values for the W API from the current session; each subscription
 * to values reads one session snapshot, adds a fresh random transaction id and picks the
 * authorization token from the EAS config flags.
 */
package rogers.platform.feature.w.api.w

import io.reactivex.Single

import java.util.UUID

import retrofit2.Retrofit

import rogers.platform.common.resources.StringProvider
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.w.R
import rogers.platform.feature.w.api.WApiEndpoints
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.data.SessionFacade

class ProjectWApiProvider(
    override val retrofit: Retrofit,
    override val apiEndpoints: WApiEndpoints,
    private val sessionFacade: SessionFacade,
    override val eventBus: EventBusFacade,
    private val stringProvider: StringProvider,
    private val configEasFacade: ConfigEasFacade,
) : ProjectWApi.Provider {

    override val category = "self serve"
    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled
    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()

    /**
     * A getter, so each read builds a new Single over the first session emission; a null
     * xInfoToken or authToken throws in map and fails the Single.
     */
    override val values: Single<ProjectWApi.Values>
        get() = Single.fromObservable(
            sessionFacade.getSessionDataObservable().take(1).map {
                // authZ takes authorizationToken only when EAS is enabled and tokens are not
                // empty, otherwise it repeats xInfoToken.
                ProjectWApi.Values(
                    appName = stringProvider.getString(R.string.app_name_fido),
                    appId = it.brandData.appId,
                    relam = it.brandData.brand,
                    xSessionToken = it.sessionData.xSessionToken.orEmpty(),
                    transactionId = UUID.randomUUID().toString(),
                    jwtToken = it.sessionData.xInfoToken!!,
                    authN = it.sessionData.authToken!!,
                    authZ = if (isEasEnabled && !isEmptyTokens) it.sessionData.authorizationToken!! else it.sessionData.xInfoToken!!,
                    loggedIn = it.sessionData.loggedIn.orEmpty()
                )
            }
        )
}
