/*
 * Dagger wiring for the recover-username-with-account-number screen. The abstract `@Binds` methods
 * map each concrete screen class to the contract interface that the other screen classes depend
 * on. The included `ProviderModule` supplies the two values this module cannot build itself, the
 * list adapter and the style resource. It gets both from a `Delegate` that the enclosing graph
 * must provide.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberContract
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberFragment
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberInteractor
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberPresenter
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
        includes = [
            RecoverUserNameWithAccountNumberFragmentModule.ProviderModule::class])
internal abstract class RecoverUserNameWithAccountNumberFragmentModule {

    /**
     * Binds the same fragment instance as a plain `Fragment`, so code that needs only the
     * framework type can inject it without knowing the screen class.
     */
    @Binds
    abstract fun bindFragment(fragment: RecoverUserNameWithAccountNumberFragment): Fragment

    @Binds
    abstract fun bindView(fragment: RecoverUserNameWithAccountNumberFragment): RecoverUserNameWithAccountNumberContract.View

    @Binds
    abstract fun bindPresenter(presenter: RecoverUserNameWithAccountNumberPresenter): RecoverUserNameWithAccountNumberContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: RecoverUserNameWithAccountNumberInteractor): RecoverUserNameWithAccountNumberContract.Interactor

    @Binds
    abstract fun bindRouter(router: RecoverUserNameWithAccountNumberRouter): RecoverUserNameWithAccountNumberContract.Router

    @Module
    internal class ProviderModule {
        /**
         * Building the adapter is handed to the `Delegate` together with the fragment, so the app
         * decides which view holders the list uses and can pass the fragment as their callback.
         */
        @Provides
        fun provideViewHolderAdapter(
                fragment: RecoverUserNameWithAccountNumberFragment, delegate: Delegate): ViewHolderAdapter =
                delegate.provideRecoverUserNameWithAccountNumberFragmentAdapter(fragment)

        /**
         * Returns a style resource id as a plain `Int`; the value comes entirely from the
         * delegate.
         */
        @Provides
        @StyleRes
        fun provideRecoverUserNameWithAccountNumberFragmentStyle(delegate: Delegate): Int =
                delegate.provideRecoverUserNameWithAccountNumberFragmentStyle()
    }

    /**
     * No implementation exists in this module, so any graph that installs it must bind a
     * `Delegate`, or Dagger fails at compile time with a missing binding.
     */
    interface Delegate {
        fun provideRecoverUserNameWithAccountNumberFragmentAdapter(
                fragment: RecoverUserNameWithAccountNumberFragment): ViewHolderAdapter

        @StyleRes
        fun provideRecoverUserNameWithAccountNumberFragmentStyle(): Int
    }
}
