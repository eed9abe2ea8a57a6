/*
 * Builds the error-screen states for the PPC feature as ErrorUIState values. Each public getter on
 * ErrorUIStateWrapper passes one ErrorType to the private buildErrorUIState. That function fills
 * the image, title, description, two buttons and a leading icon, using a separate when block keyed
 * on that type for each part. Text is read from the optional StringProvider; when it is null,
 * every text and label becomes an empty string. The wrapper keeps no state, so the getters can be
 * called in any order, and each call constructs a new ErrorUIState.
 */
package rogers.platform.feature.ppc.data.model.wrapper

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.R.drawable
import rogers.platform.feature.designsystem.components.componentstate.ButtonUIState
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.designsystem.uistates.ErrorUIState
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.utils.AccessibilityIdentifiers
import rogers.platform.feature.ppc.presentation.utils.ErrorType

class ErrorUIStateWrapper {
    fun getNoPlanAvailableUIState(stringProvider: StringProvider?) =
        buildErrorUIState(ErrorType.NO_PLANS_DATA, stringProvider)

    fun getIneligibleOffersUIState(stringProvider: StringProvider?) =
        buildErrorUIState(ErrorType.INELIGIBLE_FOR_OFFERS, stringProvider)

    /**
     * FIVE_GHI_ERROR uses the same title and description strings and identifiers as
     * INELIGIBLE_FOR_OFFERS; only its primary button label differs.
     */
    fun get5ghiErrorUIState(stringProvider: StringProvider?) =
        buildErrorUIState(ErrorType.FIVE_GHI_ERROR, stringProvider)

    /**
     * GENERIC has no title or description branch of its own, so it falls to the else branches and
     * shows the submit-order error strings. It does get an explicit primary button.
     */
    fun getGeneric(stringProvider: StringProvider?) =
        buildErrorUIState(ErrorType.GENERIC, stringProvider)

    fun getCreditLimitExceedState(stringProvider: StringProvider?) =
        buildErrorUIState(ErrorType.CREDIT_LIMIT_EXCEED, stringProvider)

    /**
     * PLAN_API_ERROR gets a primary button with no accessibility identifier and no secondary
     * button.
     */
    fun getPlanApiErrorUI(stringProvider: StringProvider?) =
        buildErrorUIState(ErrorType.PLAN_API_ERROR, stringProvider)

    companion object {
        @JvmStatic
        private fun buildErrorUIState(
            type: ErrorType,
            stringProvider: StringProvider?
        ): ErrorUIState {
            // The same var is reused for the title and then the description resource, so each
            // branch reads it only right after setting it.
            var resId: Int
            // These vals are declared without values, so Kotlin's definite-assignment check forces
            // every when below to assign them on every path. Removing an else branch from a block
            // that does not cover every ErrorType would stop the code compiling.
            val image: ImageUIState?
            val title: TextUIState?
            val description: TextUIState?
            val primaryButton: ButtonUIState?
            val secondaryButton: ButtonUIState?
            var ghiLogo: Int? = null

            // The image and its accessibility identifier are the same for every type, so the
            // NO_PLAN_AVAILABLE_TITLE_IMAGE identifier also appears on the credit-limit and
            // plan-API screens.
            image = ImageUIState( // ImageUIState for all Errors.
                image = drawable.ic_error,
                accessibilityIdentifiers = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_TITLE_IMAGE
            )

            // For example, INELIGIBLE_FOR_OFFERS and FIVE_GHI_ERROR both resolve to
            // ppc_ineligible_for_offer_error_title. GENERIC and any type not listed reach else.
            when (type) { // TextUIState for Title, depending on the ErrorType.
                ErrorType.NO_PLANS_DATA -> {
                    resId = R.string.ppc_offer_no_plan_available
                    // The ?: "" fallback means a null StringProvider produces a title with empty
                    // text instead of a null title.
                    title = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_TITLE_IMAGE
                    )
                }

                ErrorType.INELIGIBLE_FOR_OFFERS -> {
                    resId = R.string.ppc_ineligible_for_offer_error_title
                    title = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_INELIGIBILITY_ERROR_TITLE
                    )
                }

                ErrorType.FIVE_GHI_ERROR -> {
                    resId = R.string.ppc_ineligible_for_offer_error_title
                    title = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_INELIGIBILITY_ERROR_TITLE
                    )
                }

                ErrorType.CREDIT_LIMIT_EXCEED -> {
                    resId = R.string.ppc_credit_limit_exceed_title
                    title = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CREDIT_LIMIT_EXCEED_TITLE_TEXT
                    )
                }

                ErrorType.PLAN_API_ERROR -> {
                    resId = R.string.ppc_plan_unavailable_title
                    title = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_PLAN_DETAILS_ERROR_TITLE_TEXT
                    )
                }

                else -> {
                    // This branch serves GENERIC as well as any ErrorType added later without its
                    // own branch. It reuses the plan-details identifier that PLAN_API_ERROR also
                    // uses.
                    resId = R.string.ppc_submit_order_error_ui_title
                    title = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_PLAN_DETAILS_ERROR_TITLE_TEXT
                    )
                }
            }

            // Follows the same type-to-branch mapping as the title block, so a new ErrorType needs
            // a matching branch in both to show paired strings.
            when (type) { // TextUIState for Description, depending on the ErrorType.
                ErrorType.NO_PLANS_DATA -> {
                    resId = R.string.ppc_offer_no_plan_available_description
                    description = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_DESCRIPTION_ONE_TEXT
                    )
                }

                ErrorType.INELIGIBLE_FOR_OFFERS -> {
                    resId = R.string.ppc_ineligible_for_offer_error_message
                    description = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_INELIGIBILITY_ERROR_DESCRIPTION
                    )
                }

                ErrorType.FIVE_GHI_ERROR -> {
                    resId = R.string.ppc_ineligible_for_offer_error_message
                    description = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_INELIGIBILITY_ERROR_DESCRIPTION
                    )
                }

                ErrorType.CREDIT_LIMIT_EXCEED -> {
                    resId = R.string.ppc_credit_limit_exceed_description
                    description = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CREDIT_LIMIT_EXCEED_DESCRIPTION_TEXT
                    )
                }

                ErrorType.PLAN_API_ERROR -> {
                    resId = R.string.ppc_plan_unavailable_description
                    description = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_PLAN_DETAILS_ERROR_DESCRIPTION_TEXT
                    )
                }

                else -> {
                    // GENERIC reaches this branch, getting the submit-order description together
                    // with the plan-details description identifier.
                    resId = R.string.ppc_submit_order_error_ui_description
                    description = TextUIState(
                        text = stringProvider?.getString(resId) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_PLAN_DETAILS_ERROR_DESCRIPTION_TEXT
                    )
                }
            }

            // Unlike the title and description blocks, GENERIC has its own branch here. Only types
            // that match no branch fall to else, which leaves positiveButtonUIState null.
            when (type) {
                ErrorType.INELIGIBLE_FOR_OFFERS -> { // primaryButton for INELIGIBLE_FOR_OFFERS error.
                    primaryButton = ButtonUIState(
                        label = stringProvider?.getString(R.string.ppc_back_to_home) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_INELIGIBILITY_ERROR_POSITIVE_BUTTON_ID
                    )
                }

                ErrorType.NO_PLANS_DATA -> { // primaryButton for NO_PLANS_DATA error.
                    primaryButton = ButtonUIState(
                        label = stringProvider?.getString(R.string.ppc_back_to_home) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.NO_PLAN_AVAILABLE_GO_HOME_BUTTON_ID
                    )
                }

                ErrorType.FIVE_GHI_ERROR -> { // primaryButton for FIVE_GHI_ERROR error.
                    primaryButton = ButtonUIState(
                        label = stringProvider?.getString(R.string.ppc_ineligible_for_offer_error_back_button) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_INELIGIBILITY_ERROR_POSITIVE_BUTTON_ID
                    )
                }

                // The label is read from the ppc_credit_limit_exceed_phone_number resource. This
                // button becomes positiveButtonUIState, alongside the secondary button and phone
                // icon that only this type receives.
                ErrorType.CREDIT_LIMIT_EXCEED -> { // primaryButton for CREDIT_LIMIT_EXCEED error.
                    primaryButton = ButtonUIState(
                        label = stringProvider?.getString(R.string.ppc_credit_limit_exceed_phone_number) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CREDIT_LIMIT_EXCEED_POSITIVE_BUTTON_TEXT
                    )
                }

                // The identifier argument is omitted, so ButtonUIState's own default applies for
                // this button.
                ErrorType.PLAN_API_ERROR -> { // primaryButton for PLAN_API_ERROR error.
                    primaryButton = ButtonUIState(
                        label = stringProvider?.getString(R.string.ppc_plan_unavailable_button_title) ?: ""
                    )
                }

                // GENERIC reuses the credit-limit positive-button identifier, so it shares that
                // identifier with CREDIT_LIMIT_EXCEED's primary button.
                ErrorType.GENERIC -> {
                    primaryButton = ButtonUIState(
                        label = stringProvider?.getString(R.string.ppc_main_line_dependency_error_button) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CREDIT_LIMIT_EXCEED_POSITIVE_BUTTON_TEXT
                    )
                }

                else -> {
                    primaryButton = null
                }
            }

            when (type) { // secondaryButton for CREDIT_LIMIT_EXCEED.
                ErrorType.CREDIT_LIMIT_EXCEED -> {
                    // The ppc_credit_limit_exceed_positive_button label is placed in the secondary
                    // button, which the return maps to negativeButtonUIState.
                    secondaryButton = ButtonUIState(
                        label = stringProvider?.getString(R.string.ppc_credit_limit_exceed_positive_button) ?: "",
                        accessibilityIdentifiers = AccessibilityIdentifiers.PPC_CREDIT_LIMIT_EXCEED_NEGATIVE_BUTTON_TEXT
                    )
                }

                else -> {
                    secondaryButton = null
                }
            }

            when (type) { // Phone icon only for CREDIT_LIMIT_EXCEED.
                ErrorType.CREDIT_LIMIT_EXCEED -> {
                    // The fully qualified R names the same class as the imported R, so this is the
                    // feature module's phone drawable.
                    ghiLogo = rogers.platform.feature.ppc.R.drawable.ic_ppc_phone
                }

                else -> {
                }
            }

            // The local names map onto the state's fields as follows: title goes to errorMessage,
            // description to errorDescriptionOne, the primary and secondary buttons to the
            // positive and negative slots, and ghiLogo to leadingIcon.
            return ErrorUIState(
                placeholderImage = image,
                errorMessage = title,
                errorDescriptionOne = description,
                positiveButtonUIState = primaryButton,
                negativeButtonUIState = secondaryButton,
                leadingIcon =ghiLogo
            )
        }
    }
}
