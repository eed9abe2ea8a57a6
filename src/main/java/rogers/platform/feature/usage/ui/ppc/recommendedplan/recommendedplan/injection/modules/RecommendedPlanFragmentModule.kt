/*
 * Wires the recommended-plan screen for Dagger. The abstract bindings expose the concrete
 * fragment, presenter, interactor and router under their contract types, and the fragment also as
 * a plain Fragment. ProviderModule is always pulled in through the includes list and gets the
 * style resource and the list adapter from a Delegate. Any component using this module must
 * therefore supply a Delegate binding, or the graph will not compile.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [RecommendedPlanFragmentModule.ProviderModule::class])
abstract class RecommendedPlanFragmentModule {

    @Binds
    abstract fun bindView(fragment: RecommendedPlanFragment): RecommendedPlanContract.View

    @Binds
    abstract fun bindFragment(fragment: RecommendedPlanFragment): Fragment

    @Binds
    abstract fun bindPresenter(
        presenter: RecommendedPlanPresenter
    ): RecommendedPlanContract.Presenter

    @Binds
    abstract fun bindInteractor(
        interactor: RecommendedPlanInteractor
    ): RecommendedPlanContract.Interactor

    @Binds
    abstract fun bindRouter(router: RecommendedPlanRouter): RecommendedPlanContract.Router

    interface Delegate {

        @StyleRes
        fun provideRecommendedPlanFragmentStyle(): Int
        fun provideRecommendedPlanFragmentAdapter(fragment: RecommendedPlanFragment): ViewHolderAdapter
    }

    @Module
    class ProviderModule {

        /**
         * The return type is inferred as a bare, unqualified Int, so this becomes the component's
         * only allowed unqualified Int binding.
         */
        @Provides
        fun provideRecommendedPlanFragmentStyle(delegate: Delegate) =
            delegate.provideRecommendedPlanFragmentStyle()

        /**
         * This is unscoped, so each injection of ViewHolderAdapter calls the delegate again with
         * the same bound fragment.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: RecommendedPlanFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideRecommendedPlanFragmentAdapter(fragment)
        }
    }
}
