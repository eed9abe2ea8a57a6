/*
 * Builds the wireless promo screen and opens its links. onInitializeRequested sets the toolbar and
 * tags a page-view analytics event. It then resolves a PromoFragmentStyle from viewStyle through
 * Stylu and sends the view an ordered list of view states: an image, then two groups of title,
 * description and button. openLink turns a string resource into text, asks the interactor for an
 * SSO link off the UI thread, and passes the result to the router. onCleanUpRequested drops the
 * view, interactor, router, string provider and Stylu, after which neither method builds states or
 * opens links.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo

import com.prilano.stylu.Stylu

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.WirelessPromoPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.service.api.sso.SsoProvider
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.ImageViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.ViewState

class PromoPresenter @Inject constructor(
        private var view: PromoContract.View?,
        private var interactor: PromoContract.Interactor?,
        private var router: PromoContract.Router?,
        private var stringProvider: StringProvider?,
        private var stylu: Stylu?,
        private val ssoDeepLinkProvider: SsoProvider,
        private val schedulerFacade: SchedulerFacade?,
        private val toolbarView: BaseToolbarContract.View?,
        private val analytics: Analytics?,
        private val usageAnalyticsProvider: UsageAnalytics.Provider?,
        private val viewStyle: Int
) : PromoContract.Presenter {

    /**
     * Holds the subscriptions made by openLink. clearDisposables cancels them but leaves the
     * container usable, so later openLink calls can still subscribe.
     */
    private val disposables = CompositeDisposable()

    override fun clearDisposables() {
        disposables?.clear()
    }

    /**
     * Interactor and router are asked to clean up before their references are dropped, since they
     * cannot be reached afterwards. ssoDeepLinkProvider, schedulerFacade, toolbarView, analytics
     * and usageAnalyticsProvider are kept.
     */
    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        interactor = null
        router = null
        stringProvider = null
        stylu = null
    }

    override fun onInitializeRequested() {
        toolbarView?.setTitle(stringProvider?.getString(R.string.promo_toolbar_title).orEmpty())
        toolbarView?.showBackButton()

        // Local copies of the mutable properties let the null checks below smart-cast them for the
        // whole block.
        val stringProvider = stringProvider
        val stylu = stylu

        // If any of these four is missing, neither the analytics event nor the view states are
        // produced, but the toolbar has already been set above.
        if (stringProvider != null && stylu != null && analytics != null && usageAnalyticsProvider != null) {
            val viewStates = mutableListOf<ViewState>()
            // If the adapter or the resolved style is null, every block below is skipped and the
            // view is cleared and given an empty list.
            val style = stylu.adapter(PromoFragmentStyle::class.java)?.fromStyle(viewStyle)

            analytics.tagView(
                    WirelessPromoPageEvent(
                            usageAnalyticsProvider,
                            usageAnalyticsProvider.internet.internetWirelessPromoPage,
                            usageAnalyticsProvider.internet.interUsagePageName
                    )
            )

            // List order is image, title one, description one, button one, then the same for group
            // two. Each element is added only when its style exists, so a missing promoButtonStyle
            // leaves five states.
            style?.promoImageViewStyle?.apply {
                viewStates.add(
                        ImageViewState(
                                contentDescription = stringProvider.getString(rogers.platform.feature.topup.R.string.cancel_monthly_topup_success_image_content_description),
                                style = this,
                                id = R.id.view_promo_image
                        )
                )
            }


            style?.promoAddOnTitleViewStyle?.let {
                viewStates.add(
                        TextViewState(
                                text = stringProvider.getString(R.string.promo_title_one),
                                style = it,
                                id = R.id.view_promo_title_one
                        )
                )
            }

            style?.promoAddOnDescViewStyle?.let {
                viewStates.add(
                        TextViewState(
                                text = stringProvider.getString(R.string.promo_desc_one),
                                style = it,
                                id = R.id.view_promo_desc_one
                        )
                )
            }

            style?.promoButtonStyle?.apply {
                viewStates.add(
                        ButtonViewState(
                                title = stringProvider.getString(R.string.promo_button_one),
                                style = this,
                                id = R.id.view_promo_button_one
                        )
                )
            }

            // The second group reuses the first group's title, description and button styles and
            // differs only in strings and ids, so one missing style drops that element from both
            // groups.
            style?.promoAddOnTitleViewStyle?.let {
                viewStates.add(
                        TextViewState(
                                text = stringProvider.getString(R.string.promo_title_two),
                                style = it,
                                id = R.id.view_promo_title_two
                        )
                )
            }

            style?.promoAddOnDescViewStyle?.let {
                viewStates.add(
                        TextViewState(
                                text = stringProvider.getString(R.string.promo_desc_two),
                                style = it,
                                id = R.id.view_promo_desc_two
                        )
                )
            }

            style?.promoButtonStyle?.apply {
                viewStates.add(
                        ButtonViewState(
                                title = stringProvider.getString(R.string.promo_button_two),
                                style = this,
                                id = R.id.view_promo_button_two
                        )
                )
            }
            view?.clearView()
            view?.showViewStates(viewStates)
        }
    }

    /**
     * url is a string resource id, not an address. Its text is looked up and passed to getSsoLink,
     * which runs on the io scheduler. The link is delivered on the ui scheduler to
     * router.openWebPage, and an error reaches the empty handler, so no page opens.
     */
    override fun openLink(url: Int) {
        val router = router
        val interactor = interactor
        val disposables = disposables
        val stringProvider = stringProvider
        val schedulerFacade = schedulerFacade

        if (router != null && schedulerFacade != null && interactor != null && disposables != null && stringProvider != null) {
            disposables.add(interactor.getSsoLink(stringProvider.getString(url))
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe({ router.openWebPage(it) }, { }))
        }
    }
}
