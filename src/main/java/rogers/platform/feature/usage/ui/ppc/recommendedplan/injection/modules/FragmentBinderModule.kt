/*
 * Generates, via @ContributesAndroidInjector, one dagger-android subcomponent per fragment type so
 * that fragment can be injected, and each subcomponent installs the fragment module named in its
 * annotation. PpcContainerActivityModule includes this module, so these subcomponents become
 * children of that activity's graph. Their fragment modules can therefore draw on its bindings,
 * such as the named activity Context and the container router and presenter.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.ComparePlansFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.MultilineComparePlansFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.MultilineOrderSummaryPageFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.OrderSummaryPageFragmentModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule
import rogers.platform.view.ui.survey.SurveyFlowFragment
import rogers.platform.view.ui.survey.injection.modules.SurveyFlowFragmentModule
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class FragmentBinderModule {
    /**
     * The return type is the key dagger-android uses to find the injector. The abstract method is
     * never called, and only its annotation is read at compile time.
     */
    @ContributesAndroidInjector(modules = [ComparePlansFragmentModule::class])
    abstract fun contributeComparePlansFragment(): ComparePlansFragment

    @ContributesAndroidInjector(modules = [MultilineComparePlansFragmentModule::class])
    abstract fun contributeMultilineComparePlansFragment(): MultilineComparePlansFragment

    @ContributesAndroidInjector(modules = [MultilineOrderSummaryPageFragmentModule::class])
    abstract fun contributeMultilineOrderSummaryPageFragment(): MultilineOrderSummaryPageFragment

    @ContributesAndroidInjector(modules = [OrderSummaryPageFragmentModule::class])
    abstract fun contributeOrderSummaryPageFragment(): OrderSummaryPageFragment

    /**
     * SurveyFlowFragment and TransactionResultFragment come from the shared view package, and
     * their injectors here give them this activity's bindings. PpcSurveyFragmentBinderModule
     * contributes SurveyFlowFragment again, for the survey activity's graph.
     */
    @ContributesAndroidInjector(modules = [SurveyFlowFragmentModule::class])
    abstract fun contributePpcSurveyFlowFragment(): SurveyFlowFragment

    @ContributesAndroidInjector(modules = [TransactionResultFragmentModule::class])
    abstract fun contributePpcTransactionResultFragment(): TransactionResultFragment

    /**
     * RecommendedPlanFragmentBinderModule also contributes RecommendedPlanFragment, and
     * RecommendedPlanActivityModule includes that module. Each injector resolves against the graph
     * of the activity module that includes it.
     */
    @ContributesAndroidInjector(modules = [RecommendedPlanFragmentModule::class])
    abstract fun contributeRecommendedPlanFragment(): RecommendedPlanFragment
}
