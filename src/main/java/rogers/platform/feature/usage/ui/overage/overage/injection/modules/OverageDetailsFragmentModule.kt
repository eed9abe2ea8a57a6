/*
 * Dagger wiring for the overage details screen. It binds OverageDetailsFragment as both the
 * Fragment and the View, and binds the concrete presenter, interactor and router to their contract
 * interfaces. ProviderModule forwards three provisions to a Delegate, which the including graph
 * must supply. The style provision is an unqualified Int, so any plain Int requested in this
 * component resolves to it.
 */
package rogers.platform.feature.usage.ui.overage.overage.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsContract
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragment
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsInteractor
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsPresenter
import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
    includes = [OverageDetailsFragmentModule.ProviderModule::class]
)
internal abstract class OverageDetailsFragmentModule {
    /**
     * This binding is what fills OverageDetailsRouter's Fragment constructor parameter.
     */
    @Binds
    abstract fun bindFragment(fragment: OverageDetailsFragment): Fragment

    @Binds
    abstract fun bindView(fragment: OverageDetailsFragment): OverageDetailsContract.View

    @Binds
    abstract fun bindPresenter(presenter: OverageDetailsPresenter): OverageDetailsContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: OverageDetailsInteractor): OverageDetailsContract.Interactor

    @Binds
    abstract fun bindRouter(router: OverageDetailsRouter): OverageDetailsContract.Router

    @Module
    class ProviderModule {
        @Provides
        fun provideOverageDetailsPresenterDelegate(
            fragment: OverageDetailsFragment,
            delegate: Delegate
        ): OverageDetailsContract.PresenterDelegate =
            delegate.provideOverageDetailsPresenterDelegate(fragment)

        @Provides
        fun provideOverageDetailsFragmentStyle(
            delegate: Delegate
        ): Int = delegate.provideOverageDetailsFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(
            fragment: OverageDetailsFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideOverageDetailsFragmentAdapter(fragment)
    }

    /**
     * The host app implements this to customize the screen. Each presenter delegate and adapter is
     * built from the specific fragment instance.
     */
    interface Delegate {
        fun provideOverageDetailsPresenterDelegate(fragment: OverageDetailsFragment): OverageDetailsContract.PresenterDelegate
        @StyleRes
        fun provideOverageDetailsFragmentStyle(): Int
        fun provideOverageDetailsFragmentAdapter(fragment: OverageDetailsFragment): ViewHolderAdapter
    }
}
