/*
 * Builds the content of the cancel confirmation screen and handles its return button. On
 * initialize it resolves a style from the injected viewStyle int, sets the toolbar title and sends
 * two lists of view states. The main list holds a success or an error layout, chosen by whether a
 * cancel result was injected, and the bottom list holds a return button. Cleanup nulls every
 * collaborator, so initialize after cleanup returns without drawing, and the return button no
 * longer closes the page.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation

import androidx.databinding.ObservableBoolean
import androidx.compose.runtime.internal.StabilityInferred
import com.prilano.stylu.Stylu
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.analytics.events.TopUpPageTransactionEvent
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState
import unnamed.ContractInteractor

class CancelConfirmationPresenter @Inject constructor(
    view: CancelConfirmationContract.View,
    toolbarView: BaseToolbarContract.View,
    interactor: ContractInteractor,
    router: CancelConfirmationContract.Router,
    stringProvider: StringProvider,
    stylu: Stylu,
    analytics: Analytics,
    topUpAnalyticsProvider: TopUpAnalytics.Provider,
    private val cancelTopUpResult: CancelConfirmationContract.CancelTopUpResult?,
    private val viewStyle: Int
) : CancelConfirmationContract.Presenter {

  /**
   * Constructor values are held in nullable fields so that cleanup can release them, and every
   * method reads them through null checks.
   */
  private var view: CancelConfirmationContract.View? = view
  private var toolbarView: BaseToolbarContract.View? = toolbarView
  private var interactor: ContractInteractor? = interactor
  private var router: CancelConfirmationContract.Router? = router
  private var stringProvider: StringProvider? = stringProvider
  private var stylu: Stylu? = stylu
  private var analytics: Analytics? = analytics
  private var topUpAnalyticsProvider: TopUpAnalytics.Provider? = topUpAnalyticsProvider

  /**
   * The interactor and router get cleanUp calls before every reference is dropped; the other
   * collaborators are only released.
   */
  override fun onCleanUpRequested() {
    interactor?.cleanUp()
    router?.cleanUp()

    view = null
    toolbarView = null
    interactor = null
    router = null
    stringProvider = null
    stylu = null
    analytics = null
    topUpAnalyticsProvider = null
  }

  override fun onInitializeRequested() {
    // Returns without touching the screen if any needed collaborator is gone, as happens after
    // cleanup.
    val safeView = view ?: return
    val safeToolbarView = toolbarView ?: return
    val safeStylu = stylu ?: return
    val safeStringProvider = stringProvider ?: return

    // Clearing first matters because the view's show methods append to the adapters rather than
    // replace their contents.
    safeView.clearView()
    safeToolbarView.hideBackButton()
    safeToolbarView.hideCloseButton()
    // Stylu turns the injected viewStyle int into the typed style object whose fields the states
    // below use.
    val style = safeStylu
        .adapter(CancelConfirmationFragmentStyle::class.java)
        .fromStyle(this.viewStyle)

    // Both outcomes start with an extra-extra-large gap followed by an extra-extra-extra-large
    // gap.
    val viewStates = mutableListOf<AdapterViewState>(
        SpaceViewState(style.baseFragmentStyle.xxLargeSpaceViewStyle),
        SpaceViewState(style.baseFragmentStyle.xxxLargeSpaceViewStyle)
    )

    // A null result shows the cancellation as failed, with an error title, an error image and a
    // generic message.
    if (cancelTopUpResult != null) {
      safeToolbarView.setTitle(
          safeStringProvider.getString(R.string.cancel_monthly_topup_page_title_sucess)
      )

      // The page view is tagged only on success and only when both analytics collaborators remain;
      // the transaction name comes from the string form of the data line.
      analytics?.let { tags ->
        topUpAnalyticsProvider?.let { provider ->
          tags.tagView(
              TopUpPageTransactionEvent(
                  pageName = provider.cancelTopUpSuccessPageName,
                  pageLevel3 = provider.cancelMonthlyTopUpLevel3,
                  transactionName = provider.getCancelTopUpEventName(cancelTopUpResult.dataLine.toString()),
                  isTransactionStart = false,
                  provider = provider
              )
          )
        }
      }
      // Success order is image, title, small gap, then a message formatted with the data line and
      // then the bill cycle date, and finally a large gap.
      viewStates.addAll(
          listOf(
              ImageViewState(
                  contentDescription = safeStringProvider.getString(
                      R.string.cancel_monthly_topup_success_image_content_description
                  ),
                  style = style.successImageViewStyle,
                  id = R.id.view_cancel_monthly_topup_success_image
              ),
              TextViewState(
                  text = safeStringProvider.getString(R.string.cancel_monthly_topup_success_title),
                  style = style.titleTextViewStyle,
                  id = R.id.view_cancel_monthly_topup_title
              ),
              SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle),
              TextViewState(
                  text = safeStringProvider.getString(
                      R.string.cancel_monthly_topup_success_message,
                      cancelTopUpResult.dataLine,
                      cancelTopUpResult.nextBillCycleStartDate
                  ),
                  style = style.messageTextViewStyle,
                  id = R.id.view_cancel_monthly_topup_message
              ),
              SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle)
          )
      )
    } else {
      // The error layout has no title text view; only the message follows the image.
      safeToolbarView.setTitle(
          safeStringProvider.getString(R.string.cancel_monthly_topup_page_title_error)
      )

      viewStates.addAll(
          listOf(
              ImageViewState(
                  contentDescription = safeStringProvider.getString(
                      R.string.cancel_monthly_topup_error_image_content_description
                  ),
                  style = style.errorImageViewStyle,
                  id = R.id.view_cancel_monthly_topup_success_image
              ),
              SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle),
              TextViewState(
                  text = safeStringProvider.getString(R.string.cancel_monthly_topup_generic_error_message),
                  style = style.messageTextViewStyle,
                  id = R.id.view_cancel_monthly_topup_message
              ),
              SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle)
          )
      )
    }
    safeView.showViewStates(viewStates)

    // The button id matches the one the fragment forwards to onReturnToDetailsRequested, and the
    // button gets an empty content description.
    safeView.showBottomViewStates(
        listOf(
            SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle),
            ButtonViewState(
                title = safeStringProvider.getString(R.string.cancel_monthly_topup_return_button),
                style = style.confirmationButtonStyle,
                id = R.id.view_cancel_monthly_topup_button,
                enabled = ObservableBoolean(true),
                showIcon = false,
                contentDescription = ""
            ),
            SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle)
        )
    )
  }

  /**
   * Does nothing after cleanup, because the router is then null.
   */
  override fun onReturnToDetailsRequested() {
    router?.closeConfirmationPage()
  }
}
