/*
 * Turns a plan upgrade summary into the Completable that submits the plan order: it finds the link
 * with rel submit/order:plan, splits its href into a base URL and the planCode query parameter,
 * and sends both through the interactor's ppcApi, wrapped by its loading handler. If the link, the
 * planCode or either interactor dependency is missing, it completes without sending anything.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import android.net.Uri

import io.reactivex.Completable
import io.reactivex.CompletableSource

import rogers.platform.service.api.ppc.request.SubmitOrderRequest
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary

private class SubmitOrderFunction(
    val interactor: MultilineOrderSummaryPageInteractor,
    val useEmailAddress: Boolean
) : (PlanUpgradeSummary) -> CompletableSource {

    override fun invoke(upgradeSummary: PlanUpgradeSummary): CompletableSource {
        val href = upgradeSummary.links
            ?.find { it.rel == "submit/order:plan" }
            ?.href

        // For example, href "a/b?planCode=X" gives url "a/b" and planCode "X".
        val url = href?.substringBefore("?")

        val planCode: String? = href?.let { Uri.parse(it).getQueryParameter("planCode") }

        return if (url != null && planCode != null &&
            interactor.loadingHandler != null && interactor.ppcApi != null
        ) {
            interactor.loadingHandler!!.add(
                interactor.ppcApi!!.submitOrder(
                    url,
                    planCode,
                    SubmitOrderRequest(
                        if (useEmailAddress) "email" else "mail",
                        upgradeSummary.price?.feeDetails
                    )
                )
            )
        } else {
            Completable.complete()
        }
    }
}
