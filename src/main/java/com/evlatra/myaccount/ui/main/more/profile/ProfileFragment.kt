/*
 * Hosts the profile screen: a badge area, a CTN profile container and a two-tab pager for account
 * information and settings. Injection must supply the string provider before onViewCreated.
 * onViewCreated wires the pager, its tabs and a page change listener that animates scrolling and
 * reports tab selections to the presenter. Each onResume re-initializes the presenter, runs the
 * deeplink step and replaces the badge fragment. The presenter picks the tabbed layout or the CTN
 * container through showJanrainProfile and showCtnProfile.
 */
package com.evlatra.myaccount.ui.main.more.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoFragment
import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfileFragment
import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import rogers.platform.arch.viper.BaseFragment
import rogers.platform.common.resources.StringProvider
import rogers.platform.view.utils.ViewPagerPageChangeAnimator
import rogers.platform.view.utils.WrapContentHeightViewPager

class ProfileFragment : BaseFragment(), ProfileContract.View {

    /**
     * Internal so ProfileFragmentPageChangeListener can forward tab selections to it; null after
     * onDestroyView.
     */
    internal var presenter: ProfileContract.Presenter? = null
    private var deeplinkStep: ProfileDeeplinkStep? = null
    private var stringProvider: StringProvider? = null
    private var scrollView: NestedScrollView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: WrapContentHeightViewPager? = null
    private var ctnContainer: View? = null

    @Inject
    fun inject(
        presenter: ProfileContract.Presenter?,
        deeplinkStep: ProfileDeeplinkStep?,
        stringProvider: StringProvider?,
    ) {
        this.presenter = presenter
        this.deeplinkStep = deeplinkStep
        this.stringProvider = stringProvider
    }

    companion object {

        const val initialTabIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onDestroyView() {
        presenter?.onCleanUpRequested()
        presenter = null
        stringProvider = null
        deeplinkStep = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Initialization runs before the deeplink step, so the presenter is ready when the step
        // asks it to switch to the settings tab.
        presenter?.onInitializeRequested()
        deeplinkStep?.performStep()
        // The badge is replaced on every resume; with no presenter, a new BAN-mode badge fragment
        // is used instead.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.content_badge,
                presenter?.getBadgeFragment() ?: BadgeFragment.newInstance(BadgeContract.Mode.BAN)
            )
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scrollView = view.findViewById(R.id.scroll_view_profile)
        tabLayout = view.findViewById(R.id.tabs_profile)
        viewPager = view.findViewById(R.id.pager_profile)
        ctnContainer = view.findViewById(R.id.content_ctn_profile)

        // Throws if injection has not supplied a string provider by now.
        val pagerAdapter = ProfileFragmentPagerAdapter(
            stringProvider = stringProvider!!,
            fm = childFragmentManager,
        ).apply {
            // Without this the adapter reports zero pages and the tabs stay empty.
            enabled = true
        }
        viewPager?.adapter = pagerAdapter

        // Both views must have been found in the layout, or the non-null assertions throw.
        val animator = ViewPagerPageChangeAnimator(
            nestedScrollView = scrollView!!,
            viewPager = viewPager!!
        )
        viewPager?.addOnPageChangeListener(
            ProfileFragmentPageChangeListener(
                animator = animator,
                fragment = this
            )
        )
        // Creates one tab per adapter page, titled by getPageTitle.
        tabLayout?.setupWithViewPager(viewPager)

        // The CTN profile fragment is placed each time the view is created, whether or not its
        // container is shown.
        childFragmentManager.beginTransaction().replace(
            R.id.content_ctn_profile,
            CtnProfileFragment.newInstance()
        ).commit()
    }

    //region >> ProfileContract.View >> Display
    override fun showJanrainProfile() {
        tabLayout?.visibility = View.VISIBLE
        viewPager?.visibility = View.VISIBLE
        ctnContainer?.visibility = View.GONE
    }

    override fun showCtnProfile() {
        tabLayout?.visibility = View.GONE
        viewPager?.visibility = View.GONE
        ctnContainer?.visibility = View.VISIBLE
    }

    override fun showSettingsPage() {
        // Captured locally so the delayed lambda uses the pager found now; with no pager nothing
        // is posted.
        val viewPager = this.viewPager
        viewPager?.postDelayed({
            // Index 1 is the settings page; the switch happens 200 ms after this call, not
            // immediately.
            viewPager.currentItem = 1
        }, 200)
    }
    //endregion

    //region >> ProfileFragmentPagerAdapter Implementation
    class ProfileFragmentPagerAdapter(
        private val stringProvider: StringProvider,
        fm: FragmentManager,
    ) : FragmentPagerAdapter(fm) {

        /**
         * Each page's fragment is created once per adapter and reused on later getItem calls.
         */
        private var accountInfoFragment: AccountInfoFragment? = null
        private var settingsFragment: SettingsFragment? = null

        var enabled = false

        override fun getCount() =
            if (enabled) {
                2
            } else {
                0
            }

        /**
         * Any position other than 0 or 1 throws IllegalArgumentException, as does getPageTitle.
         */
        override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> accountInfoFragment ?: AccountInfoFragment.newInstance().also { accountInfoFragment = it }
                1 -> settingsFragment ?: SettingsFragment.newInstance().also { settingsFragment = it }
                else -> throw IllegalArgumentException()
            }

        override fun getItemPosition(instance: Any): Int {
            // Accepts either a fragment, using its root view, or a bare view; a fragment whose
            // view is not created yet yields null.
            val view = if (instance is Fragment) {
                instance.view
            } else {
                instance as? View
            }

            view?.apply {
                // For example, a fragment whose root has id container_profile_settings maps to 1;
                // any other id falls back to the default position.
                return when (id) {
                    R.id.container_profile_account_info -> 0
                    R.id.container_profile_settings -> 1
                    else -> super.getItemPosition(instance)
                }
            }

            return super.getItemPosition(instance)
        }

        override fun getPageTitle(position: Int): CharSequence? =
            when (position) {
                0 -> stringProvider.getString(R.string.profile_tab_account_information)
                1 -> stringProvider.getString(R.string.profile_tab_settings)
                else -> throw IllegalArgumentException()
            }
    }
    //endregion
}
