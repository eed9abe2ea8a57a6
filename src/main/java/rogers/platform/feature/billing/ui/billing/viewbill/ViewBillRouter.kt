/*
 * Routes bill-screen navigation. A survey request becomes a SurveyEvent posted on the event bus,
 * and opening a survey hands the held activity to the Qualtrics facade. After cleanUp drops the
 * activity and event bus, both calls do nothing.
 */
package rogers.platform.feature.billing.ui.billing.viewbill

import android.app.Activity
import com.prilano.platform.qualtrics.QualtricsFacade
import javax.inject.Inject
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.billing.ui.billing.billing.BillingContract.SurveyEvent

class ViewBillRouter @Inject constructor(
    private var activity: Activity?,
    private var eventBusFacade: EventBusFacade?,
    private val qualtricsFacade: QualtricsFacade?
) : ViewBillContract.Router {

    override fun cleanUp() {
        activity = null
        eventBusFacade = null
    }

    override fun onOpenSurveyRequested(eventName: QualtricsFacade.EventName) {
        eventBusFacade?.postEvent(SurveyEvent(eventName))
    }

    /**
     * The Qualtrics facade is kept after cleanUp, but the survey is shown only while an activity
     * is still held.
     */
    override fun openQualtricsSurvey() {
        activity?.let {
            qualtricsFacade?.showSurvey(it)
        }
    }
}
