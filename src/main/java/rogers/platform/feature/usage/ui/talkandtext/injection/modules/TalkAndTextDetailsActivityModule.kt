/*
 * Builds the activity-level graph for the talk-and-text details screen. The activity is bound as
 * Context, as Activity and as the view contract. The presenter, interactor and router
 * implementations are bound to their unnamed contract interfaces, and these feed the presenter's
 * constructor. The included modules add the fragment injector and the shared stylu and toolbar
 * bindings.
 */
package rogers.platform.feature.usage.ui.talkandtext.injection.modules

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import dagger.Binds
import dagger.Module
import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsActivity
import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsInteractor
import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsPresenter
import rogers.platform.feature.usage.ui.talkandtext.TalkAndTextDetailsRouter
import unnamed.InteractorContract
import unnamed.TalkAndTextPresenterContract
import unnamed.TalkAndTextRouterContract
import unnamed.TalkAndTextViewContract

/**
 * FragmentBinderModule makes the fragment subcomponent a child of this graph, so the fragment can
 * also inject the bindings declared here.
 */
@Module(includes = [FragmentBinderModule::class, ActivityStyluModule::class, ActivityToolbarModule::class])
abstract class TalkAndTextDetailsActivityModule {
    /**
     * Within this graph, any injected Context is the activity itself rather than the application
     * context.
     */
    @Binds
    abstract fun bindContext(activity: TalkAndTextDetailsActivity): Context

    @Binds
    abstract fun bindActivity(activity: TalkAndTextDetailsActivity): Activity

    @Binds
    abstract fun bindView(activity: TalkAndTextDetailsActivity): TalkAndTextViewContract

    /**
     * TalkAndTextDetailsPresenter receives the view, interactor and router bound in this module
     * through its constructor.
     */
    @Binds
    abstract fun bindPresenter(presenter: TalkAndTextDetailsPresenter): TalkAndTextPresenterContract

    @Binds
    abstract fun bindInteractor(interactor: TalkAndTextDetailsInteractor):
        InteractorContract

    @Binds
    abstract fun bindRouter(router: TalkAndTextDetailsRouter):
        TalkAndTextRouterContract

}
