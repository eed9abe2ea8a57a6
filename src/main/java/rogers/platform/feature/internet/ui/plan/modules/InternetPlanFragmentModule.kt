package rogers.platform.feature.internet.ui.plan.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.internet.ui.plan.InternetPlanContract
import rogers.platform.feature.internet.ui.plan.InternetPlanFragment
import rogers.platform.feature.internet.ui.plan.InternetPlanInteractor
import rogers.platform.feature.internet.ui.plan.InternetPlanPresenter
import rogers.platform.feature.internet.ui.plan.InternetPlanRouter
import rogers.platform.view.adapter.ViewHolderAdapter

/**
 * Module to define the bindings for [InternetPlanFragment] Dagger 2 dependencies.
 *
 * Implement [rogers.platform.feature.internet.ui.plan.modules.InternetPlanFragmentModule.Delegate]
 * in the scope above this and add the following to the Dagger component constructor:
 *
 *  ```
 *      modules = arrayOf(InternetPlanFragmentModule::class)
 *      dependencies = arrayOf(
 *          (internet plan fragment parent requirements)
 *          InternetPlanFragmentModule.Delegate::class)
 * ```
 */
@Module(includes = [InternetPlanFragmentModule.ProviderModule::class])
abstract class InternetPlanFragmentModule {

    // region InternetPlanFragmentModule Delegate

    interface Delegate {

        /**
         * The parent scope implements these. ProviderModule forwards each request here and passes
         * the fragment along where one is needed.
         */
        fun provideInternetPlanPresenterDelegate(
            fragment: InternetPlanFragment
        ): InternetPlanContract.PresenterDelegate

        /**
         * This returns a style resource id. It is bound as a plain Int with no qualifier, so any
         * other unqualified Int binding in the same graph would clash with it.
         */
        @StyleRes
        fun provideInternetPlanFragmentStyle(): Int

        fun provideInternetPlanFragmentAdapter(fragment: InternetPlanFragment): ViewHolderAdapter
    }

    // endregion InternetPlanFragmentModule Delegate

    // region InternetPlanFragmentModule Providers

    @Module
    class ProviderModule {

        /**
         * Delegate must be available to the graph, for example as a component dependency.
         * Otherwise this binding cannot be satisfied.
         */
        @Provides
        fun provideInternetPlanPresenterDelegate(
            fragment: InternetPlanFragment,
            delegate: Delegate
        ): InternetPlanContract.PresenterDelegate = delegate.provideInternetPlanPresenterDelegate(fragment)

        @Provides
        @StyleRes
        fun provideInternetPlanFragmentFragmentStyle(delegate: Delegate): Int =
            delegate.provideInternetPlanFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: InternetPlanFragment, delegate: Delegate): ViewHolderAdapter =
            delegate.provideInternetPlanFragmentAdapter(fragment)
    }

    // endregion InternetPlanFragmentModule Providers

    // region InternetPlanFragmentModule RootBinders

    @Binds
    abstract fun bindPresenter(presenter: InternetPlanPresenter): InternetPlanContract.Presenter

    // endregion InternetPlanFragmentModule RootBinders

    // region InternetPlanFragmentModule Binders

    @Binds
    abstract fun bindFragment(fragment: InternetPlanFragment): Fragment

    /**
     * The same InternetPlanFragment instance backs the Fragment and View bindings, so the router
     * and presenter see one object.
     */
    @Binds
    abstract fun bindView(fragment: InternetPlanFragment): InternetPlanContract.View

    @Binds
    abstract fun bindRouter(router: InternetPlanRouter): InternetPlanContract.Router

    @Binds
    abstract fun bindInteractor(interactor: InternetPlanInteractor): InternetPlanContract.Interactor

    // endregion InternetPlanFragmentModule Binders
}
