/*
 * Carries out the current-bill screen's navigation: opening a downloaded PDF, error and
 * leaving-app dialogs, a Chrome custom tab, the virtual-assistant chat through the delegate, and
 * the make-payment activity. Every action first unwraps the references it needs with safe calls
 * and does nothing if any is null. cleanUp nulls all of them except delegate, so calls made after
 * it have no effect.
 */
package rogers.platform.feature.billing.ui.billing.currentbill

import android.app.Activity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.extensions.openPdf
import rogers.platform.common.io.FileFacade
import rogers.platform.common.resources.EnvironmentFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.common.utils.CustomChromeTabFacade
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.ui.billing.currentbill.injection.modules.CurrentBillFragmentModule
import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity
import rogers.platform.view.extensions.showAlertDialog
import rogers.platform.view.extensions.showLeavingAppDialog

class CurrentBillRouter @Inject constructor(
    private var activity: Activity?,
    private var fragment: Fragment?,
    private var stringProvider: StringProvider?,
    private var themeProvider: ThemeProvider?,
    private var environmentFacade: EnvironmentFacade?,
    private var fileFacade: FileFacade?,
    private var deeplinkHandler: DeeplinkHandler?,
    private var customChromeTabFacade: CustomChromeTabFacade?,
    private val delegate: CurrentBillFragmentModule.Delegate?
) : CurrentBillContract.Router {

    /**
     * delegate is not cleared, but openGoToVAChatPage still returns early afterwards because
     * fragment is null.
     */
    override fun cleanUp() {
        activity = null
        fragment = null
        stringProvider = null
        themeProvider = null
        environmentFacade = null
        fileFacade = null
        deeplinkHandler = null
        customChromeTabFacade = null
    }

    /**
     * Needs both the environment facade and the activity. A missing file facade passes an empty
     * authority string, and the literal "Error" goes as the last argument to openPdf.
     */
    override fun openDownloadedBill(pdfPath: String) {
        environmentFacade?.let { ef ->
            activity?.let {
                it.openPdf(
                    ef,
                    fileFacade?.fileAuthority ?: "",
                    pdfPath,
                    "Error"
                )
            }
        }
    }

    /**
     * Runs only when fragment, string provider, theme provider and the fragment's manager all
     * exist. The caller's title, message and action are forwarded with the OK button label.
     */
    override fun openErrorDialog(title: String, message: String, action: String) {
        fragment
            ?.let { f ->
                stringProvider
                    ?.let { sp ->
                        themeProvider
                            ?.let { tp ->
                                f.fragmentManager?.let {
                                    it.showAlertDialog(
                                        sp,
                                        action,
                                        tp.theme,
                                        tp.style,
                                        false,
                                        title = title,
                                        message = message,
                                        positiveButtonRes = R.string.dialog_ok_button
                                    )
                                }
                            }
                    }
            }
    }

    /**
     * The URL opens in a custom tab with the deep-link handler's query params attached, and
     * error_open_web_page is the localized text passed as the last argument.
     */
    override fun openFidoCommunityDetailsWebPage(url: String) {
        activity?.let { a ->
            stringProvider?.let { sp ->
                deeplinkHandler?.let { dh ->
                    customChromeTabFacade?.let { ctf ->
                        ctf.launchChromeTab(
                            a,
                            url,
                            dh.deepLinkQueryParams,
                            sp.getString(R.string.error_open_web_page)
                        )
                    }
                }
            }
        }
    }

    /**
     * The target URL travels as a CurrentBillDetailsUrl positive parcel, so whoever handles the
     * "goToFidoCommunityDetailsWebPageAction" result gets the URL back after the user confirms.
     */
    override fun openGoToFidoWebPageDialog(url: String) {
        stringProvider?.let { sp ->
            themeProvider?.let { tp ->
                fragment?.fragmentManager?.let {

                    it.showLeavingAppDialog(
                        stringProvider = sp,
                        action = "goToFidoCommunityDetailsWebPageAction",
                        theme = tp.theme,
                        style = tp.style,
                        titleRes = R.string.leaving_app_dialog_title,
                        messageRes = R.string.leaving_app_dialog_message,
                        positiveButtonRes = R.string.dialog_ok_button,
                        negativeButtonRes = R.string.dialog_cancel_button,
                        positiveParcel = CurrentBillContract.CurrentBillDetailsUrl(url)
                    )
                }
            }
        }
    }

    override fun openGoToVAChatPage() {

        delegate?.let {
            // If stringProvider has been cleared, queryParam is null and toString() passes the
            // text "null".
            val queryParam = stringProvider?.getString(R.string.request_a_review_bill_deep_link_query)
            // `fragment ?: return` leaves the whole method, not just the let block, when there is
            // no fragment.
            it.openGoToVAChatPage(fragment ?: return, queryParam.toString())
        }
    }

    override fun openMakePaymentPage() {
        activity?.let {
            // The intent is built from the same activity that starts it.
            it.startActivity(MakePaymentActivity.getStartIntent(activity = it))
        }
    }
}
