/*
 * Dagger module for the activity-level graph: it pulls in the fragment injectors and the toolbar
 * and style modules, and maps each contract interface to an implementation. Because every method
 * is an abstract @Binds, Dagger builds PtpInteractor, PtpPresenter and PtpRouter through their
 * @Inject constructors.
 */
package rogers.platform.feature.billing.ui.ptp.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.billing.injection.modules.ActivityStyluModule
import rogers.platform.feature.billing.injection.modules.ActivityToolbarModule
import rogers.platform.feature.billing.ui.ptp.PtpActivity
import rogers.platform.feature.billing.ui.ptp.PtpInteractor
import rogers.platform.feature.billing.ui.ptp.PtpPresenter
import rogers.platform.feature.billing.ui.ptp.PtpRouter

import unnamed.PresenterContract
import unnamed.PtpInteractorContract
import unnamed.PtpRouterContract
import unnamed.PtpView

@Module(
    includes = [
        FragmentBinderModule::class,
        ActivityToolbarModule::class,
        ActivityStyluModule::class
    ]
)
public abstract class PtpActivityModule {
    @Binds
    public abstract fun bindInteractor(interactor: PtpInteractor): PtpInteractorContract
    @Binds
    public abstract fun bindPresenter(presenter: PtpPresenter): PresenterContract
    @Binds
    public abstract fun bindRouter(router: PtpRouter): PtpRouterContract
    /**
     * PtpView, Activity and Context all delegate to the PtpActivity binding, so requests for any
     * of the three get that same activity.
     */
    @Binds
    public abstract fun bindView(activity: PtpActivity): PtpView
    @Binds
    public abstract fun bindActivity(activity: PtpActivity): Activity
    @Binds
    public abstract fun bindContext(activity: PtpActivity): Context
}
