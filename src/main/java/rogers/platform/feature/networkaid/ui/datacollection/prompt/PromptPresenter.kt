/*
 * Drives the data-collection prompt screen. On initialization it styles the toolbar, tags a page
 * view and hands the view a list of spacer, text, bulleted-text and button states built from
 * string resources and a PromptFragmentStyle. User actions come back as request methods that tag
 * analytics and then close data collection, open settings, show a leaving-app dialog or load a web
 * page whose address goes through the interactor off the UI thread. Every collaborator is a
 * nullable var so onCleanUpRequested can drop them. Each method checks for null first, so calls
 * made after cleanup do nothing.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt

import android.text.Spannable

import com.prilano.stylu.Stylu

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.TextBulletSpan
import rogers.platform.feature.networkaid.NetworkAidFacade
import rogers.platform.feature.networkaid.R
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics
import rogers.platform.feature.networkaid.analytics.events.NetworkAidInteractionEvent
import rogers.platform.feature.networkaid.analytics.events.NetworkAidPageEvent
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState

class PromptPresenter @Inject constructor(
        private var promptView: PromptContract.View?,
        private var toolbarView: BaseToolbarContract.View?,
        private var interactor: PromptContract.Interactor?,
        private var router: PromptContract.Router?,
        private var stringProvider: StringProvider?,
        private var analytics: Analytics?,
        private var schedulerFacade: SchedulerFacade?,
        private var networkAidAnalyticsProvider: NetworkAidAnalytics.Provider?,
        private var networkAidFacade: NetworkAidFacade?,
        private var stylu: Stylu?,
        private var spannableFacade: SpannableFacade?,
        private val fragmentStyle: Int
) : PromptContract.Presenter {
    /**
     * Nullable so cleanup can drop it; afterwards onPrivacyPolicyConfirmed returns before
     * subscribing.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * The cancel event is tagged only when both analytics and its provider are still set, but the
     * router closes data collection either way.
     */
    override fun onBackRequested() {
        analytics?.let { analyticsV ->
            networkAidAnalyticsProvider?.let { analyticsProviderV ->
                analyticsV.tagEvent(NetworkAidInteractionEvent(
                        analyticsProviderV,
                        analyticsProviderV.promptPageName,
                        analyticsProviderV.cancelEventName
                ))
            }
        }
        router?.closeDataCollection()
    }

    /**
     * Subscriptions are cleared first so no pending privacy-policy lookup reaches the router. The
     * interactor and router are cleaned up while they are still referenced. fragmentStyle is a val
     * and is kept.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null

        interactor?.cleanUp()
        router?.cleanUp()

        promptView = null
        toolbarView = null
        interactor = null
        router = null
        stringProvider = null
        schedulerFacade = null
        analytics = null
        networkAidAnalyticsProvider = null
        networkAidFacade = null
        stylu = null
        spannableFacade = null
    }

    /**
     * Follows the same tagging rule as onBackRequested, with the disagree event. The facade is
     * told of the refusal before the router closes data collection.
     */
    override fun onDisagreeRequested() {
        analytics?.let { analyticsV ->
            networkAidAnalyticsProvider?.let { analyticsProviderV ->
                analyticsV.tagEvent(NetworkAidInteractionEvent(
                        analyticsProviderV,
                        analyticsProviderV.promptPageName,
                        analyticsProviderV.disagreeEventName
                ))
            }
        }
        networkAidFacade?.disagreeToMeasurements()
        router?.closeDataCollection()
    }

    override fun onGoToSettingsRequested() {
        router?.goToPermissionsPage()
    }

    /**
     * Builds the screen only when the view, toolbar, Stylu, strings and spannables are all
     * present. Analytics is optional and only decides whether a page view is tagged.
     */
    override fun onInitializeRequested() {
        if ((promptView != null) and
                (toolbarView != null) and
                (stylu != null) and
                (stringProvider != null) and
                (spannableFacade != null)
        ) {
            // The properties are mutable, so the null checks above do not smart-cast them; the
            // rest of the method uses these non-null locals instead.
            val stylu = stylu ?: return
            val promptView = promptView ?: return
            val toolbarView = toolbarView ?: return
            val stringProvider = stringProvider ?: return
            val spannableFacade = spannableFacade ?: return

            // Resolves the style resource id held in fragmentStyle into a PromptFragmentStyle each
            // time the screen is initialized.
            val style: PromptFragmentStyle = stylu.adapter(PromptFragmentStyle::class.java).fromStyle(fragmentStyle)
            promptView.clearView()
            toolbarView.setTitle(stringProvider.getString(R.string.data_collection_prompt_title_new))
            toolbarView.hideBackButton()
            toolbarView.showCloseButton()

            analytics?.let { analyticsV ->
                networkAidAnalyticsProvider?.let { analyticsProviderV ->
                    analyticsV.tagView(NetworkAidPageEvent(
                            analyticsProviderV,
                            analyticsProviderV.promptPageName
                    ))
                }
            }

            // One bullet string is shared by every privacy item's bullet span.
            val bullet = stringProvider.getString(R.string.data_collection_location_item_bullet)
            promptView.showViewStates(
                    mutableListOf<AdapterViewState>().apply {
                        add(SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle))
                        add(TextViewState(
                                text = stringProvider.getString(R.string.data_collection_prompt_body_new),
                                style = style.promptBodyTextViewStyle,
                                id = R.id.view_data_collection_prompt_body
                        ))

                        run {
                            // Each line of the privacy-items string becomes its own bulleted row,
                            // so a string with two lines gives two rows. An empty string still
                            // gives one empty row, because split returns a single empty element.
                            val items = stringProvider.getString(R.string.data_collection_privacy_items).split("\n")
                            addAll(items.map {
                                TextViewState(
                                        spannableFacade.buildSpannable {
                                            // Records where this item starts so the bullet span
                                            // covers only the text appended next, from start to
                                            // the builder's new length.
                                            val start = builder.length
                                            append(it)
                                            // SPAN_INCLUSIVE_EXCLUSIVE stretches the span over
                                            // text inserted at its start but not over text
                                            // inserted at its end.
                                            builder.setSpan(TextBulletSpan(appContext, bullet, style.promptBodyBulletMargin), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                        },
                                        style = style.promptBodyTextViewStyle,
                                        id = R.id.view_data_collection_location_messages
                                )
                            })
                        }
                        // List order is screen order: a small space, then the privacy-policy,
                        // settings and no-thanks buttons, then a large space that closes the list.
                        addAll(listOf(
                                SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle),
                                ButtonViewState(
                                        title = stringProvider.getString(R.string.data_collection_privacy_policy_text),
                                        style = style.promptTertiaryButtonStyle,
                                        id = R.id.view_data_collection_privacy_policy_button
                                ),
                                ButtonViewState(
                                        title = stringProvider.getString(R.string.data_collection_change_location_button),
                                        style = style.promptPrimaryButtonStyle,
                                        id = R.id.view_data_collection_settings_button
                                ),
                                ButtonViewState(
                                        title = stringProvider.getString(R.string.data_collection_permissions_privacy_background_negative),
                                        style = style.promptSecondaryButtonStyle,
                                        id = R.id.view_data_collection_no_thanks_button
                                ),
                                SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle)
                        ))
                    }
            )
        }
    }

    /**
     * Needs the disposables, interactor, scheduler, router and strings; if any of them was
     * cleared, nothing is loaded.
     */
    override fun onPrivacyPolicyConfirmed() {
        val disposables = disposables ?: return
        val interactor = interactor ?: return
        val schedulerFacade = schedulerFacade ?: return
        val router = router ?: return
        val stringProvider = stringProvider ?: return

        // The lookup runs on the io scheduler and its result is observed on the ui scheduler, so
        // openWebPage is called there. Keeping the subscription in disposables lets cleanup cancel
        // it. The error callback does nothing.
        disposables.add(
                interactor.getVisitorInfoForURL(stringProvider.getString(R.string.data_collection_privacy_policy_url))
                        .subscribeOn((schedulerFacade.io()))
                        .observeOn(schedulerFacade.ui())
                        .subscribe({ router.openWebPage(it!!) }, { })
        )
    }

    /**
     * Only shows the leaving-app dialog; the page itself is loaded in onPrivacyPolicyConfirmed.
     */
    override fun onPrivacyPolicyRequested() {
        router?.showLeavingAppDialog()
    }
}
