/*
 * Dagger wiring for the phone screen. It binds the fragment as Fragment and as the contract View,
 * and binds the presenter, interactor and router to their contracts. ProviderModule forwards to a
 * Delegate for the adapter, the fragment style and a presenter delegate, so these screen-specific
 * pieces come from whichever Delegate the component binds. Unlike the financing details module, it
 * also builds a presenter delegate, from the fragment and the ConfigManager in the graph.
 */
package rogers.platform.feature.usage.ui.phone.injection.modules

import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.ui.phone.PhoneContract
import rogers.platform.feature.usage.ui.phone.PhoneFragment
import rogers.platform.feature.usage.ui.phone.PhoneInteractor
import rogers.platform.feature.usage.ui.phone.PhonePresenter
import rogers.platform.feature.usage.ui.phone.PhoneRouter
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
    includes = [
        PhoneFragmentModule.ProviderModule::class
    ]
)
internal abstract class PhoneFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PhoneFragment): Fragment

    @Binds
    abstract fun bindView(fragment: PhoneFragment): PhoneContract.View

    @Binds
    abstract fun bindPresenter(presenter: PhonePresenter): PhoneContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: PhoneInteractor): PhoneContract.Interactor

    @Binds
    abstract fun bindRouter(router: PhoneRouter): PhoneContract.Router

    @Module
    class ProviderModule {

        /**
         * The adapter is created per fragment by the delegate.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: PhoneFragment,
            delegate: Delegate
        ): ViewHolderAdapter =

            delegate.providePhoneFragmentAdapter(fragment)

        /**
         * The ConfigManager is taken from the graph and handed on unchanged, together with the
         * fragment, to build the presenter delegate.
         */
        @Provides
        fun providePhonePresenterDelegate(
            fragment: PhoneFragment,
            delegate: Delegate,
            configManager: ConfigManager
        ): PhoneContract.PresenterDelegate =

            delegate.providePhonePresenterDelegate(fragment, configManager)


        /**
         * Because this Int is unqualified, any unqualified Int requested in this component
         * resolves to this style.
         */
        @Provides
        fun providePhoneFragmentStyle(delegate: Delegate): Int =

            delegate.providePhoneFragmentStyle()


    }

    /**
     * Every provider in ProviderModule depends on this interface, so an implementation must be
     * bound in the same component.
     */
    interface Delegate {

        @StyleRes
        fun providePhoneFragmentStyle(): Int

        fun providePhoneFragmentAdapter(fragment: PhoneFragment): ViewHolderAdapter

        fun providePhonePresenterDelegate(
            fragment: PhoneFragment,
            configManager: ConfigManager
        ): PhoneContract.PresenterDelegate

    }
}
