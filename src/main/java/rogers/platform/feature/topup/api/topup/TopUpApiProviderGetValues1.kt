/*
 * Maps a BrandSessionData into TopUpApi.Values, taking clientId from the brand data and every
 * token from the session data.
 */
package rogers.platform.feature.topup.api.topup

import rogers.platform.service.data.BrandSessionData

internal object TopUpApiProviderGetValues1 :
    kotlin.Function1<BrandSessionData, TopUpApi.Values> {

    /**
     * xInfoToken, authToken and authorizationToken are unwrapped with !!, so a null in any of them
     * throws NullPointerException whichever header scheme is later used. xSessionToken and
     * loggedIn become empty strings when null. An xInfoToken of abc yields Bearer abc.
     */
    override fun invoke(
        brandSessionData: BrandSessionData
    ): TopUpApi.Values =
        TopUpApi.Values(
            clientId = brandSessionData.brandData.clientId,
            xInfoToken = "Bearer ".plus(
                brandSessionData
                    .sessionData
                    .xInfoToken!!
            ),
            xSessionToken = brandSessionData
                .sessionData
                .xSessionToken
                .orEmpty(),
            authN = brandSessionData
                .sessionData
                .authToken!!,
            authZ = brandSessionData
                .sessionData
                .authorizationToken!!,
            loggedIn = brandSessionData
                .sessionData
                .loggedIn
                .orEmpty()
        )
}
