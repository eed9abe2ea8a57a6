package rogers.platform.feature.recovery.ui.reset.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.recovery.injection.modules.ActivityStyluModule
import rogers.platform.feature.recovery.injection.modules.ActivityToolbarModule
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity
import rogers.platform.feature.recovery.ui.reset.ResetContainerContract
import rogers.platform.feature.recovery.ui.reset.ResetContainerInteractor
import rogers.platform.feature.recovery.ui.reset.ResetContainerPresenter
import rogers.platform.feature.recovery.ui.reset.ResetContainerRouter

import unnamed.FragmentContainerHost
import unnamed.ViperInteractor

/**
 * Binds all dependencies required for view hierarchy in [ResetContainerActivity] and its fragments.
 */
@Module(includes = [ResetContainerActivityModule.ProviderModule::class,
    FragmentBinderModule::class,
    ActivityStyluModule::class,
    ActivityToolbarModule::class]
)
/**
 * One ResetContainerActivity is bound as FragmentContainerHost, Activity and Context. Another
 * Context or Activity binding in any included module would be a duplicate binding, which Dagger
 * rejects.
 */
internal abstract class ResetContainerActivityModule {

    /**
     * Binds the [ResetContainerContract.Presenter] for [ResetContainerActivity].
     */
    @Binds abstract fun bindPresenter(
            implementation: ResetContainerPresenter): ResetContainerContract.Presenter

    /**
     * Binds the [ResetContainerContract.Router] for [ResetContainerActivity].
     */
    @Binds abstract fun bindRouter(implementation: ResetContainerRouter): ResetContainerContract.Router

    /**
     * Binds the [ViperInteractor] for [ResetContainerActivity].
     */
    @Binds abstract fun bindInteractor(
            implementation: ResetContainerInteractor): ViperInteractor

    /**
     * Binds the [FragmentContainerHost] for [ResetContainerActivity].
     */
    @Binds abstract fun bindView(implementation: ResetContainerActivity): FragmentContainerHost

    /**
     * Binds the [Activity] for [ResetContainerActivity].
     */
    @Binds abstract fun bindActivity(implementation: ResetContainerActivity): Activity

    /**
     * Binds the activity [Context].
     */
    @Binds abstract fun bindContext(implementation: ResetContainerActivity): Context

    @Module
    class ProviderModule {

    }
}
