/*
 * Tells the presenter whether the screen is for the multi-line or the single-line case, read from
 * the hosting fragment's arguments.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions

import androidx.fragment.app.Fragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsActivity
import javax.inject.Inject

class PpcTermsAndConditionsRouter @Inject constructor(
        activity: PpcTermsAndConditionsActivity,
        private val fragment: Fragment,
        stringProvider: StringProvider,
        private val themeProvider: ThemeProvider
        ): PpcTermsAndConditionsContract.Router {
    override fun isMultilineTvmPpc(): Boolean {
        // Missing arguments or a missing ACTION_TYPE fall back to the single-line value, so true
        // comes only from an exact match with MULTI_LINE_TERMS_AND_CONDITION_ACTION.
        return (fragment.arguments?.getString(ACTION_TYPE) ?: SINGLE_LINE_TERMS_AND_CONDITION_ACTION) == MULTI_LINE_TERMS_AND_CONDITION_ACTION
    }

    override fun cleanUp() {
        // Holds nothing that needs releasing.
    }

    companion object {
        /**
         * The argument key, read by isMultilineTvmPpc, that holds one of the two action values
         * below.
         */
        const val ACTION_TYPE = "actionType"
        const val SINGLE_LINE_TERMS_AND_CONDITION_ACTION = "singleLineTermsAndConditionAction"
        const val MULTI_LINE_TERMS_AND_CONDITION_ACTION = "multiLineLineTermsAndConditionAction"
    }
}
