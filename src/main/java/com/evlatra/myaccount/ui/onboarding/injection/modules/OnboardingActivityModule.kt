/*
 * Dagger module for the onboarding activity graph. It exposes OnboardingActivity as Context,
 * Activity and the activity view, and maps the onboarding presenter, router and interactor to the
 * generic contracts that OnboardingPresenter takes in its constructor. Its includes add the
 * fragment injector module and the shared styling and toolbar modules.
 */
package com.evlatra.myaccount.ui.onboarding.injection.modules

import android.app.Activity
import android.content.Context
import com.evlatra.myaccount.injection.modules.common.ActivityToolbarModule
import com.evlatra.myaccount.ui.common.injection.modules.StyluActivityModule
import com.evlatra.myaccount.ui.onboarding.OnboardingActivity
import com.evlatra.myaccount.ui.onboarding.OnboardingInteractor
import com.evlatra.myaccount.ui.onboarding.OnboardingPresenter
import com.evlatra.myaccount.ui.onboarding.OnboardingRouter
import dagger.Binds
import dagger.Module
import unnamed.OnboardingActivityView
import unnamed.RouterContract
import unnamed.ViperInteractor
import unnamed.ViperPresenter

@Module(includes = [FragmentBinderModule::class, StyluActivityModule::class, ActivityToolbarModule::class])
abstract class OnboardingActivityModule {
    /**
     * Anything in this graph that asks for a Context gets the activity, not the application.
     */
    @Binds
    abstract fun bindContext(activity: OnboardingActivity): Context
    @Binds
    abstract fun bindActivity(activity: OnboardingActivity): Activity
    @Binds
    abstract fun bindView(activity: OnboardingActivity): OnboardingActivityView
    @Binds
    abstract fun bindPresenter(presenter: OnboardingPresenter): ViperPresenter
    @Binds
    abstract fun bindRouter(router: OnboardingRouter): RouterContract
    @Binds
    abstract fun bindInteractor(interactor: OnboardingInteractor): ViperInteractor
}
