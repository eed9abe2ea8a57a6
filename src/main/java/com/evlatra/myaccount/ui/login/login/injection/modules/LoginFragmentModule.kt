/*
 * Dagger module for the login screen that binds the login classes to their contract interfaces and
 * to a plain Fragment. An included nested module builds the ViewHolderAdapter. Because the
 * bindings are abstract, Dagger supplies the concrete instances, so anything injecting
 * LoginContract.View or Fragment receives the same LoginFragment.
 */
package com.evlatra.myaccount.ui.login.login.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.common.adapter.LandingImageViewHolder
import com.evlatra.myaccount.ui.common.adapter.LogoViewHolder
import com.evlatra.myaccount.ui.login.login.LoginContract
import com.evlatra.myaccount.ui.login.login.LoginFragment
import com.evlatra.myaccount.ui.login.login.LoginInteractor
import com.evlatra.myaccount.ui.login.login.LoginPresenter
import com.evlatra.myaccount.ui.login.login.LoginRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * LoginFragmentModule binds interfaces for the [LoginFragment]
 */
@Module(includes = [LoginFragmentModule.ViewHolderAdapterModule::class])
abstract class LoginFragmentModule {

    /**
     * Lets code that asks only for a Fragment receive the LoginFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: LoginFragment): Fragment

    @Binds
    abstract fun bindView(fragment: LoginFragment): LoginContract.View

    @Binds
    abstract fun bindPresenter(presenter: LoginPresenter): LoginContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: LoginInteractor): LoginContract.Interactor

    @Binds
    abstract fun bindRouter(router: LoginRouter): LoginContract.Router

    @Module
    class ViewHolderAdapterModule {

        /**
         * Has no scope annotation here, so each injection point gets a newly built adapter that
         * holds a reference to the fragment.
         */
        @Provides
        fun provideViewHolderAdapter(fragment: LoginFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                // Called before the screen-specific registrations below.
                registerCommonViewHolders(baseFragment = fragment)

                // Each registration uses a resource id as the view-type key and maps it to a
                // factory that builds a new holder from the parent view.
                registerViewHolder(R.id.adapter_view_type_logo) { parent -> LogoViewHolder(parent) }
                registerViewHolder(R.id.adapter_view_type_landing_image) { parent ->
                    LandingImageViewHolder(
                        parent
                    )
                }
            }
    }
}
