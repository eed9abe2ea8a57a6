/*
 * Declares the navigation requests for the usage overview screen: pages, dialogs and login flows,
 * on top of the base router contract.
 */
package rogers.platform.feature.usage.ui.overview.overview

import androidx.annotation.StringRes
import io.reactivex.Completable
import rogers.platform.arch.viper.BaseContract

interface UsageOverviewContractRouter : BaseContract.Router {

    fun openManageDataTopUpPage()
    /**
     * This is the only call here that returns a value; the Completable lets a caller chain work
     * after it, and when it completes is up to the implementation.
     */
    fun openAddDataDialog(): Completable
    fun goToPPCPage()
    fun openErrorDialog(title: String, message: String)

    /**
     * contentDescResId defaults to -1 when omitted; because action comes after it, a caller that
     * skips it must pass action by name.
     */
    fun showLoginRequiredDialog(
        @StringRes titleResId: Int, @StringRes messageResId: Int,
        @StringRes contentDescResId: Int = -1,
        action: String
    )

    fun goToEasLoginPage(reason: UsageOverviewContract.LoginReason)
    fun goToLoginPage(reason: UsageOverviewContract.LoginReason)
    fun goToTalkAndTextViewDetails()
    fun goToFiveGhiFormFragment(fiveGHIType: String)
    fun openDataOverageDetails()
    fun openSplashPage()
    fun openWebPage(targetUrl: String)
    fun openUnlimitedPlanPage()
    fun openLegacyAddDataPage()
    fun openSessionExpiredDialog()
    fun openWcocDialog()
    fun openStreamSaverDecommissionAlertDialog()
    fun openConvergeInternetPagePage()
    fun openAddDataUnavailableDialog()
}
