/*
 * Routes the manage-data screen to its next step: the cancel-data activity, a cancel SMS, a
 * cancel-confirmation dialog, a leave-app dialog, or a browser tab. Every dependency arrives
 * nullable through the injected constructor. Each routing method first checks the references it
 * needs and returns quietly if one is missing. cleanUp nulls every reference except themeProvider,
 * so calls made after it do nothing.
 */
package rogers.platform.feature.topup.ui.manage.manage

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import rogers.platform.common.extensions.sendSms
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.ui.cancel.CancelDataActivity
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationContract
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.showLeavingAppDialog

class ManageDataRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private val themeProvider: ThemeProvider?,
    private var deeplinkHandler: DeeplinkHandler?,
    private var customChromeTabFacade: CustomChromeTabFacade?
) : ManageDataContract.Router {

    /**
     * After this runs, every routing method is a no-op, because each one checks activity, fragment
     * or stringProvider before doing anything.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    override fun goToCancelConfirmationPage(topUpState: ManageDataContract.TopUpState?) {
        activity?.apply {
            // A null topUpState still starts the activity, with null data. A missing
            // nextBillCycleStartDate is passed as "". For example, a state with dataLine "5 GB"
            // and a null date gives CancelTopUpResult("5 GB", "").
            val data = topUpState?.let {
                CancelConfirmationContract.CancelTopUpResult(it.dataLine, it.nextBillCycleStartDate ?: "")
            }

            startActivity(CancelDataActivity.getStartIntent(this, data))
        }
    }

    override fun onCancelTopUpSmsRequested() {
        // The SMS is sent only when both activity and stringProvider are present. The recipient
        // and the message body both come from string resources.
        activity?.let { activity ->
            stringProvider?.let { stringProvider ->
                activity.sendSms(
                    stringProvider.getString(R.string.monthly_topup_sms_address),
                    stringProvider.getString(R.string.monthly_topup_sms_cancel_content)
                )
            }
        }
    }

    override fun showConfirmCancelTopUpDialog(topUpState: ManageDataContract.TopUpState) {
        // Each guard below returns early. A missing stringProvider, fragment, next bill-cycle date
        // or themeProvider means no dialog is shown.
        val stringProvider: StringProvider = stringProvider ?: return
        val fragment: Fragment = fragment ?: return
        val nextBillCycleStartDate: String = topUpState.nextBillCycleStartDate ?: return
        val themeProvider = this.themeProvider ?: return

        // The dialog cannot be dismissed by cancelling; the user must press a button. It is tagged
        // with the action "CANCEL_TOP_UP_ACTION", and topUpState is attached as the positive
        // parcel. The message fills in the data line and the next bill-cycle start date.
        val config = AlertDialogFragment.DialogConfig(
            action = "CANCEL_TOP_UP_ACTION",
            theme = themeProvider.theme,
            style = themeProvider.style,
            cancelable = false,
            title = stringProvider.getString(R.string.cancel_monthly_topup_title),
            message = stringProvider.getString(
                R.string.cancel_monthly_topup_confirm_message,
                topUpState.dataLine,
                nextBillCycleStartDate
            ),
            positiveButton = stringProvider.getString(R.string.cancel_monthly_topup_confirm_button),
            positiveParcel = topUpState,
            negativeButton = stringProvider.getString(R.string.cancel_monthly_topup_cancel_button)
        )
        val dialog = AlertDialogFragment.newInstance(config)
        // If the fragment has no fragment manager, for example when it is not attached, the dialog
        // is silently not shown.
        fragment.fragmentManager?.let { dialog.show(it, dialog.tag) }
    }

    override fun showLeaveAppDialog(linkOutAction: String) {
        val fragment: Fragment = fragment ?: return
        val stringProvider: StringProvider = stringProvider ?: return
        val themeProvider: ThemeProvider = themeProvider ?: return
        // All four references must be present, including the fragment's manager; otherwise no
        // dialog appears.
        val fragmentManager: FragmentManager = fragment.fragmentManager ?: return
        // linkOutAction is passed through unchanged as the dialog's action. All four texts come
        // from the manage-data leave-app string resources.
        fragmentManager.showLeavingAppDialog(
            stringProvider,
            action = linkOutAction,
            theme = themeProvider.theme,
            style = themeProvider.style,
            false,
            title = stringProvider.getString(R.string.manage_data_leave_app_dialog_title),
            message = stringProvider.getString(R.string.manage_data_leave_app_dialog_message),
            negativeButton = stringProvider.getString(R.string.manage_data_leave_app_dialog_negative_button),
            positiveButton = stringProvider.getString(R.string.manage_data_leave_app_dialog_positive_button)
        )
    }

    override fun goToWcoc(url: String) {
        activity?.let { activity ->
            deeplinkHandler?.apply {
                // The tab opens only when activity, deeplinkHandler and customChromeTabFacade are
                // all non-null. The query parameters are read from deeplinkHandler.
                customChromeTabFacade?.launchChromeTab(activity, url, deepLinkQueryParams)
            }
        }
    }
}
