/*
 * Dagger module for the profile fragment, built the same way: ProfileFragment is bound as Fragment
 * and as the contract View. The router, interactor and presenter implementations are bound to
 * their ProfileContract interfaces. The nested ProviderModule builds the ProfileDeeplinkStep.
 */
package com.evlatra.myaccount.ui.main.more.profile.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.more.profile.ProfileContract
import com.evlatra.myaccount.ui.main.more.profile.ProfileDeeplinkStep
import com.evlatra.myaccount.ui.main.more.profile.ProfileFragment
import com.evlatra.myaccount.ui.main.more.profile.ProfileInteractor
import com.evlatra.myaccount.ui.main.more.profile.ProfilePresenter
import com.evlatra.myaccount.ui.main.more.profile.ProfileRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.common.utils.deeplink.DeeplinkHandler

@Module(includes = [ProfileFragmentModule.ProviderModule::class])
abstract class ProfileFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ProfileFragment): Fragment

    @Binds
    abstract fun bindView(fragment: ProfileFragment): ProfileContract.View

    @Binds
    abstract fun bindRouter(router: ProfileRouter): ProfileContract.Router

    @Binds
    abstract fun bindInteractor(interactor: ProfileInteractor): ProfileContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: ProfilePresenter): ProfileContract.Presenter

    @Module
    class ProviderModule {
        /**
         * The presenter argument is requested as the contract type, so Dagger resolves it through
         * bindPresenter to ProfilePresenter. Because the method is unscoped, it creates a new step
         * on each request.
         */
        @Provides
        fun provideProfileDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            presenter: ProfileContract.Presenter
        ): ProfileDeeplinkStep =
            ProfileDeeplinkStep(deeplinkHandler, presenter)
    }
}
