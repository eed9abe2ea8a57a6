/*
 * Wires the add-confirmation fragment into Dagger. The same fragment instance is bound both as a
 * plain `Fragment` and as the contract `View`. The presenter, interactor and router classes are
 * bound to their contract interfaces. The nested `ProviderModule` builds the values that need
 * code: it hands the interactor delegate, style resource and list adapter over to a `Delegate`
 * that the surrounding graph must supply, and it reads the selected top-up code from the
 * fragment's arguments.
 */
package rogers.platform.feature.topup.ui.add.confirmation.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationContract
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationInteractor
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationPresenter
import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [AddConfirmationFragmentModule.ProviderModule::class])
abstract class AddConfirmationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: AddConfirmationFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: AddConfirmationPresenter): AddConfirmationContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: AddConfirmationInteractor): AddConfirmationContract.Interactor

    @Binds
    abstract fun bindRouter(router: AddConfirmationRouter): AddConfirmationContract.Router

    @Binds
    abstract fun bindView(fragment: AddConfirmationFragment): AddConfirmationContract.View

    /**
     * Nothing in this module binds `Delegate`, so any component that installs this module must
     * supply one. The screen's delegate, style and adapter come from there.
     */
    interface Delegate {

        fun provideAddConfirmationInteractorDelegate(fragment: AddConfirmationFragment): AddConfirmationContract.InteractorDelegate

        @StyleRes
        fun provideAddConfirmationFragmentStyle(): Int

        fun provideAddConfirmationFragmentAdapter(fragment: AddConfirmationFragment): ViewHolderAdapter
    }

    @Module
    class ProviderModule {
        @Provides
        fun provideAddConfirmationInteractorDelegate(delegate: Delegate, fragment: AddConfirmationFragment): AddConfirmationContract.InteractorDelegate {
            return delegate.provideAddConfirmationInteractorDelegate(fragment)
        }

        @Provides
        @javax.inject.Named("selectedTopUpCode") fun provideSelectedTopUpCode(fragment: AddConfirmationFragment): String {
            // A fragment with no arguments, or no "selectedTopUp" entry, yields an empty string
            // rather than null. The argument key is "selectedTopUp", not the qualifier name.
            return fragment.arguments?.getString("selectedTopUp") ?: ""
        }

        @Provides
        fun provideAddConfirmationFragmentStyle(delegate: Delegate): Int {
            return delegate.provideAddConfirmationFragmentStyle()
        }

        @Provides
        fun provideViewHolderAdapter(fragment: AddConfirmationFragment, delegate: Delegate): ViewHolderAdapter {
            return delegate.provideAddConfirmationFragmentAdapter(fragment)
        }
    }
}
