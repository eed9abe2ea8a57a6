/*
 * Declares one dagger-android injector per fragment of the feature, each built from the module
 * named in its annotation. When a fragment asks to be injected, dagger-android finds the injector
 * generated for its class and applies that module's bindings. The methods are abstract and are
 * never called: only their return type, which picks the fragment class, and their module list
 * matter.
 */
package com.prilano.platform.feature.convergedinternet.injection.modules

import dagger.Module
import com.prilano.platform.feature.convergedinternet.views.fragments.AlgoliaAddressSearchFragment
import com.prilano.platform.feature.convergedinternet.views.fragments.ConfirmationFragment
import com.prilano.platform.feature.convergedinternet.views.fragments.ConvergedInternetLandingFragment
import com.prilano.platform.feature.convergedinternet.views.fragments.OrderSummaryFragment
import com.prilano.platform.feature.convergedinternet.views.fragments.PlanDetailsFragment
import com.prilano.platform.feature.convergedinternet.views.injection.AlgoliaAddressSearchFragmentModule
import com.prilano.platform.feature.convergedinternet.views.injection.ConvergedInternetLandingFragmentModule
import com.prilano.platform.feature.convergedinternet.views.injection.InternetConfirmationFragmentModule
import com.prilano.platform.feature.convergedinternet.views.injection.OrderSummaryFragmentModule
import com.prilano.platform.feature.convergedinternet.views.injection.PlanDetailsFragmentModule
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class FragmentBinderModule {
    /**
     * Each method here must name a distinct fragment class, because Dagger rejects two injectors
     * for the same class.
     */
    @ContributesAndroidInjector(modules = [AlgoliaAddressSearchFragmentModule::class])
    abstract fun contributeAlgoliaAddressSearchFragment(): AlgoliaAddressSearchFragment

    @ContributesAndroidInjector(modules = [ConvergedInternetLandingFragmentModule::class])
    abstract fun contributeConvergedInternetLandingFragment(): ConvergedInternetLandingFragment

    /**
     * The names do not match here: InternetConfirmationFragmentModule serves ConfirmationFragment,
     * so renaming either one must keep this pairing.
     */
    @ContributesAndroidInjector(modules = [InternetConfirmationFragmentModule::class])
    abstract fun contributeInternetConfirmationFragment(): ConfirmationFragment

    @ContributesAndroidInjector(modules = [OrderSummaryFragmentModule::class])
    abstract fun contributeOrderSummaryFragment(): OrderSummaryFragment

    @ContributesAndroidInjector(modules = [PlanDetailsFragmentModule::class])
    abstract fun contributePlanDetailsFragment(): PlanDetailsFragment
}
