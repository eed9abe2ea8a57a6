package com.evlatra.myaccount.ui.main.injection.modules

import android.app.Activity
import androidx.fragment.app.Fragment
import com.evlatra.myaccount.injection.modules.common.ActivityToolbarModule
import com.evlatra.myaccount.ui.common.injection.modules.StyluActivityModule
import com.evlatra.myaccount.ui.main.MainActivity
import com.evlatra.myaccount.ui.main.MainContract
import com.evlatra.myaccount.ui.main.MainDeeplinkStep
import com.evlatra.myaccount.ui.main.MainInteractor
import com.evlatra.myaccount.ui.main.MainPresenter
import com.evlatra.myaccount.ui.main.MainRouter
import com.evlatra.myaccount.ui.toolbar.ToolbarFragment
import com.prilano.platform.nonsim.AccessoriesFacade
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.service.akamai.manager.config.ConfigManager

/**
 * The main screen: its contract parts, the toolbar and the fragments shown in its tabs.
 */
@Module(
    includes = [
        FragmentBinderModule::class,
        rogers.platform.feature.databytes.ui.injection.modules.FragmentBinderModule::class,
        AccessoriesFragmentBuilderModule::class,
        StyluActivityModule::class,
        ActivityToolbarModule::class,
        MainActivityModule.ProviderModule::class
    ]
)
abstract class MainActivityModule {

    @Binds
    abstract fun bindActivity(activity: MainActivity): Activity

    /**
     * The one MainActivity serves as the view and as the tab view of the presenter.
     */
    @Binds
    abstract fun bindView(activity: MainActivity): MainContract.View

    @Binds
    abstract fun bindTabView(activity: MainActivity): MainContract.MainTabView

    /**
     * One presenter for the screen: the deep-link step asks the same presenter that shows the tabs (its current tab).
     */
    @Binds @Reusable
    abstract fun bindPresenter(presenter: MainPresenter): MainContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: MainInteractor): MainContract.Interactor

    @Binds
    abstract fun bindRouter(router: MainRouter): MainContract.Router

    @Binds @javax.inject.Named("toolbar")
    abstract fun bindToolbarFragment(toolbarFragment: ToolbarFragment): Fragment

    @Module
    class ProviderModule {
        @Provides
        fun provideMainDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            activity: MainActivity,
            presenter: MainContract.Presenter,
            interactor: MainContract.Interactor,
            schedulerFacade: SchedulerFacade,
            logger: Logger,
            accessoriesFacade: AccessoriesFacade,
            configManager: ConfigManager
        ): MainDeeplinkStep = MainDeeplinkStep(
            deeplinkHandler,
            activity,
            presenter,
            interactor,
            schedulerFacade,
            logger,
            accessoriesFacade,
            configManager
        )
    }
}
