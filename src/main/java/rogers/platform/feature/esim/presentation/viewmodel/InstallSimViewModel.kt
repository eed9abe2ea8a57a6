/*
 * Supplies the install-eSIM screen with the stored activation code and reports four analytics
 * events: page landing, the install-now tap, a compatibility error and install success. Each
 * analytics method returns silently unless both the provider and the Analytics instance were
 * injected, and then sends exactly one event. The landing, tap and error events use the step-two
 * page name. The success event uses the step-three name and also carries the self-serve name, the
 * self-serve type and eventStart.
 */
package rogers.platform.feature.esim.presentation.viewmodel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.esim.R
import rogers.platform.feature.esim.analytics.events.EsimErrorEvent
import rogers.platform.feature.esim.analytics.events.EsimInteractionEvent
import rogers.platform.feature.esim.analytics.events.EsimPageEvent
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics

class InstallSimViewModel @Inject constructor(
    private val analyticsProvider: EsimAnalytics.Provider?,
    private val androidAnalytics: Analytics?,
    private val stringProvider: StringProvider,
    private val preferenceFacade: PreferenceFacade
) : ViewModel() {

    /**
     * Reads the activation code from PreferenceFacade on each call; the view model holds no copy
     * of it.
     */
    fun getActivationCode() = preferenceFacade.activationCode

    fun onInstallESimSuccessAnalytics() {
        analyticsProvider ?: return
        androidAnalytics ?: return

        // The success tap is attributed to the step-three success page but reuses the install-now
        // interaction name.
        val azureLabel = analyticsProvider.stepThreeInstallEsimSuccess
        val buttonLabel = analyticsProvider.installEsimNowInteractionName

        androidAnalytics.tagEvent(
            EsimInteractionEvent(
                provider = analyticsProvider,
                pageName = azureLabel,
                interactionName = buttonLabel,
                selfServeName = analyticsProvider.selfServeName,
                selfServeType = analyticsProvider.selfServeType,
                interactionType = "Tap",
                eventStart = true
            )
        )
    }

    fun onInstallEsimErrorAnalytics() {
        analyticsProvider ?: return
        androidAnalytics ?: return
        // The error has type http and fixed N/A placeholders for code and api, so no real response
        // details are sent. Its message is the not-compatible title string from resources.
        val azureLabel = analyticsProvider.stepTwoInstallEsimOnDevice
        androidAnalytics.tagEvent(
            EsimErrorEvent(
                provider = analyticsProvider,
                pageName = azureLabel,
                type = "http",
                code = "N/A",
                api = "N/A",
                message = stringProvider.getString(R.string.manage_sim_number_not_compatible_title)
            )
        )
    }

    fun onInstallEsimNowPressedAnalytics() {
        analyticsProvider ?: return
        androidAnalytics ?: return
        val azureLabel = analyticsProvider.stepTwoInstallEsimOnDevice
        val buttonLabel = analyticsProvider.installEsimNowInteractionName
        androidAnalytics.tagEvent(
            EsimInteractionEvent(
                provider = analyticsProvider,
                pageName = azureLabel,
                interactionName = buttonLabel,
                interactionType = "Tap"
            )
        )
    }

    /**
     * Sends only the provider and page name, so the other EsimPageEvent fields take their
     * defaults.
     */
    fun onInstallSimPageLandingAnalytics() {
        analyticsProvider ?: return
        androidAnalytics ?: return
        val azureLabel = analyticsProvider.stepTwoInstallEsimOnDevice
        androidAnalytics.tagEvent(
            EsimPageEvent(
                provider = analyticsProvider,
                pageName = azureLabel,
            )
        )
    }
}
