/*
 * Handles a failed current-bill load: it ignores the Throwable, appends a medium spacer and a
 * no-bills error text to the shared view-state list it was given, and pushes that whole list to
 * the presenter's view if one is attached.
 */
package rogers.platform.feature.billing.ui.billing.currentbill

import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

internal class CurrentBillPresenterErrorLambda(viewStates: MutableList<rogers.platform.view.adapter.AdapterViewState>,
                                               style: rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragmentStyle,
                                               stringProvider: rogers.platform.common.resources.StringProvider,
                                               presenter: CurrentBillPresenter) :
        Function1<Throwable, Unit> {
    /**
     * The list is held by reference, so entries added here land after whatever the list already
     * holds, and nothing is cleared first.
     */
    private val viewStates: MutableList<rogers.platform.view.adapter.AdapterViewState>

    private val style: rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragmentStyle

    private final val stringProvider: rogers.platform.common.resources.StringProvider

    private val presenter: CurrentBillPresenter

    init {
        this.viewStates = viewStates
        this.style = style
        this.stringProvider = stringProvider
        this.presenter = presenter
    }

    /**
     * @see Function1.invoke
     */
    public override fun invoke(throwable: Throwable) {
        viewStates.add(
            SpaceViewState(
                style.baseFragmentStyle.mediumSpaceViewStyle
            )
        )
        viewStates.add(
            TextViewState(
                text = stringProvider.getString(R.string.current_bill_no_bills_error),
                style = style.currentBillTextViewStyle,
                id = R.id.current_bill_api_error_text
            )
        )
        // When no view is attached, nothing is shown, but the two added states remain in the list.
        presenter.view?.showViewStates(viewStates)
    }
}
