/*
 * Maps a failed add-data request to the dialog the router shows. Only an ApiErrorException is
 * inspected. Its error response status is tested against four known error kinds in a fixed order,
 * and the first match wins. A match opens either the WCOC dialog or an error dialog whose title
 * and message are looked up through the StringProvider. Any other status, any other throwable and
 * null all fall back to the add-data unavailable dialog.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.extensions.isBillingCycleLimitReachedError
import rogers.platform.service.extensions.isConsentRequiredError
import rogers.platform.service.extensions.isNotAddDataEligibleError
import rogers.platform.service.extensions.isProfileLimitReachedError

/**
 * Implementing (Throwable?) -> Unit lets an instance be passed directly wherever an error callback
 * of that shape is expected.
 */
internal class AddDataErrorHandler(
    private val router: UsageOverviewContract.Router,
    private val stringProvider: StringProvider
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        // A null throwable fails the is check, so it takes the outer else branch.
        when(t) {
            is ApiErrorException ->
                when {
                    // The checks run top to bottom, so a status that satisfied several predicates
                    // would get the consent dialog first.
                    t.errorResponse.status.isConsentRequiredError() ->
                        router.openWcocDialog()
                    t.errorResponse.status.isBillingCycleLimitReachedError() ->
                        router.openErrorDialog(
                            title = stringProvider.getString(R.string.add_data_confirm_dialog_monthly_limit_error_title),
                            message = stringProvider.getString(R.string.add_data_confirm_dialog_monthly_limit_error_message)
                        )
                    t.errorResponse.status.isProfileLimitReachedError() ->
                        router.openErrorDialog(
                            title = stringProvider.getString(R.string.add_data_confirm_dialog_count_limit_error_title),
                            message = stringProvider.getString(R.string.add_data_confirm_dialog_count_limit_error_message)
                        )
                    t.errorResponse.status.isNotAddDataEligibleError() ->
                        router.openErrorDialog(
                            title = stringProvider.getString(R.string.addData_ineligible_dialog_title),
                            message = stringProvider.getString(R.string.addData_ineligible_dialog_message)
                        )
                    else -> router.openAddDataUnavailableDialog()
                }
            else -> router.openAddDataUnavailableDialog()
        }
    }
}
