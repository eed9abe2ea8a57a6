/*
 * Gives LoginFragment its own dagger-android subcomponent, configured by LoginFragmentModule.
 */
package com.evlatra.myaccount.ui.login.injection.modules

import dagger.Module
import com.evlatra.myaccount.ui.login.login.LoginFragment
import com.evlatra.myaccount.ui.login.login.injection.modules.LoginFragmentModule
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * Being a child subcomponent, the fragment also sees bindings of the including activity
     * component.
     */
    @ContributesAndroidInjector(modules = [LoginFragmentModule::class])
    abstract fun contributeLoginFragment(): LoginFragment
}
