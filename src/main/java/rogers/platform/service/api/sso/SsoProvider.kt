/*
 * Declares the contract for building single sign-on links: a set of named target strings to choose
 * a destination from, getSsoUrl and getVaSsoUrl to combine a target or token into a URL string,
 * and getSsoLink to produce one asynchronously as an RxJava Single. SsoTokenUseCase calls
 * getSsoUrl with a fetched token, or with null after a failed token request.
 */
package rogers.platform.service.api.sso

import io.reactivex.Single

interface SsoProvider {
    val temporarySuspensionTargetUrl: String
    val removeProfileTargetUrl: String
    val editProfileSettingsTargetUrl: String
    val wcocTargetUrl: String
    val editContactBillingTargerUrl: String
    val changeTelephoneNumberUrl: String
    val upgradePhoneTargetUrl: String
    val changePlanTargetUrl: String
    val cancelPlanTargetUrl: String
    val vATargetUrl: String
    val addLineUrl: String
    val satelliteUrl: String
    val satelliteUrlForBusiness: String
    val easPasskeyTargetUrl: String
    val addInternetUrl: String
    val simCardChangeUrl: String
    val changePlanBusinessTargetUrl: String
    val unlinkProfileTargetUrl: String
    val addALineNewDeviceUrl: String
    val addALineOwnDeviceUrl: String
    val npiTargetUrl: String
    val ppcTabviewTargetUrl: String
    val ppcOfferCentralTargetUrl: String
    val resiShopTargetUrl: String
    val updateMfaSettings: String

    fun getSsoUrl(target: String, token: String?): String
    fun getVaSsoUrl(token: String): String

    fun getSsoLink(target: String): Single<String>
}
