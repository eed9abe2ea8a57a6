/*
 * Sends the multi-PTP view-details screen back to billing by passing its hosting activity to the
 * presenter delegate. cleanUp clears that activity, so any later goToBilling call does nothing.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.common.resources.DimensionProvider
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.feature.billing.BillingSession

class MultiPtpViewDetailsRouter @Inject constructor(
    activity: Activity?,
    fragment: Fragment?,
    private val presenterDelegate: MultiPtpViewDetailsContract.PresenterDelegate?,
    billingSession: BillingSession?,
    stringProvider: StringProvider?,
    spannableFacade: SpannableFacade?,
    dimensionProvider: DimensionProvider?,
    private val themeProvider: ThemeProvider?
) : MultiPtpViewDetailsContract.Router {

    /**
     * This is a mutable copy of the constructor argument so that cleanUp can clear it.
     */
    private var activity: Activity? = activity

    override fun cleanUp() {
        activity = null
    }

    override fun goToBilling() {
        // Does nothing after cleanUp or when no presenter delegate was injected. Otherwise the
        // activity must be an AppCompatActivity for the cast to succeed.
        activity?.let { presenterDelegate?.getBillingPage(it as AppCompatActivity) }
    }
}
