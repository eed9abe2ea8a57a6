/*
 * Builds the adapter view states for a data-protection opt-in feature and runs the confirmation
 * flow that changes the opt-in. Profile data comes from the cache's notification stream, which is
 * dematerialized into WProfile values and turned into either a divider, switch and text trio or a
 * single blocked-usage card. Any error in that stream yields an empty list. Toggling the switch
 * opens a confirmation dialog tagged "optInAction" or "optOutAction", and the event bus
 * subscriptions route its result to handleOptChangeDialogResult. That handler either sends the new
 * status to the API or flips the switch back. The fragment field is set by
 * getManageDataAdapterViewstates and is read later by toggleSwitch and by the error dialog, so
 * that method must run before either of them can act.
 */
package rogers.platform.feature.w.injection

import androidx.databinding.ObservableBoolean
import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.StyleRes
import com.prilano.stylu.Stylu
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.ui.ThemeProvider
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.w.R
import rogers.platform.feature.w.WSession
import rogers.platform.feature.w.analytics.events.WOptInquiryStart
import rogers.platform.feature.w.api.cache.WProfileCache
import rogers.platform.feature.w.api.w.ProjectWApi
import rogers.platform.feature.w.api.w.response.models.WProfile
import rogers.platform.feature.w.ui.adapter.WDataState
import rogers.platform.feature.w.ui.adapter.WDataStyle
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.DividerViewState
import rogers.platform.view.adapter.common.SwitchViewState
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.binding.addOnPropertyChanged
import rogers.platform.view.dialog.AlertDialogFragment
import rogers.platform.view.extensions.dividerViewStyleAdapter
import rogers.platform.view.extensions.switchViewStyleAdapter
import rogers.platform.view.extensions.textViewStyleAdapter

/**
 * All collaborators are public constructor properties. One instance keeps one set of manage-data
 * subscriptions in manageDataDisposable, and that set is replaced on each manage-data build.
 */
class WFeatureFacade(
    val wprofileCache: WProfileCache,
    val projectWApi: ProjectWApi,
    val wSession: WSession,
    val stringProvider: StringProvider,
    val languageFacade: LanguageFacade,
    val themeProvider: ThemeProvider,
    val schedulerFacade: SchedulerFacade,
    val spannableFacade: SpannableFacade,
    val analytics: Analytics,
    val eventBus: EventBusFacade,
) {

    /**
     * This is the fragment from the latest manage-data build. While it is null, toggleSwitch does
     * nothing and the opt-change error dialog is not shown.
     */
    var fragment: BaseFragment? = null

    /**
     * Holds the event bus registrations and the switch listener of the current manage-data list.
     * It is cleared rather than disposed, so it stays usable for the next build.
     */
    private val manageDataDisposable = CompositeDisposable()

    // Flips the opt-in switch back, e.g. after a cancelled or failed change.
    fun toggleSwitch() {
        // Nothing happens if the adapter is not a ViewHolderAdapter or has no state with the
        // switch id. Setting the value fires the switch listener, but the flipped-back value
        // equals the cached optedIn, so no new dialog opens.
        fragment?.let { baseFragment ->
            val switchViewState =
                (baseFragment.adapter as? ViewHolderAdapter)?.getViewStateById(R.id.project_w_switch) as SwitchViewState?
            switchViewState?.switchChecked?.set(switchViewState.switchChecked.get().not())
        }
    }

    /**
     * Each emission maps to a message resource id and the blocked flag. For example, entitled true
     * with blocked false gives (project_w_banner_message, false), and entitled false with blocked
     * true gives (-1, true). There is no take(1), so it emits on every cache update. Any error,
     * including a null entitled or blocked value, emits (-1, false) and ends the stream.
     */
    val calloutOverride: Observable<Pair<Int, Boolean>>
        get() = wprofileCache.valueNotification.dematerialize<WProfile>().map { profile ->
            val messageId: Int =
                if (profile.dataProtection?.entitled!!) R.string.project_w_banner_message else -1
            messageId to profile.dataProtection?.blocked!!
        }.onErrorReturnItem(-1 to false)

    /**
     * Emits one list built from the first cached profile: a divider, switch and text when the
     * profile is entitled, otherwise an empty list, and an empty list on any error. As side
     * effects, it stores the fragment and resets the dialog-result and switch subscriptions. The
     * style, billing and overage arguments only shape the text and dialogs.
     */
    fun getManageDataAdapterViewstates(
        fragment: BaseFragment,
        @StyleRes switchStyleInt: Int,
        @StyleRes textStyleInt: Int,
        @StyleRes dividerStyleInt: Int,
        @StyleRes blockedStyleInt: Int,
        billingDate: Date?,
        overagePrice: String?,
        overageVolume: String?,
        overageUnit: String?,
    ): Observable<List<AdapterViewState>> {
        this.fragment = fragment
        val adapterList = mutableListOf<AdapterViewState>()
        // Clearing disposes the subscriptions of any earlier build, so dialog results and switch
        // changes are not handled twice.
        val disposable = manageDataDisposable.apply { clear() }
        // Throws if the fragment is not attached to an activity, before anything is subscribed.
        val stylu = Stylu.newInstance(fragment.activity!!)
        val switchStyle = stylu.switchViewStyleAdapter.fromStyle(switchStyleInt)
        val textStyle = stylu.textViewStyleAdapter.fromStyle(textStyleInt)
        val dividerStyle = stylu.dividerViewStyleAdapter.fromStyle(dividerStyleInt)

        // Both tags go to the same handler. Only the tag chosen when the dialog opens receives a
        // result, and events that are not dialog events are ignored.
        disposable.add(eventBus.register("optInAction").subscribe { event ->
            if (event is AlertDialogFragment.AlertDialogEvent) handleOptChangeDialogResult(event)
        })
        disposable.add(eventBus.register("optOutAction").subscribe { event ->
            if (event is AlertDialogFragment.AlertDialogEvent) handleOptChangeDialogResult(event)
        })
        // Because of take(1), the list reflects only the first cache notification, and later
        // profile updates do not rebuild it.
        return wprofileCache.valueNotification.take(1).dematerialize<WProfile>()
            .flatMap { profile ->
                adapterList.clear()
                // A null dataProtection or an entitled value other than true leaves the list
                // empty.
                profile.dataProtection?.let { dataProtection ->
                    if (dataProtection.entitled == true) {
                        val divider = DividerViewState(dividerStyle!!)
                        // The switch starts at the cached optedIn value. It is disabled once
                        // customerOptChangedInCycle is true, so the opt-in can change at most once
                        // per cycle from this screen.
                        val switch = SwitchViewState(
                            title = stringProvider.getString(
                                R.string.project_w_manage_data_title,
                                if (dataProtection.optedIn!!) stringProvider.getString(R.string.project_w_feature_enabled) else stringProvider.getString(
                                    R.string.project_w_feature_disabled
                                )
                            ),
                            switchChecked = ObservableBoolean(dataProtection.optedIn!!),
                            switchEnabled = ObservableBoolean(dataProtection.customerOptChangedInCycle!!.not()),
                            contentIdentifierKey = "",
                            style = switchStyle!!, id = R.id.project_w_switch
                        )
                        // Runs on every switch change, including the revert done by toggleSwitch.
                        // It reads one session value and acts only when the new position differs
                        // from optedIn as captured at build time.
                        disposable.add(switch.switchChecked.addOnPropertyChanged { status ->
                            disposable.add(wSession.getSessionData().take(1).map { sessionData ->
                                if (dataProtection.optedIn != status.get()) {
                                    // If billingDate is null, no dialog appears and the switch
                                    // simply stays where the user moved it.
                                    if (fragment != null && stringProvider != null && languageFacade != null && themeProvider != null && billingDate != null) {
                                        // The tagged label depends on the state before the change:
                                        // the OFF label when the user was opted in, the ON label
                                        // otherwise.
                                        analytics.tagEvent(
                                            WOptInquiryStart(
                                                if (dataProtection.optedIn!!) "actv-myaccountapp-w-overage-prevention-OFF" else "actv-myaccountapp-w-overage-prevention-ON"
                                            )
                                        )
                                        val fragmentManager = fragment.fragmentManager
                                        val eventTag =
                                            if (status.get()) "optInAction" else "optOutAction"
                                        val theme = themeProvider.theme
                                        val style = themeProvider.style
                                        val title = stringProvider.getString(
                                            R.string.project_w_manage_data_optintout_confirm_title,
                                            if (dataProtection.optedIn!!) stringProvider.getString(
                                                R.string.project_w_manage_data_optintout_confirm_title_off
                                            ) else stringProvider.getString(
                                                R.string.project_w_manage_data_optintout_confirm_title_on
                                            )
                                        )
                                        val message =
                                            if (dataProtection.optedIn!!) stringProvider.getString(
                                                R.string.project_w_manage_data_optout_confirm_message,
                                                (if (overagePrice == null || overageVolume == null || overageUnit == null) "" else stringProvider.getString(
                                                    R.string.w_overage_rate,
                                                    overagePrice.toDouble().asLocalizedCurrency(
                                                        true, false, languageFacade.locale
                                                    ),
                                                    overageVolume,
                                                    overageUnit
                                                )),
                                                billingDate.asLocalizedMonthDayYear(languageFacade)
                                            ) else stringProvider.getString(
                                                R.string.project_w_manage_data_optin_confirm_message,
                                                billingDate.asLocalizedMonthDayYear(languageFacade)
                                            )
                                        val positive =
                                            if (dataProtection.optedIn!!) stringProvider.getString(
                                                R.string.project_w_manage_data_optout_confirm_btn_confirm
                                            ) else stringProvider.getString(
                                                R.string.project_w_manage_data_optin_confirm_btn_confirm
                                            )
                                        // Both directions share the same cancel label.
                                        val negative =
                                            stringProvider.getString(R.string.project_w_manage_data_optin_confirm_btn_cancel)
                                        // The dialog carries eventTag, and its button result is
                                        // posted on the event bus under that tag for the
                                        // subscriptions registered above.
                                        val dialog = AlertDialogFragment.newInstance(
                                            AlertDialogFragment.DialogConfig(
                                                eventTag,
                                                theme,
                                                style,
                                                false,
                                                title = title,
                                                message = message,
                                                positiveButton = positive,
                                                negativeButton = negative
                                            )
                                        )
                                        // The dialog is shown only when the fragment still has a
                                        // fragment manager.
                                        fragmentManager?.let { dialog.show(it, dialog.tag) }
                                    }
                                }
                            }.subscribe({ }, { }))
                        })
                        // The text follows optedIn as captured at build time and does not change
                        // when the switch moves. An opted-in user sees the body_disabled strings,
                        // and a null billingDate puts an empty string where the date would go.
                        val text = TextViewState(
                            text = spannableFacade.buildSpannable {
                                if (dataProtection.optedIn!!) {
                                    append(stringProvider.getString(R.string.project_w_manage_data_body_disabled_span1))
                                    // The start is taken before the append, so the bold span
                                    // covers exactly the appended date sentence and not the
                                    // lead-in text.
                                    val boldStart = builder.length
                                    append(
                                        stringProvider.getString(
                                            R.string.project_w_manage_data_body_disabled_bold,
                                            billingDate?.asLocalizedMonthDayYear(languageFacade) ?: ""
                                        )
                                    )
                                    builder.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        boldStart,
                                        builder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                } else {
                                    append(stringProvider.getString(R.string.project_w_manage_data_body_enabled_span1))
                                    val boldStart = builder.length
                                    append(
                                        stringProvider.getString(
                                            R.string.project_w_manage_data_body_enabled_bold,
                                            (billingDate?.asLocalizedMonthDayYear(languageFacade) ?: "")
                                        )
                                    )
                                    builder.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        boldStart,
                                        builder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                            },
                            style = textStyle!!,
                            id = R.id.view_w_manage_data_text
                        )
                        // Adapter order is divider, then switch, then text.
                        adapterList.addAll(listOf(divider, switch, text))
                    }
                }
                // A copy is emitted, so the list downstream is independent of the mutable
                // adapterList.
                Observable.just(adapterList.toList())
            }.onErrorReturnItem(listOf<AdapterViewState>())
    }

    /**
     * Emits at most one WDataState card, and only when the first cached profile is both entitled
     * and blocked. Otherwise it emits an empty list. The overage and add-data flags and the button
     * ids pass through unchanged.
     */
    fun getUsageOverviewDataAdapterViewstates(
        context: Context,
        @StyleRes blockedStyleInt: Int,
        unblockMeButtonId: Int,
        overageButtonId: Int,
        overage: Boolean,
        isOverageClickable: Boolean,
        isDataAddEnabled: Boolean,
    ): Observable<List<AdapterViewState>> {
        val adapterList = mutableListOf<AdapterViewState>()
        // The style is resolved eagerly. If it is null, the later wDataStyle!! throws inside
        // flatMap, and onErrorReturnItem turns that into an empty list.
        val wDataStyle = Stylu.newInstance(context).adapter(WDataStyle::class.java).fromStyle(blockedStyleInt)
        return wprofileCache.valueNotification.take(1)
            .dematerialize<WProfile>()
            .flatMap { profile ->
                adapterList.clear()
                // apply makes entitled and blocked refer to the profile's dataProtection.
                profile.dataProtection?.apply {
                    if (entitled == true && blocked == true) {
                        val title = stringProvider.getString(R.string.project_w_usage_blocked_title)

                        val text = spannableFacade.buildSpannable {
                            // The bold span runs from this start to the end of the bold message
                            // only. The optional second sentence appended after it stays in normal
                            // weight.
                            val start = builder.length
                            append(stringProvider.getString(R.string.project_w_usage_block_message_bold))
                            builder.setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                builder.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // The extra sentence appears only when adding data is enabled, which
                            // matches displayAddDataCta on the card.
                            if(isDataAddEnabled){
                                append(stringProvider.getString(R.string.project_w_usage_block_message_span2))
                            }
                        }

                        val overageBtnText = stringProvider.getString(R.string.project_w_usage_overage_btn_text)
                        val unblockBtnText = stringProvider.getString(R.string.project_w_usage_unblock_btn_text)

                        adapterList.addAll(
                            listOf(
                                WDataState(
                                    title = title,
                                    text = text,
                                    blocked = true,
                                    overageSelected = overage,
                                    overageEnabled = isOverageClickable,
                                    overageBtnText = overageBtnText,
                                    overageBtnId = overageButtonId,
                                    displayAddDataCta = isDataAddEnabled,
                                    unblockBtnText = unblockBtnText,
                                    unblockBtnId = unblockMeButtonId,
                                    style = wDataStyle!!,
                                    viewId = R.id.adapter_view_type_w_data
                                )
                            )
                        )
                    }
                }
                Observable.just(adapterList.toList())
            }.onErrorReturnItem(listOf<AdapterViewState>())
    }

    /**
     * Handles the result of a confirmation dialog. Any result other than a positive click flips
     * the switch back. On a positive click the status is true only when the result's action equals
     * "optInAction", ignoring case. For example, unchecking the switch opens the "optOutAction"
     * dialog, and confirming sends status false. On success the switch keeps its new position.
     */
    fun handleOptChangeDialogResult(event: AlertDialogFragment.AlertDialogEvent) {
        when (event.result.eventType) {
            AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                // The profile update runs on the io scheduler, and the callbacks run on the ui
                // scheduler so they can touch the switch and show a dialog.
                wSession.getSessionData().take(1).flatMapCompletable { sessionData ->
                    projectWApi.putProfile(
                        accountId = sessionData.accountIdHash,
                        subscriptionId = sessionData.subscriptionIdHash,
                        status = "optInAction".equals(event.result.action, true)
                    )
                }.subscribeOn(schedulerFacade.io()).observeOn(schedulerFacade.ui()).subscribe({
                }, {
                    // A failed update restores the switch to its previous position before the
                    // error dialog appears.
                    toggleSwitch()
                    // The error dialog has an empty event tag and only an OK button, so no event
                    // bus subscription here reacts to it. It appears only if a fragment with a
                    // fragment manager is stored.
                    AlertDialogFragment.newInstance(
                        AlertDialogFragment.DialogConfig(
                            "",
                            themeProvider.theme,
                            themeProvider.style,
                            false,
                            title = stringProvider.getString(R.string.project_w_optinout_error_title),
                            message = stringProvider.getString(R.string.project_w_optinout_error_message),
                            positiveButton = stringProvider.getString(R.string.project_w_optinout_error_ok)
                        )
                    ).apply { fragment?.fragmentManager?.let { show(it, tag) } }
                })
            }
            else -> toggleSwitch()
        }
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
