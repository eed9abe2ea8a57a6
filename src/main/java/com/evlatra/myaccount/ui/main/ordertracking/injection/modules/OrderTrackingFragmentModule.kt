/*
 * Dagger module for the order-tracking fragment. It provides a view-holder adapter, the header
 * badge fragment and the fragment's style resource.
 */
package com.evlatra.myaccount.ui.main.ordertracking.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.main.MainActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.ordertracking.views.fragments.OrderTrackingFragment
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders
import com.evlatra.myaccount.R as AppR

@Module(includes = [OrderTrackingFragmentModule.ProviderModule::class])
abstract class OrderTrackingFragmentModule {

	@Module
	class ProviderModule {

		/**
		 * Besides building the adapter, this tells MainActivity to show its tab group. That step
		 * is skipped when the fragment's activity is not a MainActivity, including when it is
		 * detached.
		 */
		@Provides
		fun provideOrderTrackingFragmentAdapter(orderTrackingFragment: OrderTrackingFragment) = ViewHolderAdapter().apply {
			registerCommonViewHolders()
			// The view type id comes from the platform view R, while the style below uses the app
			// R imported as AppR.
			registerViewHolder(R.id.adapter_view_type_order_tracking) { OrderTrackingViewHolder(it, orderTrackingFragment) }
		}.also {
			(orderTrackingFragment.activity as? MainActivity)?.showTabViewGroup()
		}

		/** The account badge shown in the page's header (the fragment's injected badgeFragment). */
		@Provides
		fun provideBadgeFragment(): Fragment = BadgeFragment.newInstance(BadgeContract.Mode.BAN)

		@Provides
		fun provideOrderTrackingFragmentStyle() = AppR.style.OrderTrackingFragmentStyle

	}

}
