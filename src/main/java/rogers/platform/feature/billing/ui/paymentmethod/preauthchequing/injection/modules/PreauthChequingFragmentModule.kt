/*
 * Wires the chequing screen's Dagger graph. The fragment itself satisfies both the Fragment and
 * the View bindings, and the interactor, presenter and router map to their concrete classes. The
 * style resource, the presenter delegate and the list adapter are built by a Delegate supplied
 * from outside this module, with the fragment passed in where the delegate asks for it.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingContract
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingFragment
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingInteractor
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingPresenter
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PreauthChequingFragmentModule.ProviderModule::class])
abstract class PreauthChequingFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PreauthChequingFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: PreauthChequingInteractor): PreauthChequingContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: PreauthChequingPresenter): PreauthChequingContract.Presenter

    @Binds
    abstract fun bindRouter(router: PreauthChequingRouter): PreauthChequingContract.Router

    /**
     * Uses the same PreauthChequingFragment as bindFragment, so the View contract and the plain
     * Fragment both resolve from one binding.
     */
    @Binds
    abstract fun bindView(fragment: PreauthChequingFragment): PreauthChequingContract.View

    @Module
    class ProviderModule {

        /**
         * Provided as a bare Int with no qualifier, so any other unqualified Int provider in the
         * same component would be a duplicate binding.
         */
        @Provides
        fun providePreauthChequingFragmentStyle(delegate: Delegate): Int {
            return delegate.providePreauthChequingFragmentStyle()
        }

        @Provides
        fun providePreauthChequingPresenterDelegate(
            fragment: PreauthChequingFragment,
            delegate: Delegate
        ): PreauthChequingContract.PresenterDelegate {
            return delegate.providePreauthChequingPresenterDelegate(fragment)
        }

        @Provides
        fun provideViewHolderAdapter(
            fragment: PreauthChequingFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.providePreauthChequingFragmentAdapter(fragment)
        }
    }

    /**
     * Nothing in this module binds Delegate, so the including component must provide one, or
     * ProviderModule's methods cannot be satisfied.
     */
    interface Delegate {

        @StyleRes
        fun providePreauthChequingFragmentStyle(): Int

        fun providePreauthChequingPresenterDelegate(fragment: PreauthChequingFragment): PreauthChequingContract.PresenterDelegate

        fun providePreauthChequingFragmentAdapter(fragment: PreauthChequingFragment): ViewHolderAdapter
    }
}
