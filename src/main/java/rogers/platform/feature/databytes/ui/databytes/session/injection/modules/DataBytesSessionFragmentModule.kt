/*
 * Dagger wiring for the session fragment. It binds the fragment as the contract View and as a
 * plain Fragment, and binds the presenter, router and interactor to their contract interfaces.
 * ProviderModule derives values from the fragment's arguments. The adapter and style resource come
 * from a Delegate that must be bound elsewhere in the graph.
 */
package rogers.platform.feature.databytes.ui.databytes.session.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionContract
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionFragment
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionInteractor
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionPresenter
import rogers.platform.feature.databytes.ui.databytes.session.DataBytesSessionRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [(DataBytesSessionFragmentModule.ProviderModule::class)])
abstract class DataBytesSessionFragmentModule {

    @Binds
    abstract fun bindView(fragment: DataBytesSessionFragment): DataBytesSessionContract.View

    /**
     * Lets constructors that ask for a plain Fragment, such as the router's, receive this same
     * fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: DataBytesSessionFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: DataBytesSessionPresenter): DataBytesSessionContract.Presenter

    @Binds
    abstract fun bindRouter(router: DataBytesSessionRouter): DataBytesSessionContract.Router

    @Binds
    abstract fun bindInteractor(interactor: DataBytesSessionInteractor): DataBytesSessionContract.Interactor

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(fragment: DataBytesSessionFragment, delegate: Delegate): ViewHolderAdapter =
            delegate.provideDataBytesSessionFragmentAdapter(fragment)

        /**
         * Falls back to ACTIVE when there are no arguments, the key is absent, or the stored value
         * is not a NavigationPath.
         */
        @Provides
        fun provideDataBytesNavigationPath(fragment: DataBytesSessionFragment): DataBytesSessionContract.NavigationPath =
            fragment.arguments?.run {
                getSerializable("KEY_NAVIGATION") as? DataBytesSessionContract.NavigationPath
            } ?: DataBytesSessionContract.NavigationPath.ACTIVE

        /**
         * Missing arguments or a missing key give false. This is an unqualified Boolean binding,
         * so no other unqualified Boolean can share the component.
         */
        @Provides
        fun provideDataBytesSessionNewSession(fragment: DataBytesSessionFragment): Boolean =
            fragment.arguments?.getBoolean("KEY_NEW_SESSION") ?: false

        /**
         * Like the Boolean above, this is an unqualified Int binding.
         */
        @Provides
        fun provideDataBytesSessionFragmentStyle(delegate: Delegate): Int =
            delegate.provideDataBytesSessionFragmentStyle();
    }

    interface Delegate {
        fun provideDataBytesSessionFragmentAdapter(fragment: DataBytesSessionFragment): ViewHolderAdapter
        @StyleRes fun provideDataBytesSessionFragmentStyle(): Int
    }
}
