/*
 * Dagger wiring for the plan screen: the abstract bindings map the plan fragment, presenter,
 * router and interactor onto their contract interfaces, with the fragment bound both as a plain
 * Fragment and as the view. The nested provider module builds the values that need code: a style
 * resource, a deeplink step and a presenter delegate are all obtained from a Delegate, which must
 * be bound elsewhere in the same graph. It also builds the list adapter, whose view holders all
 * report back to the plan fragment.
 */
package rogers.platform.feature.usage.ui.plan.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.plan.PlanContract
import rogers.platform.feature.usage.ui.plan.PlanFragment
import rogers.platform.feature.usage.ui.plan.PlanInteractor
import rogers.platform.feature.usage.ui.plan.PlanPresenter
import rogers.platform.feature.usage.ui.plan.PlanRouter
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewHolder
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewHolder
import rogers.platform.view.R as ViewR
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ActiveAddonViewHolder
import rogers.platform.view.adapter.common.support.SupportArticleViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [PlanFragmentModule.ProviderModule::class])
abstract class PlanFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PlanFragment): Fragment

    @Binds
    abstract fun bindView(fragment: PlanFragment): PlanContract.View

    @Binds
    abstract fun bindPresenter(presenter: PlanPresenter): PlanContract.Presenter

    @Binds
    abstract fun bindRouter(router: PlanRouter): PlanContract.Router

    @Binds
    abstract fun bindInteractor(interactor: PlanInteractor): PlanContract.Interactor

    @Module
    class ProviderModule {

        /**
         * The style comes back as an unqualified Int, so no other unqualified Int binding can
         * exist in the same component without a duplicate-binding error.
         */
        @Provides
        fun providePhoneFragmentStyle(delegate: Delegate): Int = delegate.providePlanFragmentStyle()

        /**
         * The PlanPresenter instance, received under the parameter name fragment, is passed to the
         * delegate together with the deeplink handler.
         */
        @Provides
        fun provideManageAddOnsDeeplinkStep(
            delegate: Delegate,
            deeplinkHandler: DeeplinkHandler,
            fragment: PlanPresenter
        ): DeeplinkStep = delegate.provideManageAddOnsDeeplinkStep(deeplinkHandler, fragment)

        @Provides
        fun provideViewHolderAdapter(
            fragment: PlanFragment
        ): ViewHolderAdapter {
            // With no scope annotation, each injection site receives a freshly built adapter.
            return ViewHolderAdapter().apply {
                // the fragment serves as callback for several of the common view holders
                registerCommonViewHolders(
                    fragment, null, fragment, null, null, null, fragment,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    fragment
                )
                // Each registration maps a view-type id to a factory lambda that builds the holder
                // from the lambda argument, with the plan fragment as its callback.
                registerViewHolder(R.id.adapter_view_type_plan_detail) {
                    PlanDetailViewHolder(it, fragment)
                }
                // The support-article and active-add-on holders come from the shared view module,
                // so their type ids use that module's resources rather than this feature's.
                registerViewHolder(ViewR.id.adapter_view_type_support_article) {
                    SupportArticleViewHolder(it, fragment)
                }
                registerViewHolder(ViewR.id.adapter_view_type_active_add_on) {
                    ActiveAddonViewHolder(it, fragment)
                }
                registerViewHolder(R.id.adapter_view_type_ppc_card) {
                    PpcCardViewHolder(it, fragment)
                }
            }
        }

        /**
         * The presenter delegate is created by the Delegate from the plan fragment.
         */
        @Provides
        fun providePlanPresenterDelegate(
            fragment: PlanFragment,
            delegate: Delegate
        ): PlanContract.PresenterDelegate = delegate.providePlanPresenterDelegate(fragment)
    }

    /**
     * Hooks that the provider module calls to get screen-specific values; the implementation is
     * supplied to Dagger from outside this module.
     */
    interface Delegate {
        @StyleRes
        fun providePlanFragmentStyle(): Int
        fun provideManageAddOnsDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            fragment: PlanPresenter
        ): DeeplinkStep

        fun providePlanPresenterDelegate(
            fragment: PlanFragment
        ): PlanContract.PresenterDelegate
    }
}
