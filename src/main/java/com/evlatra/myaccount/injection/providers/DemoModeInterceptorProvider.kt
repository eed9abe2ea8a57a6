/*
 * Serves canned JSON bodies for network calls made in demo mode, as the provider that a demo-mode
 * interceptor consults. isDemoRequest checks request headers for demo markers. getDemoResponse
 * runs the URL through an ordered chain of endpoint matchers, maps the first match to a JSON path
 * under the app's assets and returns that file's text. checkForNoErrorResponse returns a fixed
 * pair of strings, with a separate pair for add-on change-request submissions. All collaborators
 * are injected read-only through the constructor, so calls share no mutable state and need no
 * particular order.
 */
package com.evlatra.myaccount.injection.providers

import android.content.res.AssetManager
import java.net.URI
import okhttp3.Headers
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.feature.ppc.data.api.PPCApiEndpointsMatcher
import rogers.platform.feature.w.api.WApiMatcher
import rogers.platform.service.api.ApiMatcher
import rogers.platform.service.api.addon.AddOnApiMatcher
import rogers.platform.service.api.autopay.AutoPayApiMatcher
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.esim.ESimApiMatcher
import rogers.platform.service.api.interceptor.DemoModeInterceptor
import rogers.platform.service.api.microservices.MicroServiceApiMatcher
import rogers.platform.service.api.microservices.bank.BankApiMatcher
import rogers.platform.service.api.offercentral.WirelessOfferApiEndPoint
import rogers.platform.service.api.ordertracking.OrderTrackingApiMatcher
import rogers.platform.service.api.plan.PlanApiMatcher
import rogers.platform.service.api.ppc.PpcApiMatcher
import rogers.platform.service.api.sso.SSoApiMatcher
import rogers.platform.service.api.support.supportsearch.SupportApiMatcher

/**
 * Gathers one matcher per feature area so a single when-chain can recognise every demo-supported
 * endpoint; the asset manager supplies the response files and the language facade picks French
 * variants where one exists.
 */
class DemoModeInterceptorProvider(val apiMatcher: ApiMatcher,
                                  val wApiMatcher: WApiMatcher,
                                  val planApiMatcher: PlanApiMatcher,
                                  val ppcApiMatcher: PpcApiMatcher,
                                  val microServiceApiMatcher: MicroServiceApiMatcher,
                                  val autoPayApiMatcher: AutoPayApiMatcher,
                                  val addOnApiMatcher: AddOnApiMatcher,
                                  val supportApiMatcher: SupportApiMatcher,
                                  val eSimApiMatcher: ESimApiMatcher,
                                  val ssoApiMatcher: SSoApiMatcher,
                                  val orderTrackingApiMatcher: OrderTrackingApiMatcher,
                                  val assetManager: AssetManager,
                                  val languageFacade: LanguageFacade,
                                  val bankApiMatcher: BankApiMatcher): DemoModeInterceptor.Provider {


    /**
     * Returns true as soon as any one of four headers carries a demo marker. Example: an
     * x-session-token of "demo_mode" passes because that comparison ignores case, while an
     * X-Algolia-API-Key of "demo_token" fails because that check is case-sensitive.
     */
    override fun isDemoRequest(url: String, headers: Headers, request: String): Boolean {
        // headers.get returns null for an absent header, so each of these four values may be null.
        val demo_mode = headers.get("x-session-token")
        val auth_token = headers.get("AUTH_TOKEN")
        val oauth_token = headers.get("Authorization")
        val algoliaDemoKey = headers.get("X-Algolia-API-Key")


        // The literal is the receiver in the first, third and fourth tests, so a null header just
        // yields false. The Algolia key needs its own null guard. The Authorization test is a
        // substring match, so "Bearer DEMO_TOKEN" qualifies.
        return "DEMO_MODE".equals(demo_mode, true) ||
                (algoliaDemoKey != null && algoliaDemoKey.equals("DEMO_TOKEN")) ||
                "DEMO_TOKEN".equals(demo_mode, true) ||
                "DEMO_TOKEN".equals(auth_token, true) ||
                (oauth_token != null && oauth_token.contains("DEMO_TOKEN"))
    }

    /**
     * Picks an asset path through a when-chain where the first true branch wins, so a URL that two
     * matchers accept gets the earlier branch's file. Returns that file's text, or an empty string
     * when no branch matches; method is passed only to the matchers that tell requests apart by
     * HTTP verb.
     */
    override fun getDemoResponse(url: String, method: String, headers: Headers, request: String): String {
        // Stays null when no branch matches, which turns into the empty-string result at the end.
        var demoResponse: String? = null

        when {
            // These internet branches come before the general usage-summary and service-details
            // branches below, so they take precedence for any URL both would accept.
            microServiceApiMatcher.matchesInternetDailyUsageSummary(url) -> {
                demoResponse = "demo/internet/internetDailyUsageSummary.json"
            }
            microServiceApiMatcher.matchesInternetEquipment(url) -> {
                demoResponse = "demo/internet/internetEquipment.json"
            }
            apiMatcher.matchesMaintenanceSettingsApi(url) -> {
                demoResponse = "demo/checkMaintenance.json"
            }
            // Every supported version of an endpoint shares one canned body; a V1, V2 or V3 logout
            // URL all get the same file.
            apiMatcher.matchesLogoutApiV1(url) || apiMatcher.matchesLogoutApiV2(url) || apiMatcher.matchesLogoutApiV3(url) -> {
                demoResponse = "demo/logoutResponse.json"
            }
            apiMatcher.matchesPostPaidDetailsApiV1(url) || apiMatcher.matchesPostPaidDetailsApiV2(url) -> {
                demoResponse = "demo/postPaidDetails.json"
            }
            apiMatcher.matchesCurrentSubsidyApiV1(url) || apiMatcher.matchesCurrentSubsidyApiV2(url) -> {
                demoResponse = "demo/currentSubsidy.json"
            }
            apiMatcher.matchesResetVoicemailPasswordApiV1(url) || apiMatcher.matchesResetVoicemailPasswordApiV2(url) -> {
                demoResponse = "demo/resetVoicemail.json"
            }
            apiMatcher.matchesWirelessDashboardApiV1(url) || apiMatcher.matchesWirelessDashboardApiV2(url) -> {
                demoResponse = "demo/wirelessDashboard.json"
            }
            apiMatcher.matchesBillingInfoApi(url) -> {
                demoResponse = "demo/billingInfo.json"
            }
            apiMatcher.matchesBillingProfileApi(url) -> {
                demoResponse = "demo/billingProfile.json"
            }

            // The microservice update-method-of-payment branch further down returns this same
            // file.
            apiMatcher.matcheUpdatePaymentMethodApiV2(url) || apiMatcher.matcheUpdatePaymentMethodApiV3(url) -> {
                demoResponse = "demo/updatePaymentMethod.json"
            }
            apiMatcher.matchesMakePaymentApiV1(url) || apiMatcher.matchesMakePaymentApiV2(url) -> {
                demoResponse = "demo/makePayment.json"
            }
            apiMatcher.matchesActivatedUserSummary(url) -> {
                demoResponse = "demo/activatedUserSummary.json"
            }
            // The W profile uses its own subfolder of demo assets.
            wApiMatcher.matchesProfileV2(url) -> {
                demoResponse = "demo/projectw/wProfile.json"
            }
            // Recommended-plan URLs are answered with the eligible-plans file.
            ppcApiMatcher.matchesRecommendedPlan(url) -> {
                demoResponse = "demo/planEligiblePlans.json"
            }
            ppcApiMatcher.matchesUpgradeSummary(url) -> {
                demoResponse = "demo/planUpgradeSummary.json"
            }
            planApiMatcher.matchesPlanDetails(url) -> {
                demoResponse = "demo/planDetails.json"
            }
            planApiMatcher.matchesDeviceProtectionDetails(url) -> {
                demoResponse = "demo/deviceProtection.json"
            }
            // The tnc branches cover the change-number flow, from base location through number
            // lists to submission.
            microServiceApiMatcher.matchesTNCBaseLocationApi(url) -> {
                demoResponse = "demo/tnc/baseLocation.json"
            }
            microServiceApiMatcher.matchesChangeNumberEligibilityApiPath(url) -> {
                demoResponse = "demo/tnc/changeNumberEligibilty.json"
            }
            microServiceApiMatcher.matchesTNCNewNumbersPath(url) -> {
                demoResponse = "demo/tnc/newNumberResponse.json"
            }
            microServiceApiMatcher.matchesCityListPath(url) -> {
                demoResponse = "demo/tnc/cityList.json"
            }
            microServiceApiMatcher.matchesChangeNumberSubmit(url) -> {
                demoResponse = "demo/tnc/changeNumber.json"
            }
            microServiceApiMatcher.matchesEsimEligibilityApiPath(url) -> {
                demoResponse = "demo/esim/esimEligibility.json"
            }
            microServiceApiMatcher.matchesGetBnp(url) -> {
                demoResponse = "demo/smsNotification.json"
            }
            // These two matchers also receive the HTTP method, so the same URL can fall to
            // different branches, or to none, depending on the verb.
            microServiceApiMatcher.matchesDatabytesDetails(url, method) -> {
                demoResponse = "demo/databytesDetails.json"
            }
            microServiceApiMatcher.matchesCreateDatabytesSession(url, method) -> {
                demoResponse = "demo/createDataBytesSession.json"
            }
            microServiceApiMatcher.matchesAvailableTopUps(url) -> {
                demoResponse = "demo/availableTopUps.json"
            }
            microServiceApiMatcher.matchesCurrentTopUps(url) -> {
                demoResponse = "demo/currentTopUps.json"
            }
            microServiceApiMatcher.matchesUsageSummary(url) -> {
                // The file depends on the URL text: one containing "/internet" gets the internet
                // usage file; any other gets the general one.
                demoResponse = if (url.contains("/internet")) {
                    "demo/internet/internetUsageSummary.json"
                } else {
                    "demo/usageSummary.json"
                }
            }
            microServiceApiMatcher.matchesInternetPlan(url) -> {
                demoResponse = "demo/internet/internetPlan.json"
            }
            microServiceApiMatcher.matchesServiceDetails(url) -> {
                // Same "/internet" substring rule as the usage summary, choosing between internet
                // and general service details.
                demoResponse = if (url.contains("/internet")) {
                    "demo/internet/internetServiceDetails.json"
                } else {
                    "demo/serviceDetails.json"
                }
            }
            microServiceApiMatcher.matchesDeviceDetails(url) -> {
                demoResponse = "demo/deviceDetails.json"
            }
            microServiceApiMatcher.matchesBillingDetails(url) -> {
                demoResponse = "demo/billingDetails.json"
            }
            microServiceApiMatcher.matchesPaymentHistory(url) -> {
                demoResponse = "demo/paymentHistory.json"
            }
            microServiceApiMatcher.matchesUpdateMethodOfPayment(url) -> {
                demoResponse = "demo/updatePaymentMethod.json"
            }
            microServiceApiMatcher.matchesSubmitPayment(url) -> {
                demoResponse = "demo/submitPayment.json"
            }
            // These add-on matchers return booleans despite their get names; submit and available
            // come before the general add-on path, so they win if that path would also match.
            addOnApiMatcher.getSubmitAddOnsChangeApiPath(url) -> {
                demoResponse = "demo/addon/submitAddOnsChange.json"
            }
            addOnApiMatcher.getAvailableAddOnApiPath(url) -> {
                demoResponse = "demo/addon/availableAddOns.json"
            }
            addOnApiMatcher.getAddOnApiPath(url) -> {
                demoResponse = "demo/addon/activeAddOns.json"
            }
            microServiceApiMatcher.matchesGetPromiseToPay(url) -> {
                demoResponse = "demo/ptpEligibility.json"
            }
            microServiceApiMatcher.matchesSubscriptionIndicators(url) -> {
                demoResponse = "demo/subscriptionIndicators.json"
            }
            microServiceApiMatcher.matchesDigitalAccountDetails(url) -> {
                // The language comes from the app's language setting rather than from request
                // headers, unlike the EAS profile branch below.
                demoResponse = if (languageFacade.isFrench) {
                     "demo/digitalAccountDetailsFr.json"
                } else {
                    "demo/digitalAccountDetails.json"
                }
            }
            // Only the auto-pay eligibility endpoint has a demo body; no other auto-pay branch
            // exists here.
            autoPayApiMatcher.matchesAutoPayEligibility(url) -> {
                demoResponse = "demo/autoPayEligibility.json"
            }
            // The recovery branches share the demo/recovery folder.
            microServiceApiMatcher.matchesResetPassword(url) -> {
                demoResponse = "demo/recovery/resetPassword.json"
            }
            microServiceApiMatcher.matchesRecoverUsername(url) -> {
                demoResponse = "demo/recovery/recoverUsername.json"
            }
            microServiceApiMatcher.matchesVerifyRecoveryPin(url) -> {
                demoResponse = "demo/recovery/verifyRecoveryPin.json"
            }
            microServiceApiMatcher.matchesFinancedAccessoriesDetails(url) -> {
                demoResponse = "demo/financedAccessoriesDetails.json"
            }
            // Each support category gets its own file, but the search endpoint falls into the
            // home-phone branch below.
            supportApiMatcher.matchesBillingSupportApi(url) -> {
                demoResponse = "demo/support/supportBillingPayment.json"
            }
            supportApiMatcher.matchesAccountSupportApi(url) -> {
                demoResponse = "demo/support/supportAccountCategory.json"
            }
            supportApiMatcher.matchesSupportCategoryApi(url) -> {
                demoResponse = "demo/support/supportCategory.json"
            }
            supportApiMatcher.matchesInternetSupportApi(url) -> {
                demoResponse = "demo/support/supportInternetCategory.json"
            }
            // Search results and the home-phone category are both answered with the home-phone
            // category file.
            supportApiMatcher.matchesHomePhoneSupportApi(url) || supportApiMatcher.matchesSearchApi(url) -> {
                demoResponse = "demo/support/supportHomePhoneCategory.json"
            }
            // Both virtual-assistant matchers take the HTTP method, so only the verbs they accept
            // reach these files.
            supportApiMatcher.matchesVaSessionDetailsApi(url, method) -> {
                demoResponse = "demo/va/getSessionDetails.json"
            }
            supportApiMatcher.matchesVaEndSessionApi(url, method) -> {
                demoResponse = "demo/va/endSession.json"
            }
            // The SSO token body lives in the support folder rather than its own.
            ssoApiMatcher.matchesSsoTokenApi(url) -> {
                demoResponse = "demo/support/ssotoken.json"
            }
            // The eSIM branches cover sending and validating the code, then validating, reserving
            // and updating the SIM.
            eSimApiMatcher.matchesSendOtpApi(url) -> {
                demoResponse = "demo/esim/sendOtpResponse.json"
            }
            eSimApiMatcher.matchesValidateOtpApi(url) -> {
                demoResponse = "demo/esim/validateOtpResponse.json"
            }
            eSimApiMatcher.matchesValidateSimApi(url) -> {
                demoResponse = "demo/esim/validateSimCardResponse.json"
            }
            eSimApiMatcher.matchesReservationSimApi(url) -> {
                demoResponse = "demo/esim/reservationSimResponse.json"
            }
            eSimApiMatcher.matchesUpdateSimApi(url) -> {
                demoResponse = "demo/esim/updateSimResponse.json"
            }
            apiMatcher.matchesEasLogoutApi(url) -> {
                demoResponse = "demo/eas/easLogoutResponse.json"
            }

            apiMatcher.matchesAccountDetailsApi(url) -> {
                // The accountTypeNumber header picks the file. A value equal to the
                // wireless-postpaid type number, ignoring case, gets account_two.json; any other
                // value, or a missing header, gets account.json.
                demoResponse = if (headers.get("accountTypeNumber") != null
                    && headers.get(
                        "accountTypeNumber"
                    ).equals(AccountsList.AccountTypeNumber.WIRELESS_POSTPAID.typeNumber, true)
                ) "demo/accounts_list/account_two.json"
                else "demo/accounts_list/account.json"
            }
            apiMatcher.matchesEasProfileApi(url) -> {
                // A language header of "fr" in any case selects the French profile; any other
                // value, or none, gets the default file.
                demoResponse = if (headers.get("language") != null
                    && headers.get("language").equals("fr", true)
                ) "demo/eas/easProfileResponseFr.json"
                else "demo/eas/easProfileResponse.json"
            }
            // The accounts-list endpoint has one fixed body, unlike account details above, which
            // depends on a header.
            apiMatcher.matchesAccountsListApi(url) -> {
                demoResponse = "demo/accounts_list/accountsListResponse.json"
            }
            apiMatcher.matchesContactApi(url) -> {
                demoResponse = "demo/contact/contact.json"
            }
            orderTrackingApiMatcher.matchesOrderTrackingApi(url) -> {
                // A URL containing this exact token gets the second order-tracking file; every
                // other order-tracking URL gets the default one.
                demoResponse = if (url.contains("abVlP8ES4DIC-AD5hjpFZA==")) {
                    "demo/orderTracking/orderTracking_two.json"
                } else {
                    "demo/orderTracking/orderTracking.json"
                }
            }
            // The bank branches cover eligibility, disposition and the redirect URL, each with its
            // own file.
            bankApiMatcher.matchesBankEligibilityApi(url) -> {
                demoResponse = "demo/bank/eligibility.json"
            }
            bankApiMatcher.matchesBankDispositionApi(url) -> {
                demoResponse = "demo/bank/disposition.json"
            }
            bankApiMatcher.matchesBankRedirectUrlApi(url) -> {
                demoResponse = "demo/bank/redirect_url.json"
            }
            // This matcher and PPCApiEndpointsMatcher are called on the type itself rather than on
            // an injected instance.
            WirelessOfferApiEndPoint.matchWirelessOfferV4ApiEndPoint(url) -> {
                demoResponse = "demo/wirelessOfferV4.json"
            }

            // V1 offers eligibility is matched on the URL path
            URI(url).path.startsWith("/v1") && URI(url).path.endsWith("/offers/eligibility") -> {
                // Matches paths like /v1/accounts/9/offers/eligibility. URI.path excludes the
                // query string, so a trailing "?lang=fr" still matches.
                demoResponse = "demo/ppc/offersEligibility.json"
            }
            // The PPC endpoint checks run only after every injected matcher above has rejected the
            // URL.
            PPCApiEndpointsMatcher.matchCreateChangeRequestV1ApiEndPoint(url) -> {
                demoResponse = "demo/ppc/createChangeRequest.json"
            }
            PPCApiEndpointsMatcher.matchOrderUpgradeSummaryV1ApiEndPoint(url) -> {
                demoResponse = "demo/ppc/orderUpgradeSummary.json"
            }
            PPCApiEndpointsMatcher.matchSharingIntegrityUrl(url) -> {
                demoResponse = "demo/ppc/sharingIntegrity.json"
            }
            PPCApiEndpointsMatcher.matchChangeRequestSubmission(url) -> {
                demoResponse = "demo/ppc/changeRequestSubmission.json"
            }
            // Same path rule as offers eligibility, ending in /offers/marketPlans instead.
            // URI(url) throws URISyntaxException on a malformed string, and because these branches
            // run last, any URL that reaches them is parsed here.
            URI(url).path.startsWith("/v1") && URI(url).path.endsWith("/offers/marketPlans") -> {
                demoResponse = "demo/ppc/marketPlans.json"
            }
        }

        // Opens the chosen path relative to the assets root and sizes the buffer from available().
        // use closes the stream even if reading throws. String(buffer) decodes as UTF-8, and a
        // missing asset makes open throw an IOException that leaves this method.
        return demoResponse?.let {
            assetManager.open(it).use { stream ->
                val buffer = ByteArray(stream.available())
                stream.read(buffer)
                stream.close()
                String(buffer)
            }
        } ?: ""
    }

    /**
     * Returns ("202", "") when the add-on matcher accepts the URL as a change-request submission,
     * and ("DEMO_TOKEN", "DEMO_TOKEN") for every other URL.
     */
    override fun checkForNoErrorResponse(url: String): Pair<String, String> {
        return if (addOnApiMatcher.getChangeRequestSubmissionApiPath(url)) {
            Pair("202", "")
        }
        else {
            Pair("DEMO_TOKEN", "DEMO_TOKEN")
        }
    }

    companion object

}
