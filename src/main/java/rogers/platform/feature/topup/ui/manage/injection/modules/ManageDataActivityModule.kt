/*
 * Wires the activity-level manage-data graph. The one ManageDataActivity instance fills the
 * Activity, Context and View slots. The concrete interactor, presenter and router fill their
 * contract types, so ManageDataPresenter receives the activity as its view.
 */
package rogers.platform.feature.topup.ui.manage.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.topup.injection.modules.ActivityStyluModule
import rogers.platform.feature.topup.injection.modules.ActivityToolbarModule
import rogers.platform.feature.topup.ui.manage.ManageDataActivity
import rogers.platform.feature.topup.ui.manage.ManageDataContract
import rogers.platform.feature.topup.ui.manage.ManageDataInteractor
import rogers.platform.feature.topup.ui.manage.ManageDataPresenter
import rogers.platform.feature.topup.ui.manage.ManageDataRouter

import unnamed.InteractorContract
import unnamed.RouterContract

/**
 * The included modules add the fragment injector plus styling and toolbar bindings to this graph.
 */
@Module(includes = [
    FragmentBinderModule::class,
    ActivityStyluModule::class,
    ActivityToolbarModule::class
])
/**
 * Dagger's generated code reads these abstract methods; nothing calls them directly.
 */
@Suppress("unused")
internal abstract class ManageDataActivityModule {

    @Binds
    internal abstract fun bindActivity(activity: ManageDataActivity): Activity

    @Binds
    internal abstract fun bindContext(activity: ManageDataActivity): Context

    @Binds
    internal abstract fun bindInteractor(interactor: ManageDataInteractor): InteractorContract

    @Binds
    internal abstract fun bindPresenter(presenter: ManageDataPresenter): ManageDataContract.Presenter

    @Binds
    internal abstract fun bindRouter(router: ManageDataRouter): RouterContract

    /**
     * ManageDataActivity must implement ManageDataContract.View for this binding to compile.
     */
    @Binds
    internal abstract fun bindView(activity: ManageDataActivity): ManageDataContract.View
}
