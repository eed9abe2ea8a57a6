/*
 * Dagger wiring for the More tab. MoreFragment is bound as both Fragment and View, and the
 * Presenter, Interactor and Router contracts are bound to their concrete classes. The nested
 * ProviderModule builds the view adapter, the style resource, the presenter delegate and the
 * deeplink step by forwarding each request to a Delegate. The graph must supply that Delegate
 * elsewhere. ActivityBadgeModule is included alongside.
 */
package rogers.platform.feature.more.ui.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.billing.injection.modules.ActivityBadgeModule
import rogers.platform.feature.more.ui.MoreContract.Interactor
import rogers.platform.feature.more.ui.MoreContract.Presenter
import rogers.platform.feature.more.ui.MoreContract.PresenterDelegate
import rogers.platform.feature.more.ui.MoreContract.Router
import rogers.platform.feature.more.ui.MoreContract.View
import rogers.platform.feature.more.ui.MoreFragment
import rogers.platform.feature.more.ui.MoreInteractor
import rogers.platform.feature.more.ui.MorePresenter
import rogers.platform.feature.more.ui.MoreRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [MoreFragmentModule.ProviderModule::class, ActivityBadgeModule::class])
abstract class MoreFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MoreFragment): Fragment

    @Binds
    abstract fun bindView(fragment: MoreFragment): View

    @Binds
    abstract fun bindPresenter(presenter: MorePresenter): Presenter

    @Binds
    abstract fun bindInteractor(interactor: MoreInteractor): Interactor

    @Binds
    abstract fun bindRouter(router: MoreRouter): Router

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(fragment: MoreFragment, delegate: Delegate): ViewHolderAdapter {
            return delegate.provideMoreTabFragmentAdapter(fragment)
        }

        @Provides
        fun provideFragmentStyle(delegate: Delegate): Int {
            return delegate.provideMoreTabFragmentStyle()
        }

        @Provides
        fun provideMorePresenterDelegate(fragment: MoreFragment, delegate: Delegate): PresenterDelegate {
            return delegate.provideMorePresenterDelegate(fragment)
        }

        @Provides
        fun provideMoreDeeplinkStep(
            delegate: Delegate,
            deeplinkHandler: DeeplinkHandler,
            presenter: Presenter,
            router: Router,
            presenterDelegate: PresenterDelegate,
            fragment: MoreFragment
        ): DeeplinkStep {
            return delegate.provideMoreDeeplinkStep(deeplinkHandler, presenter, router, presenterDelegate, fragment)
        }
    }

    /**
     * This supplies the pieces the module does not construct itself; without an implementation in
     * the graph, the component cannot be built.
     */
    interface Delegate {

        fun provideMoreTabFragmentAdapter(fragment: MoreFragment): ViewHolderAdapter
        @StyleRes
        fun provideMoreTabFragmentStyle(): Int
        fun provideMorePresenterDelegate(fragment: MoreFragment): PresenterDelegate
        fun provideMoreDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            presenter: Presenter,
            router: Router,
            presenterDelegate: PresenterDelegate,
            fragment: MoreFragment
        ): DeeplinkStep
    }
}
