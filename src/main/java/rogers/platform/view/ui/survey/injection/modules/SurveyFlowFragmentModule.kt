/*
 * Dagger wiring for the survey flow screen: the abstract part binds SurveyFlowFragment as both
 * Fragment and contract View, and binds the presenter, router and interactor classes to their
 * contract interfaces. ProviderModule reads the flow from the fragment's arguments and hands
 * adapter, style and tagging-provider creation to a Delegate, passing the flow's feature where
 * needed. The flow must be in the arguments before these providers run.
 */
package rogers.platform.view.ui.survey.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.ui.survey.SurveyFlowContract
import rogers.platform.view.ui.survey.SurveyFlowFragment
import rogers.platform.view.ui.survey.SurveyFlowInteractor
import rogers.platform.view.ui.survey.SurveyFlowPresenter
import rogers.platform.view.ui.survey.SurveyFlowRouter
import rogers.platform.view.ui.survey.providers.SurveyFlow

@Module(includes = [SurveyFlowFragmentModule.ProviderModule::class])
abstract class SurveyFlowFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SurveyFlowFragment): Fragment

    @Binds
    abstract fun bindView(fragment: SurveyFlowFragment): SurveyFlowContract.View

    @Binds
    abstract fun bindPresenter(presenter: SurveyFlowPresenter): SurveyFlowContract.Presenter

    @Binds
    abstract fun bindRouter(router: SurveyFlowRouter): SurveyFlowContract.Router

    @Binds
    abstract fun bindInteractor(interactor: SurveyFlowInteractor): SurveyFlowContract.Interactor

    @Module
    class ProviderModule {

        @Provides
        @rogers.platform.view.ui.survey.injection.qualifiers.SurveyFlow
        fun provideAbandonFlow(fragment: SurveyFlowFragment): SurveyFlowContract.SurveyFlow {
            // Arguments must hold a parcelable under "KEY_SURVEY_FLOW"; null arguments or a
            // missing key throw IllegalStateException through error().
            return fragment.arguments?.getParcelable<SurveyFlowContract.SurveyFlow>("KEY_SURVEY_FLOW")
                ?: error("Missing extra KEY_ABANDON_FLOW")
        }

        @Provides
        fun provideAbandonFlowFragmentAdapter(
            fragment: SurveyFlowFragment,
            delegate: Delegate
        ) = delegate.provideSurveyFlowFragmentAdapter(fragment)

        /**
         * Style and provider both depend on the qualified flow, so they hit the same failure when
         * it is missing.
         */
        @Provides
        fun provideAbandonFlowFragmentStyle(
            delegate: Delegate,
            @rogers.platform.view.ui.survey.injection.qualifiers.SurveyFlow flow: SurveyFlowContract.SurveyFlow
        ) = delegate.provideSurveyFlowFragmentStyle(flow.feature)

        @Provides
        fun provideSurveyFlowProvider(
            fragment: SurveyFlowFragment,
            delegate: Delegate,
            @rogers.platform.view.ui.survey.injection.qualifiers.SurveyFlow flow: SurveyFlowContract.SurveyFlow
        ) = delegate.provideSurveyFlowProvider(fragment, flow.feature)
    }

    /**
     * No binding for Delegate is made here; the enclosing graph must supply one, and it chooses
     * the adapter, style and provider for each feature.
     */
    interface Delegate {
        fun provideSurveyFlowFragmentAdapter(fragment: SurveyFlowFragment): ViewHolderAdapter

        @StyleRes
        fun provideSurveyFlowFragmentStyle(feature: SurveyFlow.Feature): Int
        fun provideSurveyFlowProvider(
            fragment: SurveyFlowFragment,
            feature: SurveyFlow.Feature
        ): SurveyFlow.Provider
    }
}
