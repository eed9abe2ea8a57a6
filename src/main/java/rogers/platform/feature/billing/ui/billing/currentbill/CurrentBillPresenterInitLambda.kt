/*
 * Turns a pair of bill URL and no-bill flag into the current bill screen. It clears the view,
 * reports whether a bill exists through the presenter's loadSubject, then appends spacers, buttons
 * and texts to the shared view-state list in a fixed order, with two entries gated by
 * config-manager feature flags. With a bill, it stores the URL on the presenter and starts an
 * SSO-link then current-bill fetch whose result goes to the presenter's PDF handler. Without one,
 * it adds a no-bill image and text. The list is shown once at the end, before the fetch finishes.
 */
package rogers.platform.feature.billing.ui.billing.currentbill

import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * Builds the current bill view states from the bill link and the no-bill flag.
 */
internal class CurrentBillPresenterInitLambda(presenter: CurrentBillPresenter,
                                              viewStates: MutableList<rogers.platform.view.adapter.AdapterViewState>,
                                              style: rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragmentStyle,
                                              configManager: rogers.platform.service.akamai.manager.config.ConfigManager,
                                              stringProvider: rogers.platform.common.resources.StringProvider,
                                              interactor: rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillContract.Interactor,
                                              schedulerFacade: rogers.platform.common.io.SchedulerFacade) : Function1<Pair<String, Boolean>, Unit> {
    private val presenter: CurrentBillPresenter

    private val viewStates: MutableList<rogers.platform.view.adapter.AdapterViewState>

    private val style: rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragmentStyle

    private val configManager: rogers.platform.service.akamai.manager.config.ConfigManager

    private final val stringProvider: rogers.platform.common.resources.StringProvider

    private final val interactor: rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillContract.Interactor

    private val schedulerFacade: rogers.platform.common.io.SchedulerFacade

    init {
        this.presenter = presenter
        this.viewStates = viewStates
        this.style = style
        this.configManager = configManager
        this.stringProvider = stringProvider
        this.interactor = interactor
        this.schedulerFacade = schedulerFacade
    }

    /**
     * @see Function1.invoke
     */
    public override fun invoke(stringBooleanPair: Pair<String, Boolean>) {
        presenter.view?.clearView()
        // The pair's second value means no bill, so it is negated; for example, (url, false) gives
        // hasBill true.
        val hasBill = !stringBooleanPair.second
        // Emits hasBill and then completes loadSubject, so listeners get the flag before the view
        // states below are built and shown.
        presenter.loadSubject.onNext(hasBill)
        presenter.loadSubject.onComplete()
        viewStates.add(
            SpaceViewState(
                style.baseFragmentStyle.smallSpaceViewStyle
            )
        )
        if (configManager.featureEnabled("One Time Payment")) {
            viewStates.add(
                ButtonViewState(
                    title = stringProvider.getString(R.string.billing_make_payment_btn),
                    style = style.currentBillPrimaryButtonStyle,
                    id = R.id.button_make_payment
                )
            )
            viewStates.add(
                SpaceViewState(
                    style.baseFragmentStyle.smallSpaceViewStyle
                )
            )
        }
        // Always added but enabled only when a bill exists, so the no-bill screen still shows a
        // disabled download button.
        viewStates.add(
            ButtonViewState(
                title = stringProvider.getString(R.string.download_bill_btn),
                style = style.currentBillSecondaryButtonStyle,
                enabled = hasBill,
                id = R.id.button_download_bill
            )
        )
        viewStates.add(
            SpaceViewState(
                style.baseFragmentStyle.mediumSpaceViewStyle
            )
        )
        // Needs both the feature flag and a bill; with a bill and both flags on, the list gains
        // seven entries before the fetch: space, payment button, space, download button, space,
        // review text, space.
        if (configManager.featureEnabled("Show Request A Review CTA") && hasBill) {
            viewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.request_a_review),
                    style = style.requestAReviewTextViewStyle,
                    id = R.id.request_a_bill_review
                )
            )
            viewStates.add(
                SpaceViewState(
                    style.baseFragmentStyle.largeSpaceViewStyle
                )
            )
        }
        if (hasBill) {
            // Stored before the fetch because getSsoLink reads the URL back from the presenter.
            presenter.currentUrl = stringBooleanPair.first
            // Added to the presenter's disposables so the request can be disposed with its other
            // subscriptions; the fetch runs on the io scheduler and the PDF result arrives on the
            // ui scheduler, after showViewStates below has already run.
            presenter.disposables.add(
                interactor.getSsoLink(presenter.currentUrl)
                    .flatMap(
                        { ssoLink -> interactor.getCurrentBill(ssoLink) }
                    )
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        { presenter.generateVisibleViewsForPdf(it)
                        },
                        { }
                    )
            )
        }
        else {
            // With no bill and both flags off, the list gains six entries: space, disabled
            // download button, space, then this spacer, the image and the text.
            viewStates.add(
                SpaceViewState(
                    style.baseFragmentStyle.xSmallSpaceViewStyle
                )
            )
            viewStates.add(
                ImageViewState(
                    contentDescription = "",
                    style = style.currentBillImageViewStyle,
                    id = R.id.current_bill_no_bills_image
                )
            )
            viewStates.add(
                TextViewState(
                    text = stringProvider.getString(R.string.no_bill_available_text),
                    style = style.currentBillTextViewStyle,
                    id = R.id.current_bill_no_bills_text
                )
            )
        }
        presenter.view?.showViewStates(viewStates)
    }
}
