/*
 * Backs the profile settings screen. It reads the first name and contact email from AppSession,
 * turns a URL into an SSO URL through SsoTokenUseCase, and publishes that URL on a StateFlow. It
 * also tags page and tap analytics events. Every dependency is nullable, so a method does nothing,
 * or returns an empty string or false, when its dependency is missing. The SSO flow holds null
 * until a result arrives, and resetSsoResponse puts it back to null.
 */
package rogers.platform.feature.profilesettings.profile.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rogers.platform.analytics.Analytics
import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.feature.profilesettings.profile.analytics.events.ProfileSettingsInteractionEvent
import rogers.platform.feature.profilesettings.profile.analytics.events.ProfileSettingsPageEvent
import rogers.platform.feature.profilesettings.profile.analytics.providers.ProfileSettingsAnalytics
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate
import rogers.platform.service.AppSession
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase

class ProfileSettingsViewModel @Inject constructor(
    private val appSession: AppSession?,
    private val getSsoTokenUseCase: SsoTokenUseCase?,
    private val delegate: ProfileSettingsDelegate?,
    private val analyticsProvider: ProfileSettingsAnalytics.Provider?,
    private val analytics: Analytics?
) :
    ViewModel() {
    /**
     * Starts as null, meaning no SSO URL yet. Only generateSsoUrl sets a value, and only
     * resetSsoResponse clears it.
     */
    private val mutableSsoUrlFlow: MutableStateFlow<SsoUrl?> = MutableStateFlow(null)
    /**
     * Read-only view for observers. StateFlow skips an assigned value equal to the current one, so
     * two identical SsoUrl results in a row are emitted once.
     */
    val ssoUrlStateFlow: StateFlow<SsoUrl?> = mutableSsoUrlFlow

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the view model
     * is cleared. A null data field becomes an empty url string, not null. With no use case,
     * nothing happens and the flow keeps its current value.
     */
    fun generateSsoUrl(url: String) {
        getSsoTokenUseCase?.invoke(url)
            ?.onEach { mutableSsoUrlFlow.value = SsoUrl(url = it.data ?: "") }
            ?.launchIn(viewModelScope)
    }

    /**
     * Uses only the first subscription's first name. A missing session, account or list, an empty
     * list, or a null name all give an empty string.
     */
    fun getAccountName(): String {
        val firstName = appSession?.curentAccountDataMvvm?.subscriptionList?.firstOrNull()?.firstName
        return firstName ?: ""
    }

    /**
     * Returns an empty string when the session, contact entity or email is missing.
     */
    fun getEmailAddress(): String {
        val emailAddress = appSession?.currentContactEntity?.emailAddress
        return emailAddress ?: ""
    }

    /**
     * isEasAuth should return true if appSession.authenticationTypeMvvm equals JANRAIN (ignoring case)
     * it should return false if appSession.authenticationTypeMvvm is null or anything else
     */
    fun isEasAuth(): Boolean = "JANRAIN".equals(appSession?.authenticationTypeMvvm, ignoreCase = true)

    /**
     * Tags only when both analytics and its provider exist. Every tap handler below follows this
     * pattern with interaction type "Tap".
     */
    fun onDataBytesLinkPressedAnalytics() {
        analytics?.let { analytics ->
            analyticsProvider?.let { provider ->
                analytics.tagEvent(ProfileSettingsInteractionEvent(provider, provider.dataBytesLinkInteractionName, "Tap"))
            }
        }
    }

    /**
     * switchChecked is the state passed in by the caller. true tags dataBytesOnInteractionName and
     * false tags dataBytesOffInteractionName.
     */
    fun onDataBytesTogglePressedAnalytics(switchChecked: Boolean) {
        analytics?.let { analytics ->
            analyticsProvider?.let { provider ->
                analytics.tagEvent(
                    event = ProfileSettingsInteractionEvent(
                        provider,
                        provider.run {
                            if (switchChecked) dataBytesOnInteractionName else dataBytesOffInteractionName
                        },
                        interactionType = "Tap"
                    )
                )
            }
        }
    }

    fun onDeleteProfilePressedAnalytics() {
        analytics?.let { analytics ->
            analyticsProvider?.let { provider ->
                analytics.tagEvent(ProfileSettingsInteractionEvent(provider, provider.deleteProfileInteractionName, "Tap"))
            }
        }
    }

    fun onMFAPressedAnalytics() {
        analytics?.let { analytics ->
            analyticsProvider?.let { provider ->
                analytics.tagEvent(ProfileSettingsInteractionEvent(provider, provider.mFAInteractionName, "Tap"))
            }
        }
    }

    fun onNotificationsPressedAnalytics() {
        analytics?.let { analytics ->
            analyticsProvider?.let { provider ->
                analytics.tagEvent(ProfileSettingsInteractionEvent(provider, provider.notificationInteractionName, "Tap"))
            }
        }
    }

    /**
     * Tags a page event rather than an interaction event, so no interaction name or type is sent.
     */
    fun onProfileSettingsFragmentLandingAnalytics() {
        analytics?.let { analytics ->
            analyticsProvider?.let { provider ->
                analytics.tagEvent(ProfileSettingsPageEvent(provider))
            }
        }
    }

    fun onSignInDetailsPressedAnalytics() {
        analytics?.let { analytics ->
            analyticsProvider?.let { provider ->
                analytics.tagEvent(ProfileSettingsInteractionEvent(provider, provider.signInDetailsInteractionName, "Tap"))
            }
        }
    }

    fun onSignInPressedAnalytics() {
        analytics?.let { analytics ->
            analyticsProvider?.let { provider ->
                analytics.tagEvent(ProfileSettingsInteractionEvent(provider, provider.signInInteractionName, "Tap"))
            }
        }
    }

    /**
     * Returns the SSO flow to null. Observers see a URL again only after a later generateSsoUrl
     * result arrives.
     */
    fun resetSsoResponse() {
        this.mutableSsoUrlFlow.value = null
    }

    /**
     * Only calls reset on the shared EasCtnToJanrainResult object. It takes no result code and
     * sets none here.
     */
    fun setEasResultCode() {
        EasCtnToJanrainResult.reset()
    }

    /**
     * Returns false when no delegate is injected, so data bytes stays hidden by default.
     */
    fun showDataBytes() = delegate?.showDataBytes() ?: false
}
