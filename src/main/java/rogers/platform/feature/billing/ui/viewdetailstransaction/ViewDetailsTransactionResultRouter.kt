/*
 * Routes the outcomes of the transaction-details result screen. It can close the hosting activity
 * with a result code and an Intent carrying the header and checkbox flags, open a web page in a
 * custom tab, dial a number, or show confirmation dialogs whose texts come from the injected
 * ViewDetailsTransactionResult. Each route starts from one of the nullable fragment or helper
 * fields, so once cleanUp has cleared them every call returns without acting. The injected result
 * is a val and stays readable by the dialog and action routes throughout.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction

import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.extensions.dialNumber
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.billing.ui.multiptpviewdetails.MultiPtpViewDetailsActivity
import rogers.platform.view.extensions.showLeavingAppDialog

/**
 * The nullable var fields are exactly the ones cleanUp clears, while resultViewDetails is a val
 * and is never cleared.
 */
class ViewDetailsTransactionResultRouter @Inject constructor(
    private val resultViewDetails: ViewDetailsTransactionResultContract.ViewDetailsTransactionResult,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
    private var deeplinkHandler: DeeplinkHandler?,
    private var chromeTabFacade: CustomChromeTabFacade?
) : ViewDetailsTransactionResultContract.Router {

    override fun close(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean) {
        fragment?.apply {
            // Inside these nested apply blocks, setResult, finish and startActivity resolve to the
            // fragment's activity, and a null fragment or activity skips the whole block.
            activity?.apply {
                // 3685: result code for closing the transaction result screen
                setResult(
                    3685,
                    Intent().apply {
                        putExtra("KEY_CHECK_BOX_SELECTED", isCheckBoxSelected)
                        putExtra("KEY_HEADER_VISIBLE", isHeaderVisible)
                    }
                )
                // finish is called before startActivity, so MultiPtpViewDetailsActivity is
                // launched from an activity that is already finishing; fragment?.context!! throws
                // if the fragment has no context at that point.
                finish()
                startActivity(MultiPtpViewDetailsActivity.getStartIntent(fragment?.context!!))
            }
        }

    }

    /**
     * Unlike close, this adds the result's data under KEY_ACTION_SELECTED, uses result code 3686
     * and finishes without opening another screen.
     */
    override fun action(isHeaderVisible: Boolean, isCheckBoxSelected: Boolean) {
        fragment?.apply {
            activity?.apply {
                // 3686: result code for the selected action
                setResult(
                    3686,
                    Intent().apply {
                        putExtra("KEY_CHECK_BOX_SELECTED", isCheckBoxSelected)
                        putExtra("KEY_HEADER_VISIBLE", isHeaderVisible)
                        putExtra("KEY_ACTION_SELECTED", resultViewDetails.data)
                    }
                )
                finish()
            }
        }
    }

    /**
     * Launches only when both the fragment and deeplinkHandler are present, passing the handler's
     * deep link query params along with the url. requireActivity throws if the fragment is not
     * attached, and a null chromeTabFacade turns the call into a no-op.
     */
    override fun goToWebPage(url: String) {
        fragment?.let {
            deeplinkHandler?.let { ddlHandler ->
                chromeTabFacade?.launchChromeTab(
                    it.requireActivity(),
                    url,
                    ddlHandler.deepLinkQueryParams
                )
            }
        }
    }

    /**
     * After this runs, every route below returns without acting, because each one starts from one
     * of these fields.
     */
    override fun cleanUp() {
        fragment = null
        stringProvider = null
        themeProvider = null
        chromeTabFacade = null
        deeplinkHandler = null
    }

    override fun launchPhone(number: String) {
        // dialNumber is called on the fragment's activity, and nothing happens if either one is
        // null.
        fragment?.activity?.dialNumber(number)
    }

    override fun showLeaveAppDialog(action: String) {
        // Every link in the chain must be non-null: the fragment manager, both providers and
        // leaveAppDialogContent, and any null one skips the dialog silently. Theme and style come
        // from themeProvider, while the texts and the cancelable flag come from the content.
        fragment
            ?.fragmentManager
            ?.let { fragmentManager ->
                stringProvider
                    ?.let { stringProvider ->
                        themeProvider
                            ?.let { themeProvider ->
                                resultViewDetails.leaveAppDialogContent?.let { content ->
                                    fragmentManager.showLeavingAppDialog(
                                        stringProvider,
                                        action = action,
                                        theme = themeProvider.theme,
                                        style = themeProvider.style,
                                        cancelable = content.cancellable,
                                        title = content.title,
                                        message = content.message,
                                        negativeButton = content.negativeButton,
                                        positiveButton = content.positiveButton
                                    )
                                }
                            }
                    }
            }
    }

    override fun showCheckConfirmationDialog() {
        // Uses the same null chain as showLeaveAppDialog, but reads checkboxDialogContent and
        // always passes the fixed action ACTION_CHECK_BOX to the shared leaving-app dialog helper.
        fragment
            ?.fragmentManager
            ?.let { fragmentManager ->
                stringProvider
                    ?.let { stringProvider ->
                        themeProvider
                            ?.let { themeProvider ->
                                resultViewDetails.checkboxDialogContent?.let { content ->
                                    fragmentManager.showLeavingAppDialog(
                                        stringProvider,
                                        action = "ACTION_CHECK_BOX",
                                        theme = themeProvider.theme,
                                        style = themeProvider.style,
                                        cancelable = content.cancellable,
                                        title = content.title,
                                        message = content.message,
                                        negativeButton = content.negativeButton,
                                        positiveButton = content.positiveButton
                                    )
                                }
                            }
                    }
            }
    }
}
