/*
 * Dagger wiring for the usage overview screen. The @Binds methods map the fragment, presenter,
 * interactor and router onto their contract types. The nested ProviderModule gets the adapter,
 * style resource and presenter delegate by forwarding each request to an injected Delegate. The
 * component that installs this module must therefore bind a UsageOverviewFragment and a Delegate,
 * and the presenter delegate also needs a StringProvider. If any of these is missing, the graph
 * fails to build.
 */
package rogers.platform.feature.usage.ui.overview.overview.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewContract
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewInteractor
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewPresenter
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [UsageOverviewFragmentModule.ProviderModule::class])
abstract class UsageOverviewFragmentModule {

    @Module
    class ProviderModule {

        /**
         * The fragment is passed to the delegate, so the adapter the delegate returns is created
         * for this fragment instance.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: UsageOverviewFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideUsageOverviewFragmentAdapter(fragment)
        }

        /**
         * This binds a bare Int with no qualifier, so the graph can hold only one such unqualified
         * Int; a second one would be reported as a duplicate binding.
         */
        @Provides
        fun provideUsageOverviewFragmentStyle(delegate: Delegate): Int {
            return delegate.provideUsageOverviewFragmentStyle()
        }

        @Provides
        fun provideUsageOverviewPresenterDelegate(
            fragment: UsageOverviewFragment,
            delegate: Delegate,
            stringProvider: StringProvider
        ): UsageOverviewContract.PresenterDelegate {
            return delegate.provideUsageOverviewPresenterDelegate(fragment, stringProvider)
        }
    }

    /**
     * The same fragment instance is bound as the generic Fragment here and as the contract View
     * below.
     */
    @Binds
    abstract fun bindFragment(fragment: UsageOverviewFragment): Fragment

    @Binds
    abstract fun bindView(fragment: UsageOverviewFragment): UsageOverviewContract.View

    @Binds
    abstract fun bindPresenter(presenter: UsageOverviewPresenter): UsageOverviewContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: UsageOverviewInteractor): UsageOverviewContract.Interactor

    @Binds
    abstract fun bindRouter(router: UsageOverviewRouter): UsageOverviewContract.Router

    /**
     * Every ProviderModule method forwards to this interface, so the screen's adapter, style and
     * presenter delegate can change without touching this module.
     */
    interface Delegate {

        fun provideUsageOverviewFragmentAdapter(fragment: UsageOverviewFragment): ViewHolderAdapter

        fun provideUsageOverviewPresenterDelegate(
            fragment: UsageOverviewFragment,
            stringProvider: StringProvider
        ): UsageOverviewContract.PresenterDelegate

        /**
         * The returned Int is a style resource id, as the annotation marks.
         */
        @StyleRes
        fun provideUsageOverviewFragmentStyle(): Int
    }
}
