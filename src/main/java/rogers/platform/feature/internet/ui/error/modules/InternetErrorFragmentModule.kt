/*
 * Wires the internet error screen into Dagger. The abstract part binds the fragment as both the
 * contract View and a plain Fragment, and binds the presenter, interactor and router to their
 * interfaces. The nested provider module supplies the style resource and the list adapter by
 * passing both requests to a Delegate, which the enclosing component must be able to provide.
 */
package rogers.platform.feature.internet.ui.error.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.internet.ui.error.InternetErrorContract
import rogers.platform.feature.internet.ui.error.InternetErrorFragment
import rogers.platform.feature.internet.ui.error.InternetErrorInteractor
import rogers.platform.feature.internet.ui.error.InternetErrorPresenter
import rogers.platform.feature.internet.ui.error.InternetErrorRouter
import rogers.platform.view.adapter.ViewHolderAdapter
import unnamed.ArchRouter

@Module(includes = [InternetErrorFragmentModule.ProviderModule::class])
abstract class InternetErrorFragmentModule {

    @Module
    class ProviderModule {
        @Provides
        @StyleRes
        fun provideInternetErrorFragmentFragmentStyle(delegate: Delegate): Int =
            delegate.provideInternetErrorFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(
            fragment: InternetErrorFragment,
            delegate: Delegate
        ): ViewHolderAdapter =
            delegate.provideInternetErrorFragmentAdapter(fragment)
    }

    /**
     * Any component that installs this module fails to compile unless some other module provides a
     * Delegate.
     */
    interface Delegate {
        @StyleRes
        fun provideInternetErrorFragmentStyle(): Int

        fun provideInternetErrorFragmentAdapter(fragment: InternetErrorFragment): ViewHolderAdapter
    }

    @Binds
    abstract fun bindView(fragment: InternetErrorFragment): InternetErrorContract.View

    @Binds
    abstract fun bindFragment(fragment: InternetErrorFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: InternetErrorPresenter): InternetErrorContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: InternetErrorInteractor): InternetErrorContract.Interactor

    /**
     * The router is bound to the generic ArchRouter type rather than to a contract-specific router
     * interface.
     */
    @Binds
    abstract fun bindRouter(router: InternetErrorRouter): ArchRouter
}
