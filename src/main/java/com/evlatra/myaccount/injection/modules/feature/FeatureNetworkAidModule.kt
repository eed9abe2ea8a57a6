package com.evlatra.myaccount.injection.modules.feature

import androidx.fragment.app.Fragment
import javax.inject.Singleton
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.NetworkAidAnalyticsProvider
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import dagger.Module
import dagger.Provides
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics
import rogers.platform.feature.networkaid.injection.modules.ActivityToolbarModule
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsFragment
import rogers.platform.feature.networkaid.ui.datacollection.permissions.injection.modules.PermissionsFragmentModule
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptFragment
import rogers.platform.feature.networkaid.ui.datacollection.prompt.injection.modules.PromptFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Network aid: its analytics, toolbar and the consent pages (a list adapter with the common rows, and a style).
 */
@Module(includes = [rogers.platform.feature.networkaid.injection.modules.FeatureModule::class])
internal class FeatureNetworkAidModule {

    @Singleton
    @Provides
    fun provideNetworkAidAnalyticsProvider(): NetworkAidAnalytics.Provider = NetworkAidAnalyticsProvider()

    @Singleton
    @Provides
    fun provideActivityToolbarModuleDelegate(): ActivityToolbarModule.Delegate = object : ActivityToolbarModule.Delegate {
        // A new toolbar per screen, as in the other feature modules.
        override fun provideToolbarFragment(): Fragment = ToolbarFragment()
    }

    @Singleton
    @Provides
    fun providePermissionsFragmentModuleDelegate(): PermissionsFragmentModule.Delegate = object : PermissionsFragmentModule.Delegate {
        override fun providePermissionsFragmentAdapter(fragment: PermissionsFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun providePermissionsFragmentStyle(): Int = R.style.PermissionsFragmentStyle
    }

    @Singleton
    @Provides
    fun providePromptFragmentModuleDelegate(): PromptFragmentModule.Delegate = object : PromptFragmentModule.Delegate {
        override fun providePromptFragmentAdapter(fragment: PromptFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

        override fun providePromptFragmentStyle(): Int = R.style.PromptFragmentStyle
    }
}
