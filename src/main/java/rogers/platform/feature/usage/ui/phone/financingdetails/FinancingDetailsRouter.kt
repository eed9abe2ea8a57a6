/*
 * Carries out navigation and dialogs for the financing details screen: a generic error alert, a
 * session timeout alert, the plan details activity, and the support chat reached through the
 * module delegate. The activity, the fragment and the string and theme providers are kept in
 * nullable fields so that cleanUp can release them. Each method copies what it needs into locals
 * and checks them for null. After cleanUp the calls therefore do nothing, except openSupportPage,
 * which still passes a null fragment to the delegate.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails

import android.app.Activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import javax.inject.Inject

import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules.FinancingDetailsFragmentModule
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsActivity
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showAlertDialog

internal class FinancingDetailsRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
    private val delegate: FinancingDetailsFragmentModule.Delegate
) : FinancingDetailsContract.Router {

    override fun openGenericErrorDialog() {
        // The mutable fields are copied into locals once, so the null checks below can smart-cast
        // them.
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        val fragmentManager = fragment?.fragmentManager
        if (fragmentManager != null && stringProvider != null && themeProvider != null) {
            val errorTitle = stringProvider.getString(R.string.overage_details_error_dialog_title)
            val errorMessage =
                stringProvider.getString(R.string.overage_details_error_dialog_message)
            val errorPositiveButton =
                stringProvider.getString(R.string.overage_details_error_dialog_confirm_button)
            // Title, message and button text are resolved before the dialog is built. The config
            // therefore carries finished strings plus the provider's theme and style.
            val sessionExpiredDialog = with(themeProvider) {
                AlertDialogFragment.newInstance(
                    AlertDialogFragment.DialogConfig(
                        "",
                        theme,
                        style,
                        false,
                        title = errorTitle,
                        message = errorMessage,
                        positiveButton = errorPositiveButton
                    )
                )
            }
            // Without a fragment manager or either provider, the whole block is skipped and no
            // dialog appears.
            sessionExpiredDialog.show(fragmentManager, sessionExpiredDialog.tag)
        }
    }

    /**
     * Starts the plan details activity with false as the second start argument. Nothing happens
     * once the activity has been released.
     */
    override fun openPlanDetailsPage() {
        activity?.let {
            it.startActivity(
                PlanDetailsActivity.getStartIntent(it, false)
            )
        }
    }

    /**
     * Uses text resources from the esim feature module under a fixed tag. It is skipped silently
     * when the fragment or its manager is missing.
     */
    override fun openSessionExpiredErrorDialog() {
        val stringProvider = stringProvider
        val themeProvider = themeProvider
        if (stringProvider != null && themeProvider != null) {
            fragment?.fragmentManager?.showAlertDialog(
                stringProvider,
                "sessionExpiredActionESim",
                themeProvider.theme,
                themeProvider.style,
                false,
                titleRes = rogers.platform.feature.esim.R.string.session_timeout_title,
                messageRes = rogers.platform.feature.esim.R.string.session_timeout_message,
                positiveButtonRes = rogers.platform.feature.esim.R.string.dialog_ok_button
            )
        }
    }

    /**
     * Navigation to the chat is left to the module delegate, which is called even when the
     * fragment is null.
     */
    override fun openSupportPage() {
        delegate.goToVAChatPage(fragment)
    }

    /**
     * The delegate is a val, so it is kept; only the Android and provider references are dropped.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
    }
}
