/*
 * Builds the send-PIN header and body values from brand and session data, encrypting a value
 * derived from ntpFacade's current time with the session's token key.
 */
package rogers.platform.service.api.v3.pin

import rogers.platform.common.extensions.getEncryptedTime
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.extensions.rsaEncrypt

internal class ValuesMapper(private val pinApiProvider: PinApiProvider) : (BrandSessionData) -> PinApi.Values {
    override operator fun invoke(brandSessionData: BrandSessionData): PinApi.Values = brandSessionData.run {
        // The session must hold tokenId and tokenKey, or the !! checks throw NullPointerException;
        // category is fixed to login and becomes the api-category header.
        PinApi.Values(
                clientId = brandData.clientId,
                keyId = sessionData.tokenId!!,
                payload = pinApiProvider.ntpFacade
                        .now()
                        .getEncryptedTime()
                        .rsaEncrypt(
                                key = sessionData.tokenKey!!,
                                base64Facade = pinApiProvider.base64Facade
                        ),
                brand = brandData.brand,
                language = pinApiProvider.languageFacade.language,
                category = "login",
                cacheControl = "no-cache"
        )
    }
}
