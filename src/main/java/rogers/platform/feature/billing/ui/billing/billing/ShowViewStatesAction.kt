/*
 * Replaces the billing view's rows by clearing the view and then showing the new list; a null list
 * throws only after the view is cleared.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.view.adapter.AdapterViewState

internal class ShowViewStatesAction(private val view: BillingContract.View) : (
    List<AdapterViewState>?
) -> Unit {
    override fun invoke(item: List<AdapterViewState>?) {
        with(view) {
            clearView()
            showViewStates(item!!)
        }
    }
}
