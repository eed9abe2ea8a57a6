package rogers.platform.feature.recovery.ui.reset.findaccountnumber.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberContract
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberFragment
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberInteractor
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberPresenter
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberRouter
import rogers.platform.view.adapter.ViewHolderAdapter

import unnamed.FindAccountNumberInteractorContract

@Module(includes = [FindAccountNumberFragmentModule.ProviderModule::class])
internal abstract class FindAccountNumberFragmentModule {
    @Binds abstract fun bindPresenter(
            implementation: FindAccountNumberPresenter): FindAccountNumberContract.Presenter

    @Binds abstract fun bindRouter(
            implementation: FindAccountNumberRouter): FindAccountNumberContract.Router

    @Binds abstract fun bindInteractor(
            implementation: FindAccountNumberInteractor): FindAccountNumberInteractorContract

    @Binds abstract fun bindView(
            implementation: FindAccountNumberFragment): FindAccountNumberContract.View

    /**
     * The same fragment instance is also bound as View and as Fragment, so every one of these
     * types resolves to one object.
     */
    @Binds abstract fun bindFragment(
            implementation: FindAccountNumberFragment): Fragment

    /**
     * The style and the adapter come from whatever graph supplies a Delegate. Without a Delegate
     * binding, Dagger fails at compile time.
     */
    interface Delegate {
        fun provideFindAccountNumberFragmentAdapter(
            fragment: FindAccountNumberFragment
        ): ViewHolderAdapter

        @StyleRes
        fun provideFindAccountNumberFragmentStyle(): Int
    }

    /**
     * Provider module that holds [provides][Provides] methods for this fragment.
     */
    @Module
    class ProviderModule {

        /**
         * Provides this fragment's style resource from a given [delegate].
         *
         * @param delegate A given delegate.
         * @return This fragment's style resource.
         */
        @StyleRes
        @Provides fun provideFindAccountNumberFragmentStyle(delegate: Delegate): Int {
            return delegate.provideFindAccountNumberFragmentStyle()
        }

        /**
         * Provides an adapter from a given [delegate].
         *
         * @param fragment A given fragment that needs the adapter.
         * @param delegate A given delegate.
         * @return A view holder adapter.
         */
        @Provides fun provideViewHolderAdapter(fragment: FindAccountNumberFragment,
                                               delegate: Delegate
        ): ViewHolderAdapter {
            // The adapter is built for the given fragment, so each fragment gets its own adapter.
            return delegate.provideFindAccountNumberFragmentAdapter(fragment)
        }
    }
}
