/*
 * Sends the payment history screen to other screens and dialogs: a restart through the splash
 * screen, a non-cancelable error alert, and the sort-by sheet. The router holds nullable copies of
 * its injected collaborators. After cleanUp clears them, every navigation method does nothing,
 * because each method checks its collaborators for null before acting.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory

import android.app.Activity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.dialog.BillingSortByDialogFragment
import rogers.platform.service.AppSession
import rogers.platform.view.extensions.showAlertDialog

class PaymentHistoryRouter @Inject constructor(
    fragment: Fragment,
    activity: Activity,
    stringProvider: StringProvider,
    themeProvider: ThemeProvider,
    appSession: AppSession,
    delegate: PaymentHistoryContract.PresenterDelegate) : PaymentHistoryContract.Router {

    /**
     * These are nullable vars so that cleanUp can release the fragment, activity and delegate
     * references once the screen is torn down.
     */
    private var fragment: Fragment? = fragment
    private var activity: Activity? = activity
    private var stringProvider: StringProvider? = stringProvider
    private var themeProvider: ThemeProvider? = themeProvider
    private var presenterDelegate: PaymentHistoryContract.PresenterDelegate? = delegate

    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
        presenterDelegate = null
        activity = null
    }

    override fun goToSplashPage() {
        // Each field is copied to a local so the null check below smart-casts a stable value that
        // cannot change between the check and the use.
        val presenterDelegate = this.presenterDelegate
        val activity = this.activity
        val fragment = this.fragment

        if (presenterDelegate != null && activity != null && fragment != null) {
            val splashIntent = presenterDelegate.getSplashIntent()
            // When the delegate has no splash intent, nothing happens and the current activity
            // stays open.
            if (splashIntent != null) {
                // The hosting activity is finished first, and then the splash screen is launched
                // from the fragment.
                activity.finish()
                // Request code for the splash screen result
                fragment.startActivityForResult(splashIntent, 455)
            }
        }
    }

    override fun openErrorDialog(title: String, message: String, action: String) {
        val fragment = this.fragment
        val stringProvider = this.stringProvider
        val themeProvider = this.themeProvider

        if (fragment != null && stringProvider != null && themeProvider != null) {
            // When the fragment has no fragmentManager, the alert is silently skipped. With
            // cancelable false, the alert can only be closed through its OK button. The action
            // string is passed to the helper with it.
            fragment.fragmentManager?.showAlertDialog(stringProvider = stringProvider,
                action = action,
                theme = themeProvider.theme,
                style = themeProvider.style,
                cancelable = false,
                title = title,
                message = message,
                positiveButtonRes = R.string.dialog_ok_button)
        }
    }

    override fun openSortByBottomSheet() {
        val presenterDelegate = this.presenterDelegate
        val fragmentManager = this.fragment?.fragmentManager
        val themeProvider = this.themeProvider

        if (presenterDelegate != null && fragmentManager != null && themeProvider != null) {
            // The theme comes from the theme provider, but the style comes from the presenter
            // delegate rather than from themeProvider.style.
            val dialog = BillingSortByDialogFragment.newInstance(BillingSortByDialogFragment.DialogConfig(
                action = PaymentHistoryContract.ACTION_PAYMENT_HISTORY_SORT_BY_METHOD,
                theme = themeProvider.theme,
                style = presenterDelegate.getPaymentHistorySortByDialogStyle(),
                false))
            dialog.show(fragmentManager, dialog.tag)
        }
    }
}
