/*
 * Dagger module for the accessories screen. It binds the fragment, presenter, interactor and
 * router to their contract interfaces, and also binds the fragment as a plain `Fragment`. The
 * nested `ProviderModule` takes the style resource and the list adapter from a `Delegate`, which
 * this module does not supply. The component that includes this module must therefore bind
 * `Delegate` itself. `ProviderModule` also builds the deeplink step from the injected
 * `DeeplinkHandler`.
 */
package rogers.platform.feature.usage.ui.accessories.accessories.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesContract
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesDeeplinkStep
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesFragment
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesInteractor
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesPresenter
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
        includes = [
            AccessoriesFragmentModule.ProviderModule::class
        ]
)
internal abstract class AccessoriesFragmentModule {

    @Binds
    abstract fun bindView(view: AccessoriesFragment): AccessoriesContract.View

    @Binds
    abstract fun bindPresenter(presenter: AccessoriesPresenter): AccessoriesContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: AccessoriesInteractor): AccessoriesContract.Interactor

    @Binds
    abstract fun bindRouter(router: AccessoriesRouter): AccessoriesContract.Router

    /**
     * This is the `Fragment` that `AccessoriesRouter`'s constructor receives.
     */
    @Binds
    abstract fun bindFragment(fragment: AccessoriesFragment): Fragment

    @Module
    class ProviderModule {
        /**
         * The return type is an unqualified `Int`. Any other unqualified `Int` binding in the same
         * component would be a duplicate binding.
         */
        @Provides
        fun provideAccessoriesFragmentStyle(delegate: Delegate): Int = delegate.provideAccessoriesFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: AccessoriesFragment,
                                     delegate: Delegate): ViewHolderAdapter = delegate.provideAccessoriesFragmentAdapter(fragment)

        @Provides
        fun provideAccessoriesDeeplinkStep(deeplinkHandler: DeeplinkHandler): AccessoriesDeeplinkStep {
            return AccessoriesDeeplinkStep(
                    deeplinkHandler = deeplinkHandler
            )
        }
    }

    interface Delegate {

        @StyleRes
        fun provideAccessoriesFragmentStyle(): Int

        fun provideAccessoriesFragmentAdapter(fragment: AccessoriesFragment): ViewHolderAdapter
    }
}
