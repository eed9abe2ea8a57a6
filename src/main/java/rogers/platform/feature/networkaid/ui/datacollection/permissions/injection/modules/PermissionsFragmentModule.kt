/*
 * Dagger module that wires the permissions screen by binding PermissionsInteractor,
 * PermissionsPresenter, PermissionsRouter and PermissionsFragment to their PermissionsContract
 * interfaces. It pulls in PermissionModule and the nested ProviderModule. ProviderModule asks a
 * Delegate for the screen's style and adapter, so the component must be able to supply a Delegate
 * for this module to resolve.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.networkaid.ui.datacollection.injection.modules.PermissionModule
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsContract
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsFragment
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsInteractor
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsPresenter
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [ PermissionModule::class, PermissionsFragmentModule.ProviderModule::class ])
internal abstract class PermissionsFragmentModule {

    @Binds
    abstract fun bindInteractor(interactor: PermissionsInteractor): PermissionsContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: PermissionsPresenter): PermissionsContract.Presenter

    @Binds
    abstract fun bindRouter(router: PermissionsRouter): PermissionsContract.Router

    @Binds
    abstract fun bindView(view: PermissionsFragment): PermissionsContract.View

    /**
     * The same PermissionsFragment is bound both as the contract View and as a plain Fragment, so
     * any dependency asking for Fragment receives this screen.
     */
    @Binds
    abstract fun bindFragment(fragment: PermissionsFragment): Fragment

    /**
     * Lets the hosting graph choose the fragment's style and list adapter instead of fixing them
     * in this module.
     */
    interface Delegate {

        /**
         * The returned Int must be a style resource id.
         */
        @StyleRes
        fun providePermissionsFragmentStyle(): Int

        fun providePermissionsFragmentAdapter(
            fragment: PermissionsFragment
        ): ViewHolderAdapter

    }

    @Module
    class ProviderModule {

        @Provides
        fun providePermissionsFragmentStyle(
            delegate: Delegate
        ) = delegate.providePermissionsFragmentStyle()

        /**
         * Passes the injected fragment instance into the delegate, so the adapter can be built
         * around that same fragment.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: PermissionsFragment,
            delegate: Delegate
        ) = delegate.providePermissionsFragmentAdapter(fragment)

    }

}
