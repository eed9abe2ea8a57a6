/*
 * Configures dependency injection for the onboarding screen so that its contract roles and a list
 * adapter can be injected. The abstract `@Binds` methods let Dagger hand out the concrete
 * fragment, presenter, interactor and router wherever the matching `OnboardingContract` interface
 * is requested. The nested module is pulled in through `includes` and builds the adapter that
 * renders onboarding pages.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingContract
import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingFragment
import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingInteractor
import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingPresenter
import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.OnBoardingViewHolder

@Module(includes = [OnboardingFragmentModule.ViewHolderAdapterModule::class])
internal abstract class OnboardingFragmentModule {

    @Binds
    abstract fun bindView(onboardingFragment: OnboardingFragment): OnboardingContract.View

    @Binds
    abstract fun bindPresenter(onboardingPresenter: OnboardingPresenter): OnboardingContract.Presenter

    @Binds
    abstract fun bindInteractor(onboardingInteractor: OnboardingInteractor): OnboardingContract.Interactor

    @Binds
    abstract fun bindRouter(onboardingRouter: OnboardingRouter): OnboardingContract.Router

    /**
     * Lets code that asks for a plain `Fragment` receive the onboarding fragment, which is also
     * bound as the contract view.
     */
    @Binds
    abstract fun bindFragment(onboardingFragment: OnboardingFragment): Fragment

    @Module
    class ViewHolderAdapterModule {

        /**
         * The method has no scope annotation, so each injection site gets a newly built adapter.
         */
        @Provides
        fun provideViewHolderAdapter(): ViewHolderAdapter {
            return ViewHolderAdapter().apply {
                // Registers one view type, which maps the onboarding view id to the
                // `OnBoardingViewHolder` constructor reference. The adapter can only build rows of
                // this type.
                registerViewHolder(
                    viewType = R.id.adapter_view_type_on_boarding,
                    builder = ::OnBoardingViewHolder
                )
            }
        }
    }
}
