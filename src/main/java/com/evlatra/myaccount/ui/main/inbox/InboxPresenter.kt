/*
 * Drives the inbox page by turning campaign lists from the interactor into adapter view states for
 * the view. onInitializeRequested sets up the toolbar, tags the page view, subscribes to the
 * campaign stream and starts a refresh. Taps go through onInboxDetailRequested, which marks the
 * campaign as read and selected before it tags analytics and routes to the detail page. Each
 * subscription is kept in one CompositeDisposable, and onCleanUpRequested clears it before it
 * drops every dependency.
 */
package com.evlatra.myaccount.ui.main.inbox

import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.events.page.InboxPageEvent
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.extensions.asFormattedDateTime
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewState
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewStyle
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.PageActionViewState
import java.util.Date
import java.util.concurrent.TimeUnit
import rogers.platform.view.adapter.common.PageActionViewStyle

/**
 * Presenter for InboxPage
 */
class InboxPresenter @Inject constructor(
    private var view: InboxContract.View?,
    private var titleView: BaseToolbarContract.View?,
    private var interactor: InboxContract.Interactor?,
    private var router: InboxContract.Router?,
    private var stylu: Stylu?,
    private var stringProvider: StringProvider?,
    private var schedulerFacade: SchedulerFacade?,
    private var languageFacade: LanguageFacade?,
    private var analytics: Analytics?
) : InboxContract.Presenter {

    /**
     * Holds every subscription this presenter starts, so one clear in onCleanUpRequested stops
     * them all.
     */
    private val disposables = CompositeDisposable()

    /**
     * Subscriptions are cleared first so no pending callback runs against the references nulled
     * below; clear, unlike dispose, leaves the composite able to accept new subscriptions.
     */
    override fun onCleanUpRequested() {
        disposables.clear()
        interactor?.cleanUp()
        router?.cleanUp()
        view = null
        titleView = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        schedulerFacade = null
        languageFacade = null
        analytics = null
    }

    /**
     * Returns silently once cleanup has nulled any dependency it needs.
     */
    override fun onInboxDetailRequested(inboxCampaign: InboxCampaignWrapper) {
        val interactor = this.interactor ?: return
        val router = this.router ?: return
        val schedulerFacade = this.schedulerFacade ?: return
        val analytics = this.analytics ?: return

        // Analytics and navigation run only after the select Completable completes; the empty
        // error handler swallows failures, so a failed select neither tags nor navigates.
        val disposable = interactor.selectInboxCampaign(inboxCampaign)
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .subscribe({
                // The title is cut to its first 20 characters, e.g. "Spring savings event on now"
                // becomes "inbox:Spring savings event".
                analytics.tagEvent(
                    InteractionEvent(
                        pageName = "inbox",
                        pageNameFull = "MyAccountApp:messages:inbox",
                        interactionName = "inbox:${inboxCampaign.title.take(20)}",
                        interactionType = "Tap",
                        pageLevel1 = "messages"
                    )
                )

                router.goToInboxDetailPage(inboxCampaign)
            }, { })

        disposables.add(disposable)
    }

    /**
     * Does nothing unless all eight dependencies are still set, which means it must run before
     * onCleanUpRequested.
     */
    override fun onInitializeRequested() {
        val schedulerFacade = this.schedulerFacade ?: return
        val view = this.view ?: return
        val interactor = this.interactor ?: return
        val stringProvider = this.stringProvider ?: return
        val languageFacade = this.languageFacade ?: return
        val stylu = this.stylu ?: return
        val analytics = this.analytics ?: return
        val titleView = this.titleView ?: return

        titleView.setTitle(stringProvider.getString(R.string.main_tab_inbox_title))
        titleView.showBackButton()
        titleView.showSearchIcon(false)

        analytics.tagView(InboxPageEvent("inbox"))

        // Styles are resolved once here and shared by every view state built in the subscription
        // below.
        val inboxMessageStyle = stylu.adapter(InboxItemViewStyle::class.java)
            .fromStyle(R.style.InboxItemViewHolder)

        val emptyInboxMessagePageActionStyle = stylu.adapter(PageActionViewStyle::class.java)
            .fromStyle(R.style.EmptyInboxPageActionViewHolder)

        // With InboxInteractor, provider errors arrive as an empty list and show the empty-state
        // item, which is why no error handler is passed.
        disposables.add(
            interactor.getInboxCampaigns()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe { inboxCampaigns ->
                    view.clearView()

                    // The whole list is rebuilt on each emission, after clearView, so items from
                    // an earlier list do not linger.
                    val viewStates = mutableListOf<AdapterViewState>()

                    // An empty list yields exactly one PageActionViewState; otherwise there is one
                    // InboxItemViewState per campaign, in the order received.
                    if (inboxCampaigns.isNotEmpty()) {
                        inboxCampaigns.forEach { inboxCampaign ->
                            val title = inboxCampaign.title.orEmpty()
                            val subtitle = inboxCampaign.summary.orEmpty()
                            // card.created is in seconds and Date needs milliseconds, so
                            // 1,500,000,000 becomes 1,500,000,000,000 before formatting for the
                            // current language.
                            val time = Date(TimeUnit.SECONDS.toMillis(inboxCampaign.card.created)).asFormattedDateTime(languageFacade)
                            val imageUrl = inboxCampaign.thumbnailUri.orEmpty()
                            // The unread marker shows only for cards not yet viewed, and the
                            // accessibility text is the same string for every unread item.
                            val showNotificationMarker = !inboxCampaign.card.viewed
                            val contentDescription = stringProvider.getString(R.string.inbox_unread_message_content_description)

                            viewStates.add(
                                InboxItemViewState(
                                    inboxCampaign = inboxCampaign,
                                    title = title,
                                    summary = subtitle,
                                    thumbnailUri = imageUrl,
                                    date = time,
                                    isUnread = showNotificationMarker,
                                    unreadContentDescription = contentDescription,
                                    style = inboxMessageStyle,
                                    defaultThumbnailRes = R.drawable.ic_fido_default_inbox_message,
                                    id = R.id.item_inbox_message
                                )
                            )
                        }
                    } else {
                        // The empty state takes its place in the same view-state list, so the view
                        // renders it like any other item.
                        viewStates.add(
                            PageActionViewState(
                                title = stringProvider.getString(R.string.inbox_no_messages_title),
                                description = stringProvider.getString(R.string.inbox_no_messages_description),
                                iconLeftRes = R.drawable.ic_info_alert_info,
                                style = emptyInboxMessagePageActionStyle,
                                id = R.id.item_inbox_no_messages
                            )
                        )
                    }

                    view.showViewStates(viewStates)
                })

        // Refresh starts after the list subscription exists and its result is ignored; only the
        // getInboxCampaigns subscription updates the view, and refresh errors are swallowed.
        disposables.add(
            interactor.refreshInboxCampaigns()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({ }, { })
        )
    }

    /**
     * Returns without showing the indicator if cleanup has already run.
     */
    override fun onRefreshRequested() {
        val view = this.view ?: return
        val interactor = this.interactor ?: return
        val schedulerFacade = this.schedulerFacade ?: return

        // The indicator is hidden when the refresh completes or fails.
        view.showRefreshIndicator()

        // doOnTerminate follows observeOn, so the indicator is hidden on the ui scheduler whether
        // the refresh completes or fails.
        val disposable = interactor.refreshInboxCampaigns()
            .subscribeOn(schedulerFacade.io())
            .observeOn(schedulerFacade.ui())
            .doOnTerminate { view.hideRefreshIndicator() }
            .subscribe({ }, { })

        disposables.add(disposable)
    }
}
