/*
 * Shows a badge whose look comes from a presenter and turns taps and dialog results into presenter
 * calls. Once the view exists, onViewCreated binds the click callback, subscribes to two event-bus
 * channels and then asks the presenter to initialize. A choice from the selector dialog is kept in
 * selectedItem so a matching activity result can send it again. onDestroyView ends the
 * subscriptions, asks the presenter to clean up and drops both references, so any later presenter
 * calls do nothing.
 */
package com.evlatra.myaccount.ui.badge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.evlatra.myaccount.common.ShopAddOnRefresh
import com.evlatra.myaccount.databinding.FragmentBadgeBinding
import com.evlatra.myaccount.ui.badge.dialog.SelectionDialogFragment
import com.evlatra.myaccount.ui.main.usage.UsageFragment
import com.lanvotro.instrument.LanvoTro
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.feature.usage.common.UsagePagerNavigationHelper
import rogers.platform.view.dialog.AlertDialogFragment

class BadgeFragment : BaseFragment(), BadgeContract.View {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentBadgeBinding

    internal var presenter: BadgeContract.Presenter? = null

    internal var eventBus: EventBusFacade? = null

    /**
     * Last item picked in the selector dialog, kept so onActivityResult can repeat the selection
     * request.
     */
    internal var selectedItem: BadgeContract.DataItem? = null

    /**
     * Holds both event-bus subscriptions; clear() disposes them but keeps the container usable
     * when the view is created again.
     */
    internal val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    fun inject(presenter: BadgeContract.Presenter, eventBus: EventBusFacade) {
        this.presenter = presenter
        this.eventBus = eventBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read but not used here
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentBadgeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps title and subtitle text encrypted in LanvoTro session capture.
        LanvoTro.encryptView(binding.title)
        LanvoTro.encryptView(binding.subtitle)
        binding.callback = object : Callback {
            override fun onBadgeClicked() {
                presenter?.onOpenSelectorRequested()
            }
        }
        // With no event bus, no subscriptions are made and dialog results are ignored, but the
        // presenter is still initialized below.
        eventBus?.also { eventBus ->
            disposables.add(
                eventBus.register("selectorDialogAction")
                    .subscribe { event ->
                        when (event) {
                            is SelectionDialogFragment.SelectionDialogEvent -> {
                                // Stored before the presenter call so a later activity result can
                                // resend the same item.
                                selectedItem = event.item
                                // Sets shared static flags on helper objects alongside forwarding
                                // the item.
                                UsagePagerNavigationHelper.updateOnlyCurrentTab = true
                                UsagePagerNavigationHelper.refreshPlatformFragment = true
                                presenter?.onSelectRequested(event.item)
                                ShopAddOnRefresh.refresh = true
                            }
                            else -> {
                            }
                        }
                    }
            )
            disposables.add(
                eventBus.register("loginDialogAction")
                    .subscribe { event ->
                        when (event) {
                            is AlertDialogFragment.AlertDialogEvent -> {
                                // Only the positive button starts login; every other event type is
                                // ignored.
                                when (event.result.eventType) {
                                    AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED -> {
                                        presenter?.onLoginRequested()
                                    }
                                    else -> {
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
            )
        }
        presenter?.onInitializeRequested()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Re-submit the pending selection once the badge flow returns successfully
        val item = selectedItem
        // For example, requestCode 455 with resultCode 2001 after a selection calls
        // onSelectRequested again with the stored item; any other codes, or no stored item, fall
        // through to super.
        if (requestCode == 455
            && resultCode == 2001
            && item != null
        ) {
            presenter?.onSelectRequested(item)
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onDestroyView() {
        // Subscriptions end first so no dialog event reaches the presenter during or after its
        // cleanup.
        disposables.clear()
        presenter?.onCleanUpRequested()
        presenter = null
        eventBus = null
        super.onDestroyView()
    }

    override fun checkUsageFragment(): Boolean {
        // True only when the direct parent fragment is a UsageFragment.
        return parentFragment is UsageFragment
    }

    override fun showBadgeDetails(viewState: BadgeViewState) {
        // Rebinds only when the new state is not equal to the current one.
        if (binding.state != viewState) {
            binding.state = viewState
        }
    }

    companion object {
        fun newInstance(mode: BadgeContract.Mode): BadgeFragment {
            return BadgeFragment().apply {
                // The mode must be Serializable; it is stored under "badgeMode".
                arguments = Bundle().apply { putSerializable("badgeMode", mode) }
            }
        }
    }

    /**
     * Bound to the layout's callback variable, which forwards badge taps to the presenter.
     */
    interface Callback {
        fun onBadgeClicked()
    }
}
