/*
 * Makes dagger-android generate one subcomponent per fragment, each with its own module, so
 * BadgeFragment and ToolbarFragment are injected from that module plus the parent graph.
 */
package com.evlatra.myaccount.injection.modules

import dagger.Module
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.badge.injection.modules.BadgeFragmentModule
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import com.evlatra.myaccount.ui.toolbar.injection.modules.ToolbarFragmentModule
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The BadgeFragment subcomponent installs BadgeFragmentModule on top of the parent bindings.
     */
    @ContributesAndroidInjector(modules = [BadgeFragmentModule::class])
    abstract fun contributeBadgeFragment(): BadgeFragment

    @ContributesAndroidInjector(modules = [ToolbarFragmentModule::class])
    abstract fun contributeToolbarFragment(): ToolbarFragment
}
