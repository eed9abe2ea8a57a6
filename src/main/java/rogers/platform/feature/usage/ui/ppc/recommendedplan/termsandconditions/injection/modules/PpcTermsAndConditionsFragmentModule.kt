/*
 * Wires the terms-and-conditions fragment screen into Dagger. The abstract bindings expose the
 * fragment as a plain Fragment and as the contract View, and map the presenter, interactor and
 * router to their interface types. The nested ProviderModule supplies the list adapter and style
 * resource by forwarding to a Delegate that this file does not bind, so the graph using the module
 * must provide one.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.injection.modules

import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsRouter
import rogers.platform.view.adapter.ViewHolderAdapter
import unnamed.PresenterContract

@Module(includes = [PpcTermsAndConditionsFragmentModule.ProviderModule::class])
abstract class PpcTermsAndConditionsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PpcTermsAndConditionsFragment): Fragment

    @Binds
    abstract fun bindView(fragment: PpcTermsAndConditionsFragment): PpcTermsAndConditionsContract.View

    /**
     * The presenter is exposed only as PresenterContract, not as a
     * PpcTermsAndConditionsContract type.
     */
    @Binds
    abstract fun bindPresenter(presenter: PpcTermsAndConditionsPresenter): PresenterContract

    @Binds
    abstract fun bindInteractor(interactor: PpcTermsAndConditionsInteractor):
        PpcTermsAndConditionsContract.Interactor

    @Binds
    abstract fun bindRouter(router: PpcTermsAndConditionsRouter):
        PpcTermsAndConditionsContract.Router

    /**
     * Dagger can only satisfy ProviderModule's Delegate parameters if a binding for this interface
     * exists in the enclosing component.
     */
    interface Delegate {
        fun providePpcTermsAndConditionsFragmentAdapter(
            fragment: PpcTermsAndConditionsFragment
        ): ViewHolderAdapter

        /**
         * The style reaches the graph as an unqualified Int, so another unqualified Int binding in
         * the same component would be a duplicate-binding error.
         */
        @StyleRes
        fun providePpcTermsAndConditionsFragmentStyle(): Int
    }

    @Module
    class ProviderModule {

        /**
         * The provider is unscoped, so Dagger calls it again for each injection, and the delegate
         * receives the same fragment instance that is being injected.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: PpcTermsAndConditionsFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.providePpcTermsAndConditionsFragmentAdapter(fragment)

        @Provides
        fun providePpcTermsAndConditionsFragmentStyle(delegate: Delegate): Int =
            delegate.providePpcTermsAndConditionsFragmentStyle()
    }
}
