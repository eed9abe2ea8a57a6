/*
 * Builds the header and footer UI state for the unlimited usage details screen from strings that
 * are already localized. The constructor computes the state once in init. It passes the strings
 * through the header and footer `from` factories, which wrap each one in a TextUIState or
 * ButtonUIState, and publishes the result through a read-only StateFlow. The only write to the
 * flow happens inside init, so `state` already holds the built value once the constructor returns.
 * Only the user name and contact number may be absent, and each absent one becomes a null header
 * text state.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.headerfooter

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState

/**
 * All text comes in through the constructor and no method changes it afterwards, so showing
 * different strings needs a new instance.
 */
class UsageDetailsHeaderFooterViewModel(localizedStrings: LocalizedStrings) {

    /**
     * The all-null default exists only to give the flow an initial value, and init replaces it
     * before the constructor returns.
     */
    private val _state: MutableStateFlow<UsageDetailsState> = MutableStateFlow(UsageDetailsState())
    val state: StateFlow<UsageDetailsState> = _state.asStateFlow()

    init {
        _state.value = UsageDetailsState(
            headerState = UsageDetailsHeaderState.from(localizedStrings),
            footerState = UsageDetailsFooterState.from(localizedStrings),
        )
    }

    /**
     * userName and contactNumber are the only nullable inputs, and every other string is always
     * wrapped into a UI state.
     */
    data class LocalizedStrings(
        val talkAndTextUsageDetailsTitle: String,
        val userName: String?,
        val contactNumber: String?,
        val billingCycleText: String,
        val remainingDaysLeft: String,
        val usageDetailsFooterTitle: String,
        val description1: String,
        val manageAuthorizedUsersButtonLabel: String,
        val infinityPlanPolicyButtonLabel: String,

    ) {

        companion object {
            /**
             * These are fixed sample values for tests. contactNumber is formatted here with
             * asPhoneNumber because `from` passes every string through unchanged.
             */
            @VisibleForTesting
            val mock = LocalizedStrings(
                talkAndTextUsageDetailsTitle = "Usage Details",
                userName = "John Doe",
                contactNumber = "1234567890".asPhoneNumber(),
                billingCycleText = "Billing Cycle: Oct 09, 2024 - Nov 08, 2024",
                remainingDaysLeft = "17 days remaining in bill cycle",
                usageDetailsFooterTitle = "Manage who can authorize additional charge",
                description1 = "Manage who can authorize additional charges when data access has been put on hold." +
                        "\n\nData access is put on hold when your account reaches " +
                        "$50 in data overage or $100 in roaming data charges in a single bill cycle.",
                manageAuthorizedUsersButtonLabel = "Manage Authorized Users",
                infinityPlanPolicyButtonLabel = "Acme Infinite Plans Data Policy"
            )
        }
    }

    /**
     * Both halves are nullable only so the default value can exist, and after init both are
     * non-null.
     */
    @VisibleForTesting
    data class UsageDetailsState(
        val headerState: UsageDetailsHeaderState? = null,
        val footerState: UsageDetailsFooterState? = null,
    )

    @VisibleForTesting
    data class UsageDetailsHeaderState(
        val usageDetailsTitleText: TextUIState? = null,
        val userNameText: TextUIState? = null,
        val contactNumberText: TextUIState? = null,
        val billingCycleText: TextUIState? = null,
        val remainingDaysLeftText: TextUIState? = null,
        val calenderImage: ImageUIState? = null
    ) {
        companion object {
            /**
             * Each string maps straight into a TextUIState with no formatting. For example,
             * userName = null leaves userNameText null while the title, billing cycle and
             * remaining-days texts are still set.
             */
            fun from(localizedStrings: LocalizedStrings): UsageDetailsHeaderState {
                return with(localizedStrings) {
                    UsageDetailsHeaderState(
                        usageDetailsTitleText = TextUIState(talkAndTextUsageDetailsTitle),
                        userNameText = userName?.let { TextUIState(it) },
                        contactNumberText = contactNumber?.let { TextUIState(it) },
                        billingCycleText = TextUIState(billingCycleText),
                        remainingDaysLeftText = TextUIState(remainingDaysLeft)
                    )
                }
            }
        }
    }

    @VisibleForTesting
    data class UsageDetailsFooterState(
        val usageDetailsFooterTitleText: TextUIState? = null,
        val usageDetailsFooterDescriptionText: TextUIState? = null,
        val manageAuthorizedUsersButtonUIState: ButtonUIState? = null,
        val infinityPlanPolicyButtonUIState: ButtonUIState? = null
    ) {
        companion object {
            /**
             * Unlike in the header, none of these inputs is nullable, so all four footer states
             * always come out non-null.
             */
            fun from(localizedStrings: LocalizedStrings): UsageDetailsFooterState {
                return with(localizedStrings) {
                    UsageDetailsFooterState(
                        usageDetailsFooterTitleText = TextUIState(usageDetailsFooterTitle),
                        usageDetailsFooterDescriptionText = TextUIState(description1),
                        manageAuthorizedUsersButtonUIState = ButtonUIState(manageAuthorizedUsersButtonLabel),
                        infinityPlanPolicyButtonUIState = ButtonUIState(infinityPlanPolicyButtonLabel)
                    )
                }
            }
        }
    }
}
