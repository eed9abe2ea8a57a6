/*
 * Wires the prompt screen for Dagger: the abstract bindings map the concrete fragment, interactor,
 * presenter and router onto their contract types, and the included ProviderModule fetches the
 * screen's style resource and list adapter from a Delegate. Any component that installs this
 * module must also bind a Delegate and a PromptFragment, because both are injected into the
 * provider methods.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptContract.Interactor
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptContract.Presenter
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptContract.Router
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptContract.View
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptFragment
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptInteractor
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptPresenter
import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PromptFragmentModule.ProviderModule::class])
abstract class PromptFragmentModule {
    @Binds
    abstract fun bindView(fragment: PromptFragment): View

    @Binds
    abstract fun bindInteractor(interactor: PromptInteractor): Interactor

    @Binds
    abstract fun bindPresenter(presenter: PromptPresenter): Presenter

    /**
     * The same PromptFragment is exposed both as the contract View and as a plain Fragment, so
     * both requests receive one instance from the graph.
     */
    @Binds
    abstract fun bindFragment(fragment: PromptFragment): Fragment

    @Binds
    abstract fun bindRouter(router: PromptRouter): Router

    @Module
    class ProviderModule {

        @Provides
        fun providePromptFragmentStyle(delegate: Delegate): Int {
            return delegate.providePromptFragmentStyle()
        }

        @Provides
        fun provideViewHolderAdapter(fragment: PromptFragment, delegate: Delegate): ViewHolderAdapter {
            return delegate.providePromptFragmentAdapter(fragment)
        }
    }

    interface Delegate {
        @StyleRes
        fun providePromptFragmentStyle(): Int
        fun providePromptFragmentAdapter(fragment: PromptFragment): ViewHolderAdapter
    }
}
