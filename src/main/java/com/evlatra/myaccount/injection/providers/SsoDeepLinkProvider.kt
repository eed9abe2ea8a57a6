/*
 * Builds single sign-on web links that open site pages already signed in. Most target URLs are
 * formatted once, at construction, from string resources and the base website URL. `getSsoLink`
 * and `getVAWebviewSsoLink` take the current session value, fetch an SSO token for the current
 * account and subscription, and wrap the target into a deep link. If the token is missing or any
 * step fails, they fall back to `resolveFallbackUrl`. `getSsoUrl` and `getVaSsoUrl` do the same
 * synchronously with a token the caller already holds; VA links reuse one chat session id stored
 * in preferences.
 */
package com.evlatra.myaccount.injection.providers

import io.reactivex.Single
import java.util.UUID
import rogers.platform.common.extensions.toSystemLowercase
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import com.evlatra.myaccount.R
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.api.sso.SsoApi
import rogers.platform.service.api.sso.SsoApiEndpoints
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.service.data.SessionFacade

class SsoDeepLinkProvider(
    private val ssoApiEndpoints: SsoApiEndpoints,
    private val sessionFacade: SessionFacade,
    private val languageFacade: LanguageFacade,
    private val appSession: AppSession,
    private val stringProvider: StringProvider,
    private val base64Facade: Base64Facade,
    private val ssoApi: SsoApi,
    private val configEasFacade: ConfigEasFacade,
    private val preferenceFacade: PreferenceFacade
) : SsoProvider {
    /**
     * Declared with a getter, so the resource is read on every access rather than once at
     * construction like the properties below.
     */
    override val npiTargetUrl: String get() = stringProvider.getString(rogers.platform.feature.usage.R.string.npi_offer_url)
    override val resiShopTargetUrl: String get() = TODO("Not yet implemented")
    /**
     * This yields the same string as `changePlanTargetUrl`, and `resolveFallbackUrl` matches by
     * equality, so this target also falls back to the change-plan fallback page.
     */
    override val changePlanBusinessTargetUrl: String get() = changePlanTargetUrl
    override val editContactBillingTargerUrl: String get() = editContactBillingTargetUrl

    override val vATargetUrl: String get() = vaTargetUrl

    override val addInternetUrl: String get() = ""

    override val satelliteUrl: String get() = ""

    override val satelliteUrlForBusiness: String get() = ""

    /**
     * Initialised once during construction, so `baseWebsiteUrl` is read only at that moment and
     * later changes to it are not reflected here.
     */
    override val wcocTargetUrl: String = stringProvider.getString(rogers.platform.feature.topup.R.string.add_data_wcoc_target_url,
        ssoApiEndpoints.baseWebsiteUrl)

    override val changePlanTargetUrl: String = stringProvider.getString(R.string.plan_change_web_target_url,
            ssoApiEndpoints.baseWebsiteUrl)

    override val upgradePhoneTargetUrl: String = stringProvider.getString(R.string.phone_upgrade_web_target_url,
            ssoApiEndpoints.baseWebsiteUrl)

    private val vaTargetUrl: String = stringProvider.getString(R.string.va_target_url,
            ssoApiEndpoints.baseWebsiteUrl)

    private val profileTargetUrl: String = stringProvider.getString(R.string.link_fido_profile_page,
            ssoApiEndpoints.baseWebsiteUrl)

    override val editProfileSettingsTargetUrl: String = stringProvider.getString(R.string.link_fido_edit_login_profile_page,
            ssoApiEndpoints.baseWebsiteUrl)

    private val editContactBillingTargetUrl: String = stringProvider.getString(R.string.link_fido_edit_contact_billing_profile_page,
            ssoApiEndpoints.baseWebsiteUrl)

    /**
     * Unlike its neighbours, this resource is formatted without the base website URL.
     */
    override val removeProfileTargetUrl: String = stringProvider.getString(R.string.link_fido_remove_profile_page)

    override val addLineUrl: String = stringProvider.getString(R.string.add_line_url, ssoApiEndpoints.baseWebsiteUrl)

    override val changeTelephoneNumberUrl: String = stringProvider.getString(R.string.change_telephone_number_url, ssoApiEndpoints.baseWebsiteUrl)

    override val simCardChangeUrl: String = stringProvider.getString(R.string.sim_card_change_url, ssoApiEndpoints.baseWebsiteUrl)

    override val updateMfaSettings: String = stringProvider.getString(R.string.profile_settings_update_mfa_settings, ssoApiEndpoints.baseWebsiteUrl)

    override val temporarySuspensionTargetUrl: String = stringProvider.getString(R.string.temp_suspension_sso_link, ssoApiEndpoints.baseWebsiteUrl)

    override val addALineOwnDeviceUrl: String = stringProvider.getString(R.string.add_line_own_device_url, ssoApiEndpoints.baseWebsiteUrl)

    override val addALineNewDeviceUrl: String = stringProvider.getString(R.string.add_line_new_device_url, ssoApiEndpoints.baseWebsiteUrl)

    override val ppcTabviewTargetUrl: String = stringProvider.getString(R.string.plan_ppc_tabview_url, ssoApiEndpoints.baseWebsiteUrl)

    private val ppcTvmTopupTargetUrl: String = stringProvider.getString(R.string.ppc_tvm_topups_url, ssoApiEndpoints.baseWebsiteUrl)

    override val ppcOfferCentralTargetUrl: String = stringProvider.getString(R.string.ppc_tvm_offercentral_url, ssoApiEndpoints.baseWebsiteUrl)

    override val unlinkProfileTargetUrl: String = stringProvider.getString(R.string.delete_profile_page_sso_url, ssoApiEndpoints.baseWebsiteUrl)

    /**
     * This and `upgradePhoneFallbackUrl` are read only by `resolveFallbackUrl`.
     */
    private val changePlanFallbackUrl: String = stringProvider.getString(R.string.plan_change_web_fallback_url, ssoApiEndpoints.baseWebsiteUrl)

    private val upgradePhoneFallbackUrl: String = stringProvider.getString(R.string.phone_upgrade_web_fallback_url, ssoApiEndpoints.baseWebsiteUrl)

    override val cancelPlanTargetUrl: String = stringProvider.getString(R.string.sso_cancel_plan_url, ssoApiEndpoints.baseWebsiteUrl)

    override val easPasskeyTargetUrl: String = stringProvider.getString(R.string.eas_passkey_sso_url, ssoApiEndpoints.baseWebsiteUrl)

    override fun getSsoLink(target: String): Single<String> {
        // `take(1)` completes after the first session value, which is otherwise unused. If the
        // observable completes empty, `fromObservable` emits `NoSuchElementException`. That error
        // sits outside the inner `onErrorReturnItem`, so it reaches the subscriber.
        return Single.fromObservable(sessionFacade.getSessionDataObservable().take(1))
                .flatMap {
                    // A null account or subscription number makes `!!` throw inside the lambda.
                    // That throw becomes an error of the inner chain and ends in the fallback URL.
                    return@flatMap appSession
                            .currentAccountAndSubscription
                            .flatMap { ssoApi.getSsoToken(it.first.accountEntity.accountNumber!!, it.second.subscriptionNumber!!) }
                            .doOnError { throw it }
                            .map {
                                val token = it.token
                                // A response without a token gives no SSO link, and the plain or
                                // fallback page is returned instead.
                                val ssoUrl = if(token != null) {
                                    // The EAS flag is read when each token arrives and only
                                    // selects which deep-link template wraps the token.
                                    if (configEasFacade.isEnabled) {
                                        buildEasSsoUrl(token, target)
                                    } else {
                                        buildSsoUrl(token, target)
                                    }
                                } else {
                                    null
                                }

                                // The `onErrorReturnItem` argument is evaluated when the chain is
                                // assembled, not when an error occurs. For example, target
                                // `changePlanTargetUrl` yields `changePlanFallbackUrl` on both the
                                // null-token path and the error path.
                                ssoUrl ?: resolveFallbackUrl(target)
                            }.onErrorReturnItem(resolveFallbackUrl(target))
                }
    }

    /**
     * This differs from `getSsoLink` in ignoring the EAS flag and using the VA template. Since
     * `vaTargetUrl` is neither change-plan nor upgrade-phone, its fallback is `vaTargetUrl`
     * itself.
     */
    fun getVAWebviewSsoLink(): Single<String> {
        return Single.fromObservable(sessionFacade.getSessionDataObservable().take(1))
                .flatMap {
                    return@flatMap appSession
                            .currentAccountAndSubscription
                            .flatMap { ssoApi.getSsoToken(it.first.accountEntity.accountNumber!!, it.second.subscriptionNumber!!) }
                            .doOnError { throw it }
                            .map {
                                val token = it.token
                                val ssoUrl = if(token != null) {
                                    buildVaSsoUrl(token)
                                } else {
                                    null
                                }

                                ssoUrl ?: resolveFallbackUrl(vaTargetUrl)
                            }.onErrorReturnItem(resolveFallbackUrl(vaTargetUrl))
                }
    }

    /**
     * This is the synchronous counterpart of `getSsoLink`, with the same template choice and
     * fallback rules. A null token goes straight to the fallback.
     */
    override fun getSsoUrl(target: String, token: String?): String {
        return if(token != null) {
            val ssoUrl = if (configEasFacade.isEnabled) {
                buildEasSsoUrl(token, target)
            } else {
                buildSsoUrl(token, target)
            }
            ssoUrl ?: resolveFallbackUrl(target)
        } else {
            resolveFallbackUrl(target)
        }
    }

    /**
     * On the first call with no stored id, this writes a new chat session id to preferences.
     */
    override fun getVaSsoUrl(token: String): String {
        return buildVaSsoUrl(token)
    }

    /**
     * Template arguments in order: base website URL, token, lowercased language, and the target
     * Base64-encoded from its UTF-8 bytes.
     */
    private fun buildEasSsoUrl(token: String, target: String) =
        stringProvider.getString(
            R.string.sso_eas_deeplink_url,
            ssoApiEndpoints.baseWebsiteUrl,
            token,
            languageFacade.language.toSystemLowercase(),
            base64Facade.encodeToString(target.toByteArray())
        )

    /**
     * Same arguments as `buildEasSsoUrl`; only the template resource differs.
     */
    private fun buildSsoUrl(token: String, target: String) =
        stringProvider.getString(
            R.string.sso_deeplink_url,
            ssoApiEndpoints.baseWebsiteUrl,
            token,
            languageFacade.language.toSystemLowercase(),
            base64Facade.encodeToString(target.toByteArray())
        )

    private fun buildVaSsoUrl(token: String): String {
        // The base comes from the VA endpoint rather than the website URL, with the app reference
        // filled in from resources.
        var ssoDeeplinkUrl = stringProvider.getString(R.string.va_inapp_webview_sso_url,
                ssoApiEndpoints.vaBaseUrl, stringProvider.getString(R.string.va_app_ref))
        val vaGuid = preferenceFacade.getVAGuid()
        // A chat session id is created once and reused afterwards
        if (vaGuid.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            preferenceFacade.setVAGuid(uuid)
            // The token and id are appended as-is, with no URL encoding. Both branches add the
            // same two parameters and differ only in which id is used.
            ssoDeeplinkUrl += "&token=$token&chat-session-identifier=$uuid"
        } else {
            ssoDeeplinkUrl += "&token=$token&chat-session-identifier=$vaGuid"
        }
        return ssoDeeplinkUrl
    }

    /**
     * Matching is by string equality against the preformatted targets. Any other URL, for example
     * `addLineUrl`, is returned unchanged.
     */
    private fun resolveFallbackUrl(url: String): String {
        return when (url) {
            changePlanTargetUrl -> changePlanFallbackUrl
            upgradePhoneTargetUrl -> upgradePhoneFallbackUrl
            else -> url
        }
    }

    companion object
}
