/*
 * Wires the username-by-email screen together for Dagger by binding the contract's presenter,
 * view, interactor and router interfaces to their concrete classes. The fragment also serves as
 * the View and as a plain Fragment. The list adapter and the style resource come from a Delegate
 * that the enclosing graph must supply.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailContract
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailFragment
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailInteractor
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailPresenter
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [RecoverUserNameWithEmailFragmentModule.ProviderModule::class])
internal abstract class RecoverUserNameWithEmailFragmentModule {

    // binders
    @Binds
    abstract fun bindPresenter(
        presenter: RecoverUserNameWithEmailPresenter
    ): RecoverUserNameWithEmailContract.Presenter

    @Binds
    abstract fun bindView(fragment: RecoverUserNameWithEmailFragment): RecoverUserNameWithEmailContract.View

    @Binds
    abstract fun bindFragment(fragment: RecoverUserNameWithEmailFragment): Fragment

    @Binds
    abstract fun bindInteractor(
        interactor: RecoverUserNameWithEmailInteractor
    ): RecoverUserNameWithEmailContract.Interactor

    @Binds
    abstract fun bindRouter(router: RecoverUserNameWithEmailRouter): RecoverUserNameWithEmailContract.Router

    /**
     * The ProviderModule methods cannot be satisfied unless the graph has a Delegate binding.
     */
    interface Delegate {
        fun provideRecoverUserNameWithEmailFragmentAdapter(fragment: RecoverUserNameWithEmailFragment): ViewHolderAdapter

        @StyleRes
        fun provideRecoverUserNameWithEmailFragmentStyle(): Int
    }

    @Module
    internal class ProviderModule {
        /**
         * Passes the injected fragment through to the delegate to build the ViewHolderAdapter.
         */
        @Provides
        fun provideViewHolderAdapter(fragment: RecoverUserNameWithEmailFragment, delegate: Delegate) =
            delegate.provideRecoverUserNameWithEmailFragmentAdapter(fragment)

        /**
         * Exposes the delegate's style resource id as a plain Int binding, so any other
         * unqualified Int binding in the same graph would clash with it.
         */
        @Provides
        @StyleRes
        fun provideRecoverUserNameWithEmailFragmentStyle(delegate: Delegate): Int {
            return delegate.provideRecoverUserNameWithEmailFragmentStyle()
        }
    }
}
