/*
 * Wires the equipment screen's VIPER pieces into Dagger. The abstract half binds the concrete
 * fragment, presenter, interactor and router classes to their contract interfaces. The nested
 * ProviderModule gets the presenter delegate, list adapter and style resource from a Delegate,
 * which the component must supply. Because ProviderModule is named in includes, installing the
 * outer module brings in both halves.
 */
package rogers.platform.feature.internet.ui.equipment.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.internet.ui.equipment.EquipmentContract
import rogers.platform.feature.internet.ui.equipment.EquipmentFragment
import rogers.platform.feature.internet.ui.equipment.EquipmentInteractor
import rogers.platform.feature.internet.ui.equipment.EquipmentPresenter
import rogers.platform.feature.internet.ui.equipment.EquipmentRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [
    EquipmentFragmentModule.ProviderModule::class
])
abstract class EquipmentFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: EquipmentFragment): Fragment
    @Binds
    abstract fun bindPresenter(presenter: EquipmentPresenter): EquipmentContract.Presenter
    @Binds
    abstract fun bindInteractor(interactor: EquipmentInteractor): EquipmentContract.Interactor
    @Binds
    abstract fun bindRouter(router: EquipmentRouter): EquipmentContract.Router
    /**
     * EquipmentFragment is bound both as the Fragment and as the contract View, so injecting
     * either one yields the fragment.
     */
    @Binds
    abstract fun bindView(view: EquipmentFragment): EquipmentContract.View
    @Module
    class ProviderModule {
        @Provides
        fun provideEquipmentPresenterDelegate(
                fragment: EquipmentFragment,
                delegate: Delegate
        ): EquipmentContract.PresenterDelegate = delegate.provideEquipmentPresenterDelegate(fragment)
        @Provides
        fun provideViewHolderAdapter(
                fragment: EquipmentFragment,
                delegate: Delegate
        ): ViewHolderAdapter = delegate.provideEquipmentFragmentAdapter(fragment)
        /**
         * This is an unqualified Int binding, so the same component cannot bind another plain Int
         * without a Dagger duplicate-binding error.
         */
        @StyleRes
        @Provides
        fun provideEquipmentFragmentFragmentStyle(delegate: Delegate): Int = delegate.provideEquipmentFragmentStyle()
    }
    interface Delegate {
        fun provideEquipmentPresenterDelegate(fragment: EquipmentFragment): EquipmentContract.PresenterDelegate
        fun provideEquipmentFragmentAdapter(fragment: EquipmentFragment): ViewHolderAdapter
        @StyleRes
        fun provideEquipmentFragmentStyle(): Int
    }
}
