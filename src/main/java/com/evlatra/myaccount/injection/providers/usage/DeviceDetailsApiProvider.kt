/*
 * Supplies the device details API with header values taken from the current session, plus EAS
 * flags from the config facade. The values getter reads one session snapshot per subscription and
 * maps it into a Values object. The flags are read from the facade on each access.
 */
package com.evlatra.myaccount.injection.providers.usage

import io.reactivex.Single
import retrofit2.Retrofit
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.api.microservices.service.DeviceDetailsApi
import rogers.platform.service.data.SessionFacade

class DeviceDetailsApiProvider(
    override val retrofit: Retrofit,
    microsServiceApiEndpoint: MicroServiceApiEndpoint,
    private val sessionFacade: SessionFacade,
    private val configEasFacade: ConfigEasFacade
) : DeviceDetailsApi.Provider {
    override val category: String
        get() = "self serve"

    override val values: Single<DeviceDetailsApi.Values>
        get() {
            // take(1) limits the source to one item, because Single.fromObservable errors on more
            // than one; a session stream that completes without emitting also yields an error.
            return Single.fromObservable(
                sessionFacade.getSessionDataObservable()
                    .take(1)
                    .map { session ->
                        var values: DeviceDetailsApi.Values
                        with(session) {
                            // A null info token throws inside map and reaches subscribers as an
                            // error, while the other fields fall back to empty strings.
                            values = DeviceDetailsApi.Values(
                                brandData.clientId,
                                "Bearer ${sessionData.xInfoToken!!}",
                                sessionData.xSessionToken.orEmpty(),
                                sessionData.authToken.orEmpty(),
                                sessionData.authorizationToken.orEmpty(),
                                sessionData.loggedIn.orEmpty()
                            )
                        }
                        values
                    }
            )
        }

    override val isEasEnabled: Boolean
        get() = configEasFacade.isEnabled

    override val isEmptyTokens: Boolean
        get() = configEasFacade.isEasEmptyTokens()
}
