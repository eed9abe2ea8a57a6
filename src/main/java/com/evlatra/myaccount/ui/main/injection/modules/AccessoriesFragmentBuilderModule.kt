package com.evlatra.myaccount.ui.main.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesFragment
import rogers.platform.feature.usage.ui.accessories.accessories.injection.modules.AccessoriesFragmentModule

/**
 * Contributes the injector of the accessories screen shown in the main screen.
 */
@Module
abstract class AccessoriesFragmentBuilderModule {
    @ContributesAndroidInjector(modules = [AccessoriesFragmentModule::class])
    abstract fun contributeAccessoriesFragment(): AccessoriesFragment
}
