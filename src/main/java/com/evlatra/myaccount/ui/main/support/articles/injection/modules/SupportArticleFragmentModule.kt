/*
 * Dagger wiring for SupportArticleFragment: it binds the concrete fragment as a plain Fragment and
 * supplies the fragment's style resource and the list adapter it uses. The adapter maps support
 * view-type ids to view holder factories, and some factories capture the fragment instance, so the
 * graph must already hold the fragment when the adapter is built.
 */
package com.evlatra.myaccount.ui.main.support.articles.injection.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.support.presentation.fragment.articles.SupportArticleFragment
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ProgressBarViewHolder
import rogers.platform.view.adapter.common.support.SupportArticleViewHolder
import rogers.platform.view.adapter.common.support.SupportHeaderViewHolder
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewHolder
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [SupportArticleFragmentModule.ProviderModule::class])
internal abstract class SupportArticleFragmentModule {
	/**
	 * Anything in this component that requests a Fragment receives this SupportArticleFragment.
	 */
	@Binds
	abstract fun bindFragment(fragment: SupportArticleFragment): Fragment

	@Module
	internal class ProviderModule {
		/**
		 * This is an unqualified Int binding, so a second unqualified Int in the same component
		 * would be a duplicate binding error.
		 */
		@Provides
		fun provideSupportArticleFragmentStyle(): Int =
			com.evlatra.myaccount.R.style.SupportArticleFragmentStyle

		@Provides
		fun provideViewHolderAdapter(
			fragment: SupportArticleFragment
		): ViewHolderAdapter = ViewHolderAdapter().apply {
			// The common view holders are registered first, and the support view types below are
			// added to the same adapter.
			registerCommonViewHolders()
			// The article and search-error holders receive the fragment along with the factory
			// argument. The header and no-result holders take only that argument, through
			// constructor references.
			registerViewHolder(R.id.adapter_view_type_support_article) {
				SupportArticleViewHolder(it, fragment)
			}
			registerViewHolder(R.id.adapter_view_type_support_header, ::SupportHeaderViewHolder)
			registerViewHolder(R.id.adapter_view_type_support_search_api_error) {
				SupportSearchApiErrorViewHolder(it, fragment)
			}
			registerViewHolder(
				R.id.adapter_view_type_support_search_no_result,
				::SupportSearchNoResultViewHolder
			)
			registerViewHolder(R.id.adapter_view_type_progress_bar_item) {
				ProgressBarViewHolder(it)
			}
		}
	}
}
