/*
 * Hands Dagger one shared survey flow delegate, which the survey fragment's module calls to get a
 * provider, a style and an adapter for each fragment. The two injected providers go into a
 * feature-keyed map once, when the singleton is built, and every lookup reads that map.
 */
package com.evlatra.myaccount.injection.modules

import com.evlatra.myaccount.R
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.providers.PpcAbandonFlowProvider
import rogers.platform.feature.usage.providers.PpcSurveyFlowProvider
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.view.ui.survey.SurveyFlowFragment
import rogers.platform.view.ui.survey.injection.modules.SurveyFlowFragmentModule
import rogers.platform.view.ui.survey.providers.SurveyFlow

@Module
class SurveyFlowModule {

    @Singleton
    @Provides
    fun provideSurveyFlowFragmentModuleDelegate(
        ppcAbandonFlowProvider: PpcAbandonFlowProvider,
        ppcSurveyFlowProvider: PpcSurveyFlowProvider
    ): SurveyFlowFragmentModule.Delegate {

        // Only PPC_ABANDON and PPC_SURVEY have entries, so any other feature misses the lookup
        // below and throws.
        val providers = hashMapOf(
            SurveyFlow.Feature.PPC_ABANDON to ppcAbandonFlowProvider,
            SurveyFlow.Feature.PPC_SURVEY to ppcSurveyFlowProvider
        )

        return object : SurveyFlowFragmentModule.Delegate {
            override fun provideSurveyFlowProvider(
                fragment: SurveyFlowFragment,
                feature: SurveyFlow.Feature
            ): SurveyFlow.Provider =
                providers[feature]
                    ?: throw UnsupportedOperationException("No supported TransactionResult.Provider found for ${feature.name}")

            // Every feature gets the same style, because the feature argument is not read.
            override fun provideSurveyFlowFragmentStyle(feature: SurveyFlow.Feature) =
                R.style.SurveyFlowFragmentStyle

            // Each call makes a new adapter, with the common view holders registered against the
            // given fragment.
            override fun provideSurveyFlowFragmentAdapter(fragment: SurveyFlowFragment) =
                ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }
        }
    }

}
