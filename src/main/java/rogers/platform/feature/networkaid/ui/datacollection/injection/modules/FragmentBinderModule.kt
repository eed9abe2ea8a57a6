/*
 * Registers the two fragments hosted by the data collection activity as child subcomponents of the
 * activity's subcomponent. Each fragment's graph can therefore also resolve activity-level
 * bindings such as Activity and SettingsClientPermissionsFacade.
 */
package rogers.platform.feature.networkaid.ui.datacollection.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsFragment
import rogers.platform.feature.networkaid.ui.datacollection.permissions.injection.modules.PermissionsFragmentModule
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptFragment
import rogers.platform.feature.networkaid.ui.datacollection.prompt.injection.modules.PromptFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module internal abstract class FragmentBinderModule {
    /**
     * Injecting PermissionsFragment resolves its adapter, presenter and event bus through this
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [PermissionsFragmentModule::class])
    abstract fun contributePermissionsFragment(): PermissionsFragment

    @ContributesAndroidInjector(modules = [PromptFragmentModule::class])
    abstract fun contributePromptFragment(): PromptFragment
}
