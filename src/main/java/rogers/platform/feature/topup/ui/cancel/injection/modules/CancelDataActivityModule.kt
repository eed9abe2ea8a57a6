/*
 * Builds the Dagger graph for the cancel-data activity. It binds the activity as Activity, Context
 * and its view contract, and binds the interactor, presenter and router to their interfaces. It
 * also pulls in the fragment injector, style and toolbar modules. ProviderModule reads an optional
 * cancel result from the launching intent.
 */
package rogers.platform.feature.topup.ui.cancel.injection.modules

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.topup.injection.modules.ActivityStyluModule
import rogers.platform.feature.topup.injection.modules.ActivityToolbarModule
import rogers.platform.feature.topup.ui.cancel.CancelDataActivity
import rogers.platform.feature.topup.ui.cancel.CancelDataContract
import rogers.platform.feature.topup.ui.cancel.CancelDataInteractor
import rogers.platform.feature.topup.ui.cancel.CancelDataPresenter
import rogers.platform.feature.topup.ui.cancel.CancelDataRouter
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationContract
import unnamed.ViewInteractorContract
import unnamed.ViperRouter

/**
 * Including FragmentBinderModule makes the confirmation fragment's subcomponent a child of this
 * activity graph. The fragment's bindings can then reach the activity's bindings.
 */
@Module(
    includes = [
        CancelDataActivityModule.ProviderModule::class,
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class
    ]
)
abstract class CancelDataActivityModule {

    @Binds
    abstract fun bindActivity(activity: CancelDataActivity): Activity

    /**
     * Injected Context in this graph is the activity itself, not the application context.
     */
    @Binds
    abstract fun bindContext(activity: CancelDataActivity): Context

    @Binds
    abstract fun bindInteractor(interactor: CancelDataInteractor): ViewInteractorContract

    @Binds
    abstract fun bindPresenter(presenter: CancelDataPresenter): CancelDataContract.Presenter

    @Binds
    abstract fun bindRouter(router: CancelDataRouter): ViperRouter

    @Binds
    abstract fun bindView(activity: CancelDataActivity): CancelDataContract.View

    @Module
    class ProviderModule {

        /**
         * The result is null when the intent carries no extras or has no value under this key, so
         * consumers must handle null. The lookup happens each time the binding is requested,
         * because this provider is unscoped.
         */
        @Provides
        fun provideCancelTopUpResult(activity: CancelDataActivity): CancelConfirmationContract.CancelTopUpResult? {
            return activity.intent.extras?.getParcelable("KEY_CANCEL_TOP_UP_RESULT")
        }
    }
}
