/*
 * Dagger module for the legacy top-ups screen. It binds the fragment both as a plain Fragment and
 * as the contract's View, and binds the interactor, presenter and router to their contract
 * interfaces. The nested provider module asks a Delegate, which the enclosing graph must bind, for
 * the screen's style resource and its list adapter, passing the fragment to the adapter factory.
 */
package rogers.platform.feature.topup.ui.add.topups.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsContract
import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsFragment
import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsInteractor
import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsPresenter
import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsRouter
import rogers.platform.view.adapter.ViewHolderAdapter


@Module(includes = [LegacyTopUpsFragmentModule.ProviderModule::class])
abstract class LegacyTopUpsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: LegacyTopUpsFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: LegacyTopUpsInteractor): LegacyTopUpsContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: LegacyTopUpsPresenter): LegacyTopUpsContract.Presenter

    @Binds
    abstract fun bindRouter(router: LegacyTopUpsRouter): LegacyTopUpsContract.Router

    /**
     * Same fragment binding as bindFragment, exposed under a second type so the presenter can
     * receive it as its View.
     */
    @Binds
    abstract fun bindView(fragment: LegacyTopUpsFragment): LegacyTopUpsContract.View

    @Module
    class ProviderModule {
        /**
         * Provided as an unqualified Int, so any other plain Int binding in the same component
         * would be a duplicate-binding error.
         */
        @Provides
        fun provideLegacyAddMdtFragmentStyle(delegate: Delegate): Int =
            delegate.provideLegacyAddMdtFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: LegacyTopUpsFragment, delegate: Delegate): ViewHolderAdapter =
            delegate.provideLegacyAddMdtFragmentAdapter(fragment)
    }

    /**
     * No implementation is bound here; the component that installs this module must supply one.
     */
    interface Delegate {
        @StyleRes
        fun provideLegacyAddMdtFragmentStyle(): Int

        fun provideLegacyAddMdtFragmentAdapter(fragment: LegacyTopUpsFragment): ViewHolderAdapter
    }
}
