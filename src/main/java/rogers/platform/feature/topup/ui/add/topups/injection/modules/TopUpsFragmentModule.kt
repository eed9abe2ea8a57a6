/*
 * Dagger module for the top-ups screen, mirroring the legacy module. It binds TopUpsFragment as
 * Fragment and View and binds the interactor, presenter and router to TopUpsContract. The nested
 * provider module obtains the style resource and the adapter for the fragment from a Delegate
 * bound elsewhere in the graph.
 */
package rogers.platform.feature.topup.ui.add.topups.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.topup.ui.add.topups.TopUpsContract
import rogers.platform.feature.topup.ui.add.topups.TopUpsFragment
import rogers.platform.feature.topup.ui.add.topups.TopUpsInteractor
import rogers.platform.feature.topup.ui.add.topups.TopUpsPresenter
import rogers.platform.feature.topup.ui.add.topups.TopUpsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [TopUpsFragmentModule.ProviderModule::class])
abstract class TopUpsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: TopUpsFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: TopUpsInteractor): TopUpsContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: TopUpsPresenter): TopUpsContract.Presenter

    @Binds
    abstract fun bindRouter(router: TopUpsRouter): TopUpsContract.Router

    @Binds
    abstract fun bindView(fragment: TopUpsFragment): TopUpsContract.View

    @Module
    class ProviderModule {
        /**
         * An unqualified Int key; it clashes with any other plain Int provided in the same
         * component.
         */
        @Provides
        fun provideTopUpsFragmentStyle(delegate: Delegate): Int =
            delegate.provideTopUpsFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: TopUpsFragment, delegate: Delegate): ViewHolderAdapter =
            delegate.provideTopUpsFragmentAdapter(fragment)
    }

    /**
     * Must be bound by whichever component includes this module.
     */
    interface Delegate {
        @StyleRes
        fun provideTopUpsFragmentStyle(): Int

        fun provideTopUpsFragmentAdapter(fragment: TopUpsFragment): ViewHolderAdapter
    }
}
