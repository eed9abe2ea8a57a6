/*
 * Turns billing session data and a flag into the rows the billing screen shows, chosen by account
 * type. Consumer and SMB accounts load the current account's billing data and build rows from it.
 * Corporate accounts get a fixed alert made of a space, a title and a message.
 */
package rogers.platform.feature.billing.ui.billing.billing

import com.prilano.stylu.Stylu

import io.reactivex.Observable
import io.reactivex.ObservableSource

import kotlin.Pair

import rogers.platform.feature.billing.BillingSession
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.PageActionViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.TextViewState


internal class BillingViewStatesMapper(
    private val stylu: Stylu,
    private val presenter: BillingPresenter,
    private val delegate: BillingContract.PresenterDelegate,
    private val view: BillingContract.View
) : (Pair<BillingSession.SessionData, Boolean>) -> ObservableSource<out List<AdapterViewState>> {
    override fun invoke(pair: Pair<BillingSession.SessionData, Boolean>): ObservableSource<out List<AdapterViewState>> {
        // The style is resolved from presenter.mode on every call, so a mode change applies from
        // the next emission.
        val style: BillingFragmentStyle = stylu.adapter(BillingFragmentStyle::class.java).fromStyle(presenter.mode)

        // Account types other than consumer, SMB and corporate get an empty list, and no badge
        // fragment is set for them.
        return when (pair.first.accountType) {
            BillingSession.BillingAccountType.CONSUMER, BillingSession.BillingAccountType.SMB -> {
                // pair.second is used only to get the badge fragment, which is set on the view
                // before any rows load.
                delegate.getBadgeFragment(pair.second).let {
                    view.setBadgeFragment(it)
                    // With several accounts, the close button works as a retry that reinitializes
                    // the presenter.
                    if (delegate.checkMultiAccounts()) {
                        presenter.titleBar?.showCloseButton()
                        presenter.titleBar?.setCloseButtonCallback(BillingRetryCallback(presenter))
                    }
                }

                // This same list is passed to BillingViewStatesBuilder; the fallback below emits a
                // copy of it.
                val list = mutableListOf<AdapterViewState>()

                // Each dependency is read once into a local, so the null check covers the exact
                // values passed on.
                presenter.run {
                    val repository = repository
                    val schedulers = schedulers
                    val stringResolver = stringResolver
                    val akamaiConfig = akamaiConfig
                    val interactor = interactor

                    // If any dependency or bankService is null, the block yields null and the
                    // elvis emits a copy of the still-empty list, so the stream still emits once.
                    if (repository != null && schedulers != null && stringResolver != null && akamaiConfig != null && interactor != null) {
                        bankService?.let {
                            // Loading runs on the io scheduler. After observeOn,
                            // BillingViewStatesBuilder runs in map on the ui scheduler.
                            repository.getCurrentAccount()
                                .flatMap(
                                    BillingAccountLoader(
                                        repository,
                                        it,
                                        interactor
                                    )
                                )
                                .subscribeOn(schedulers.io())
                                .observeOn(schedulers.ui())
                                .map(
                                    BillingViewStatesBuilder(
                                        presenter,
                                        list,
                                        interactor,
                                        akamaiConfig,
                                        style,
                                        stringResolver,
                                        pair.first
                                    )
                                )
                        }
                    } else null
                } ?: Observable.just(list.toList())
            }
            // Corporate accounts skip remote loading and emit one static list.
            BillingSession.BillingAccountType.CORPORATE -> {
                delegate.getBadgeFragment(pair.second).let {
                    view.setBadgeFragment(it)
                }
                Observable.just(
                    mutableListOf<AdapterViewState>().apply {
                        // Without a string resolver, the corporate list is emitted empty.
                        presenter.stringResolver?.let {
                            add(SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle))
                            add(
                                PageActionViewState(
                                    it.getString(R.string.billing_view_alert_corp_title),
                                    null,
                                    iconLeftRes = R.drawable.ic_billing,
                                    style = style.billingAlertCorpTitleViewStyle,
                                    id = R.id.view_billing_alert_corp_title
                                )
                            )
                            add(
                                TextViewState(
                                    it.getString(R.string.billing_view_alert_corp_message),
                                    style = style.billingAlertCorpMessageViewStyle,
                                    id = R.id.view_billing_alert_corp_message
                                )
                            )
                        }
                    }
                )
            }
            else -> Observable.just(listOf())
        }
    }
}
