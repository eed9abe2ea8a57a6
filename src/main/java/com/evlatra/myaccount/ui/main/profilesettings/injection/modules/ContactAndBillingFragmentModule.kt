/*
 * Dagger wiring for the contact-and-billing screen: the outer abstract module includes the nested
 * ProviderModule, so its @Provides methods join any graph that installs the outer module. The
 * graph gets a badge fragment, a ViewHolderAdapter for the fragment's list, and a style resource
 * id. Building the adapter has a side effect: it shows the main activity's tab group when the
 * fragment is hosted there.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R.style
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.main.MainActivity
import dagger.Module
import dagger.Provides
import rogers.platform.feature.profilesettings.contactinfo.views.fragments.ContactAndBillingFragment
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.profile.ProfileCardViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [ContactAndBillingFragmentModule.ProviderModule::class])
internal abstract class ContactAndBillingFragmentModule {

    @Module
    class ProviderModule {

        /** The account badge shown in the page's header (the fragment's injected badgeFragment). */
        @Provides
        fun provideBadgeFragment(): Fragment = BadgeFragment.newInstance(BadgeContract.Mode.BAN)

        @Provides
        fun provideContactAndBillingFragmentAdapter(contactInfoFragment: ContactAndBillingFragment) =
                ViewHolderAdapter().apply {
                    registerCommonViewHolders()
                    // Profile card rows get their own holder, which is given the fragment so the
                    // card can call back into it.
                    registerViewHolder(R.id.adapter_view_type_profile_card) { parent ->
                        ProfileCardViewHolder(parent, contactInfoFragment)
                    }
                    // activity is null if the fragment is not attached when the adapter is built;
                    // then the tab-group call is skipped. Any host other than MainActivity falls
                    // through the when and is left unchanged.
                    contactInfoFragment.activity?.let { activity ->
                        when (activity) {
                            is MainActivity -> activity.showTabViewGroup()
                        }

                    }
                }

        @Provides
        fun provideContactAndBillingFragmentStyle(): Int {
            return style.ContactAndBillingFragmentStyle
        }
    }
}
