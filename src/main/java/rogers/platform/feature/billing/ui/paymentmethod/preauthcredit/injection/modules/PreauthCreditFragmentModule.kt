/*
 * Wires the preauth credit screen for Dagger. Abstract bindings expose the concrete fragment,
 * interactor, presenter and router as their contract types. The included ProviderModule supplies
 * the style, presenter delegate and adapter by forwarding to a Delegate, which must be bound
 * elsewhere in the graph. Each provider receives the injected PreauthCreditFragment and passes it
 * on, so the Delegate implementation decides the concrete objects.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditContract
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditFragment
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditInteractor
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditPresenter
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PreauthCreditFragmentModule.ProviderModule::class])
abstract class PreauthCreditFragmentModule {
    /**
     * The host supplies this interface; ProviderModule's three methods each forward to exactly one
     * of its methods.
     */
    interface Delegate {
        @StyleRes
        fun providePreauthCreditFragmentStyle(): Int

        fun providePreauthCreditPresenterDelegate(fragment: PreauthCreditFragment): PreauthCreditContract.PresenterDelegate

        fun providePreauthCreditFragmentAdapter(fragment: PreauthCreditFragment): ViewHolderAdapter
    }

    @Module
    class ProviderModule {
        /**
         * The style is provided as an unqualified Int, so no other unqualified Int binding may
         * exist in the same component.
         */
        @Provides
        fun providePreauthCreditFragmentStyle(delegate: Delegate): Int = delegate.providePreauthCreditFragmentStyle()

        @Provides
        fun providePreauthCreditPresenterDelegate(
            fragment: PreauthCreditFragment,
            delegate: Delegate
        ): PreauthCreditContract.PresenterDelegate = delegate.providePreauthCreditPresenterDelegate(fragment)

        @Provides
        fun provideViewHolderAdapter(
            fragment: PreauthCreditFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.providePreauthCreditFragmentAdapter(fragment)
    }

    /**
     * The same PreauthCreditFragment instance serves as both Fragment and View;
     * PreauthCreditRouter's Fragment argument is therefore this fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: PreauthCreditFragment): Fragment

    @Binds
    abstract fun bindView(fragment: PreauthCreditFragment): PreauthCreditContract.View

    @Binds
    abstract fun bindInteractor(interactor: PreauthCreditInteractor): PreauthCreditContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: PreauthCreditPresenter): PreauthCreditContract.Presenter

    @Binds
    abstract fun bindRouter(router: PreauthCreditRouter): PreauthCreditContract.Router
}
