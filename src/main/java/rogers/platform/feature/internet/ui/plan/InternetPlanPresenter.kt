/*
 * Builds the internet plan screen as a list of adapter view states and sends a page-view analytics
 * tag once that screen has been shown. onInitializeRequested loads the current account, plan
 * details and service addresses together, then turns them into address, plan name, bulleted
 * feature and change-plan rows for the view. Load errors go to the router as either an error
 * dialog or an error fragment. A one-shot AsyncSubject links the end of that load to
 * trackPlanPageEvent, so the tag waits for content whichever of the two calls comes first. Every
 * collaborator is nullable so onCleanUpRequested can drop them, after which the public methods do
 * nothing.
 */
package rogers.platform.feature.internet.ui.plan

import android.text.Spanned
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.AsyncSubject
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.TextBulletSpan
import rogers.platform.feature.internet.R
import rogers.platform.feature.internet.analytics.events.InternetInteractionEvent
import rogers.platform.feature.internet.analytics.events.InternetPlanPageEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsService
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.extensions.getLocalized
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

/**
 * viewStyle is the Int handed to Stylu's adapter to build an InternetPlanFragmentStyle on each
 * initialize. The other dependencies are nullable vars so cleanup can null them.
 */
class InternetPlanPresenter @Inject constructor(
    private var view: InternetPlanContract.View?,
    private var interactor: InternetPlanContract.Interactor?,
    private var router: InternetPlanContract.Router?,
    private var schedulerFacade: SchedulerFacade?,
    private var stringProvider: StringProvider?,
    private var languageFacade: LanguageFacade?,
    private var spannableFacade: SpannableFacade?,
    private var analytics: Analytics?,
    private var internetAnalyticsProvider: InternetUsageAnalytics.Provider?,
    private var stylu: Stylu?,
    private var configManager: ConfigManager?,
    private val viewStyle: Int
) : InternetPlanContract.Presenter {

    /**
     * Holds the data-load and session-removal subscriptions. clearDisposables only empties it, so
     * it stays usable and a later initialize can add to it again.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Kept apart from disposables so clearDisposables does not cancel a pending page-view tag;
     * only cleanup disposes of it.
     */
    private var pageEventDisposables: CompositeDisposable? = CompositeDisposable()
    /**
     * AsyncSubject emits only its last value and only after onComplete. A subscriber added before
     * or after pageLoaded therefore gets true exactly once, and gets nothing if loading never
     * succeeds.
     */
    private val pageLoadedSubject: AsyncSubject<Boolean> = AsyncSubject.create()

    override fun clearDisposables() {
        disposables?.clear()
    }

    /**
     * Subscriptions are released before the interactor and router clean up and before any
     * reference is nulled, so pending callbacks are cancelled first. pageEventDisposables is
     * disposed rather than cleared because it is not reused.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null
        pageEventDisposables?.dispose()
        pageEventDisposables = null

        interactor?.cleanUp()
        router?.cleanUp()

        view = null
        interactor = null
        router = null
        schedulerFacade = null
        stringProvider = null
        languageFacade = null
        spannableFacade = null
        configManager = null
        analytics = null
        internetAnalyticsProvider = null
        stylu = null
    }

    /**
     * Returns without loading if cleanup has already nulled any needed dependency. The view may
     * still be null and is reached only through safe calls.
     */
    override fun onInitializeRequested() {
        val presenterInteractor = interactor ?: return
        val presenterSchedulerFacade = schedulerFacade ?: return
        val presenterLanguageFacade = languageFacade ?: return
        val presenterStringProvider = stringProvider ?: return
        val presenterSpannableFacade = spannableFacade ?: return
        val presenterStylu = stylu ?: return
        val presenterConfigManager = configManager ?: return

        // Created per call and filled inside the success callback, then handed whole to the view.
        val presenterViewStates = ArrayList<AdapterViewState>()
        val presenterViewStyle = presenterStylu.adapter(InternetPlanFragmentStyle::class.java).fromStyle(viewStyle)
        // Each source is cut to its first item, so zip emits one Triple once all three have
        // produced one, then completes. If any source completes empty, nothing is shown and no
        // error is raised. Work subscribes on io, and results arrive on the ui scheduler.
        disposables?.add(
            Observable.zip(
                presenterInteractor.getCurrentAccount().take(1),
                presenterInteractor.getPlanDetails().take(1),
                presenterInteractor.getServiceAddress().take(1),
                Function3 { t1: SubscriptionEntity, t2: InternetPlanDetails, t3: List<DigitalAccountDetailsService> ->
                    Triple(t1, t2, t3)
                })
                .subscribeOn(presenterSchedulerFacade.io())
                .observeOn(presenterSchedulerFacade.ui())
                .subscribe(
                    { (subscriptions, planDetails, digitalAccountDetails) ->
                        with(presenterViewStates) {
                            // Resets the view before the rebuilt rows are pushed by showViewStates
                            // below.
                            view?.clearView()
                            with(presenterViewStyle) {
                                // Address
                                add(
                                    TextViewState(
                                        text = presenterStringProvider.getString(R.string.internet_plan_address_title_text),
                                        style = title1LabelStyle,
                                        id = R.id.view_internet_plan_address_title_text
                                    )
                                )
                                // Requires a non-null subscriptionNumber. A null one throws inside
                                // this consumer, and RxJava 2 routes that throw to the error
                                // consumer, which shows the error fragment.
                                add(
                                    TextViewState(
                                        text = getServiceAddress(digitalAccountDetails, subscriptions.subscriptionNumber!!),
                                        style = bodyLabelStyle,
                                        id = R.id.view_internet_plan_address_body_text
                                    )
                                )
                                add(
                                    SpaceViewState(style = baseFragmentStyle.smallSpaceViewStyle)
                                )

                                // Plan name and features
                                add(
                                    DividerViewState(style = dividerViewStyle)
                                )
                                // A plan without a description gets an empty title row instead of
                                // being skipped.
                                add(
                                    TextViewState(
                                        text = planDetails.description?.getLocalized(presenterLanguageFacade) ?: "",
                                        style = title2LabelStyle,
                                        id = R.id.view_internet_plan_features_name_text
                                    )
                                )
                                add(
                                    TextViewState(
                                        text = presenterStringProvider.getString(R.string.internet_plan_features_title_text),
                                        style = bodyLabelStyle,
                                        id = R.id.view_internet_plan_features_title_text
                                    )
                                )
                                // One bulleted row per feature string, in getFeatureList order;
                                // all of them share the same view id.
                                val featureViewStates = getFeatureList(presenterStringProvider).map {
                                    TextViewState(
                                        text = presenterSpannableFacade.buildSpannable {
                                            val bullet = presenterStringProvider.getString(R.string.item_bullet)
                                            with(presenterViewStyle) {
                                                // A new span is made for each item, using the bullet
                                                // string from resources and the margin from the
                                                // resolved style.
                                                val span = TextBulletSpan(appContext, bullet, bulletMargin)
                                                // The length before appending marks where this item
                                                // starts. For an empty builder and a 12-character
                                                // feature, the span covers 0 to 12, which is only
                                                // the new text.
                                                val startLength = builder.length
                                                append(it)
                                                // SPAN_INCLUSIVE_EXCLUSIVE grows the span with text
                                                // inserted at its start but not at its end.
                                                builder.setSpan(span, startLength, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                            }
                                        },
                                        style = presenterViewStyle.featureStyle,
                                        id = R.id.view_internet_plan_feature_items
                                    )
                                }
                                // The feature rows and one large trailing space are appended in a
                                // single addAll.
                                addAll(featureViewStates + SpaceViewState(style = baseFragmentStyle.largeSpaceViewStyle))

                                // Plan support link out
                                add(DividerViewState(style = dividerViewStyle))
                                // Change-plan row with a right chevron; its click is not handled
                                // in this presenter.
                                add(
                                    PageActionViewState(
                                        null,
                                        presenterStringProvider.getString(R.string.internet_change_plan),
                                        iconRightRes = presenterViewStyle.chevronRight,
                                        iconRightContentDescription = presenterStringProvider.getString(R.string.internet_change_plan_content_description),
                                        style = contactUsActionViewStyle,
                                        id = R.id.view_internet_plan_equipment_link_out
                                    )
                                )
                            }

                            // Rows are shown before pageLoaded fires, so the page-view tag follows
                            // visible content.
                            view?.showViewStates(this)
                            pageLoaded()
                        }
                    },
                    {
                        // Receives failures from any of the three sources and exceptions thrown by
                        // the success consumer.
                        onShowErrorRequested(it)
                    }
                )
        )
    }

    /**
     * Also requires disposables, so nothing starts after cleanup. goToSplashPage runs on the ui
     * scheduler for each item that removeSession emits.
     */
    override fun onSessionExpiredConfirmed() {
        val presenterInteractor = interactor ?: return
        val presenterDisposables = disposables ?: return
        val presenterRouter = router ?: return
        val presenterSchedulerFacade = schedulerFacade ?: return
        presenterDisposables.add(
            presenterInteractor.removeSession()
                .subscribeOn(presenterSchedulerFacade.io())
                .observeOn(presenterSchedulerFacade.ui())
                .subscribe(presenterRouter::goToSplashPage)
        )
    }

    fun onShowErrorRequested(error: Throwable) {
        // An expired session gets a dialog; every other error replaces the screen with the error
        // fragment.
        if (error.isSessionExpiredApiException()) {
            router?.openErrorDialog()
        } else {
            router?.showErrorFragment()
        }
    }

    override fun openCustomerCareDialogRequested() {
        // The router receives a fixed key string that identifies the customer-care destination.
        router?.showLeaveAppDialog("GO_TO_CUSTOMER_CARE")
    }

    override fun openCustomerCareRequested() {
        // The interaction is tagged only when both analytics and its provider are present.
        // Navigation below happens either way.
        analytics?.let { presenterAnalytics ->
            internetAnalyticsProvider?.let { presenterAnalyticsProvider ->
                presenterAnalytics.tagView(
                    InternetInteractionEvent(
                        provider = presenterAnalyticsProvider,
                        pageName = presenterAnalyticsProvider.plan.planPageName,
                        pageLevel2 = presenterAnalyticsProvider.plan.planPageLevel2,
                        interactionName = presenterAnalyticsProvider.plan.changePlanEventName,
                        interactionType = "Browser"
                    )
                )
            }
        }
        router?.goToCustomerCare()
    }

    /**
     * Each call adds another subscription, so calling it twice tags the page twice. If the
     * scheduler facade is already null, nothing is subscribed.
     */
    override fun trackPlanPageEvent() {
        schedulerFacade?.let { presenterSchedulerFacade ->
            pageEventDisposables?.add(
                pageLoadedSubject
                    .subscribeOn(presenterSchedulerFacade.io())
                    .observeOn(presenterSchedulerFacade.ui())
                    .subscribe {
                        // Analytics objects are read when the subject emits, not when subscribing,
                        // so a cleanup in between suppresses the tag.
                        analytics?.let { presenterAnalytics ->
                            internetAnalyticsProvider?.let {
                                presenterAnalytics.tagView(
                                    InternetPlanPageEvent(
                                        provider = it,
                                        pageName = it.plan.planPageName,
                                        pageLevel2 = it.plan.planPageLevel2
                                    )
                                )
                            }
                        }
                    }
            )
        }
    }

    /**
     * Exactly two fixed resource strings, in display order.
     */
    private fun getFeatureList(stringProvider: StringProvider): List<String> =
        listOf(
            stringProvider.getString(R.string.internet_plan_feature_1),
            stringProvider.getString(R.string.internet_plan_feature_2)
        )

    // Address of the service whose number matches the subscription, or empty when none matches
    private fun getServiceAddress(services: List<DigitalAccountDetailsService>, subscriptionNumber: String): String {
        // Returns the first matching service, so any later duplicates of the same number are
        // ignored.
        for (service in services) {
            // The match ignores case, so a subscription number "ab12" matches a service numbered
            // "AB12".
            if (service.number.equals(subscriptionNumber, true)) {
                // A matching service must have a non-null serviceAddress, or this throws.
                return service.serviceAddress!!
            }
        }
        // An empty list or no match yields an empty address row.
        return ""
    }

    /**
     * onNext must come before onComplete, because AsyncSubject emits only the last value seen at
     * completion; completing first would emit nothing. Later calls are ignored once the subject
     * has terminated.
     */
    private fun pageLoaded() {
        pageLoadedSubject.onNext(true)
        pageLoadedSubject.onComplete()
    }
}
