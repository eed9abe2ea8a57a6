/*
 * Dagger module for the usage pager screen. The abstract part binds UsagePagerFragment as both
 * Fragment and the pager View contract, and maps the concrete presenter, router and interactor to
 * their contract interfaces. The nested ProviderModule, pulled in through includes, builds the
 * deeplink step from the DeeplinkHandler and whatever presenter the bind above supplies.
 */
package com.evlatra.myaccount.ui.main.usage.pager.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.usage.pager.UsageDeeplinkStep
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerContract
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerFragment
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerInteractor
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerPresenter
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.common.utils.deeplink.DeeplinkHandler

@Module(includes = [UsagePagerFragmentModule.ProviderModule::class])
abstract class UsagePagerFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: UsagePagerFragment): Fragment
    @Binds
    abstract fun bindView(fragment: UsagePagerFragment): UsagePagerContract.View
    @Binds
    abstract fun bindPresenter(presenter: UsagePagerPresenter): UsagePagerContract.Presenter
    @Binds
    abstract fun bindRouter(router: UsagePagerRouter): UsagePagerContract.Router
    @Binds
    abstract fun bindInteractor(interactor: UsagePagerInteractor): UsagePagerContract.Interactor

    @Module
    class ProviderModule {
        /**
         * There is no scope annotation here, so each injection site receives a new step object.
         */
        @Provides
        fun provideUsageDeeplinkStep(deeplinkHandler: DeeplinkHandler, presenter: UsagePagerContract.Presenter)
                = UsageDeeplinkStep(deeplinkHandler, presenter)
    }
}
