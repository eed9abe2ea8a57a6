/*
 * Dagger wiring for SubArticleFragment, matching the article module: it binds the fragment as a
 * plain Fragment and supplies a style resource and a list adapter. The style is the same
 * SupportArticleFragmentStyle that the article screen uses. The adapter registers the same view
 * types, with the fragment-aware holders tied to this SubArticleFragment, so the fragment must be
 * in the graph before the adapter can be provided.
 */
package com.evlatra.myaccount.ui.main.support.articles.subcategoryarticles.injection.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.support.presentation.fragment.articles.subcategoryarticles.SubArticleFragment
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ProgressBarViewHolder
import rogers.platform.view.adapter.common.support.SupportArticleViewHolder
import rogers.platform.view.adapter.common.support.SupportHeaderViewHolder
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewHolder
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [SubArticleFragmentModule.ProviderModule::class])
internal abstract class SubArticleFragmentModule {

	/**
	 * Requests for Fragment in this component resolve to the SubArticleFragment instance.
	 */
	@Binds
	abstract fun bindFragment(subArticleFragment: SubArticleFragment): Fragment

	@Module
	internal class ProviderModule {

		/**
		 * Reusing SupportArticleFragmentStyle keeps this screen's appearance the same as the
		 * article screen. This Int is also unqualified, so it cannot share a component with
		 * another unqualified Int.
		 */
		@Provides
		fun provideSupportSubArticleFragmentStyle(): Int =
			com.evlatra.myaccount.R.style.SupportArticleFragmentStyle

		@Provides
		fun provideViewHolderAdapter(
			subArticleFragment: SubArticleFragment
		): ViewHolderAdapter {
			// A new adapter is built on each provision, so each consumer gets its own
			// registrations.
			return ViewHolderAdapter().apply {
				registerCommonViewHolders()
				// Article and search-error holders capture subArticleFragment. Header and
				// no-result holders are created only from the factory argument.
				registerViewHolder(R.id.adapter_view_type_support_article) {
					SupportArticleViewHolder(it, subArticleFragment)
				}
				registerViewHolder(R.id.adapter_view_type_support_header, ::SupportHeaderViewHolder)
				registerViewHolder(R.id.adapter_view_type_support_search_api_error) {
					SupportSearchApiErrorViewHolder(it, subArticleFragment)
				}
				registerViewHolder(
					R.id.adapter_view_type_support_search_no_result,
					::SupportSearchNoResultViewHolder
				)
				// The progress-bar view type has its own registration, here beside the
				// support-specific holders.
				registerViewHolder(R.id.adapter_view_type_progress_bar_item) {
					ProgressBarViewHolder(
						it
					)
				}
			}
		}
	}
}
