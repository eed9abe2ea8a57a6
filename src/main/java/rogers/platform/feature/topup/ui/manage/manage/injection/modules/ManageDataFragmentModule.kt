/*
 * Dagger module that wires the manage-data screen by binding the fragment, presenter, interactor
 * and router to their ManageDataContract interfaces, with the fragment bound both as a plain
 * Fragment and as the View. It includes ProviderModule, whose provider methods only forward to a
 * Delegate, so the component that installs this module must also supply a Delegate binding.
 */
package rogers.platform.feature.topup.ui.manage.manage.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.topup.ui.manage.manage.ManageDataContract
import rogers.platform.feature.topup.ui.manage.manage.ManageDataFragment
import rogers.platform.feature.topup.ui.manage.manage.ManageDataInteractor
import rogers.platform.feature.topup.ui.manage.manage.ManageDataPresenter
import rogers.platform.feature.topup.ui.manage.manage.ManageDataRouter
import rogers.platform.view.adapter.ViewHolderAdapter

/**
 * Listing ProviderModule in includes makes its provider methods part of the graph whenever this
 * module is installed.
 */
@Module(
    includes = [
        ManageDataFragmentModule.ProviderModule::class
    ]
)
abstract class ManageDataFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ManageDataFragment): Fragment

    @Binds
    abstract fun bindView(fragment: ManageDataFragment): ManageDataContract.View

    @Binds
    abstract fun bindPresenter(presenter: ManageDataPresenter): ManageDataContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: ManageDataInteractor): ManageDataContract.Interactor

    @Binds
    abstract fun bindRouter(router: ManageDataRouter): ManageDataContract.Router

    /**
     * Delegate's methods are only reached through ProviderModule's forwarders.
     */
    interface Delegate {

        @StyleRes
        fun provideManageDataFragmentStyle(): Int

        fun provideManageDataFragmentAdapter(fragment: ManageDataFragment): ViewHolderAdapter

        fun provideManageDataPresenterDelegate(fragment: ManageDataFragment): ManageDataContract.PresenterDelegate

        fun provideBadgeFragment(): Fragment
    }

    @Module
    class ProviderModule {

        /**
         * This is an unqualified Int binding, so any other unqualified Int in the same component
         * would be a duplicate binding.
         */
        @Provides
        fun provideManageDataFragmentStyle(delegate: Delegate): Int = delegate.provideManageDataFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(
            fragment: ManageDataFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideManageDataFragmentAdapter(fragment)

        @Provides
        fun provideManageDataPresenterDelegate(
            fragment: ManageDataFragment,
            delegate: Delegate
        ): ManageDataContract.PresenterDelegate = delegate.provideManageDataPresenterDelegate(fragment)

        /**
         * The "badge" qualifier keeps this Fragment apart from the unqualified Fragment that
         * bindFragment produces; without it Dagger would see two Fragment bindings.
         */
        @Provides
        @javax.inject.Named("badge") fun provideBadgeFragment(delegate: Delegate): Fragment = delegate.provideBadgeFragment()
    }
}
