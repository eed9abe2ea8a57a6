/*
 * Shows the promise-to-pay screen: a total amount label above tabs that switch a pager between
 * one-instalment and two-instalment pages. Dagger calls inject before the view exists. Then
 * onViewCreated asks the presenter to initialize and wires up the pager, its page animator and the
 * tabs. The presenter sends the amount back through showTotalAmount, and tab selections are
 * forwarded to it by position.
 */
package com.evlatra.myaccount.ui.main.ptp.ptp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.evlatra.myaccount.R
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.view.adapter.common.TextInputViewHolder
import rogers.platform.view.utils.ViewPagerPageChangeAnimator
import rogers.platform.view.utils.WrapContentHeightViewPager

class PromiseToPayFragment : BaseFragment(), PromiseToPayContract.View, TabLayout.OnTabSelectedListener, TextInputViewHolder.Callback {
    private var presenter: PromiseToPayContract.Presenter? = null
    private var stringProvider: StringProvider? = null
    private lateinit var ptpTabs: TabLayout
    private lateinit var totalAmountText: TextView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var viewPager: WrapContentHeightViewPager

    /**
     * Dagger calls this method-injection hook with bindings from PromiseToPayFragmentModule. Until
     * it runs, presenter and stringProvider stay null and the safe calls below do nothing.
     */
    @Inject
    fun inject(
        presenter: PromiseToPayContract.Presenter,
        stringProvider: StringProvider
    ) {
        this.presenter = presenter
        this.stringProvider = stringProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_promise_to_pay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onInitializeRequested()
        requireActivity().getDrawable(R.drawable.ic_tab_divider)!!

        ptpTabs = view.findViewById(R.id.tabs_ptp)
        totalAmountText = view.findViewById(R.id.total_amount_text_value)
        nestedScrollView = view.findViewById(R.id.scroll_view_ptp)
        viewPager = view.findViewById(R.id.pager_ptp)

        // The child fragment manager makes the pages belong to this fragment. The flag arrives as
        // null when the fragment has no arguments, and the adapter receives it as is.
        viewPager.adapter = PromiseToPayTabsAdapter(
            stringProvider,
            childFragmentManager,
            arguments?.getBoolean(EXTRA_IS_PTP_N_TYPE)
        )

        viewPager.addOnPageChangeListener(
            ViewPagerPageChangeAnimator(nestedScrollView, viewPager)
        )

        // Tabs are built from the adapter's pages, and this fragment becomes a listener only after
        // that setup.
        ptpTabs.setupWithViewPager(viewPager)
        ptpTabs.addOnTabSelectedListener(this)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    /**
     * Position 0 maps to one instalment and 1 to two. Any other position, or a null tab, throws
     * IllegalArgumentException, so a third page would need its own branch here.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            TABS_ONE_PAYMENT -> presenter?.onOneInstallmentSelected()
            TABS_TWO_PAYMENTS -> presenter?.onTwoInstallmentSelected()
            else -> throw IllegalArgumentException()
        }
    }

    override fun showTotalAmount(totalAmount: String) {
        totalAmountText.text = totalAmount
    }

    /**
     * Returning true marks every touch from a text input row as consumed.
     */
    override fun onTouch(position: Int, event: MotionEvent): Boolean {
        return true
    }

    override fun onFocusChanged(position: Int, hasFocus: Boolean) {
        // Not Required
    }

    companion object {
        private const val TABS_ONE_PAYMENT = 0
        private const val TABS_TWO_PAYMENTS = 1
        private const val EXTRA_IS_PTP_N_TYPE = "isPtpNType"
    }
}
