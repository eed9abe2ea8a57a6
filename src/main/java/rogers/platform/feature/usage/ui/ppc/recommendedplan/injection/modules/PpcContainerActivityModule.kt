/*
 * Wires the container activity's graph by aliasing the activity and the container's router,
 * presenter and interactor classes to the contract types their consumers ask for. It pulls in
 * FragmentBinderModule, so the plan, order summary, survey and transaction fragments are injected
 * as children of this graph. Every method is @Binds, so nothing is constructed here, and each
 * implementation class still needs its own binding, such as an @Inject constructor.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import android.app.Activity
import javax.inject.Named
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerRouter

import unnamed.PpcContainerInteractorContract
import unnamed.ActivityScopedContext

@Module(includes = [FragmentBinderModule::class, ActivityStyluModule::class, ActivityToolbarModule::class])
internal abstract class PpcContainerActivityModule {

    /**
     * Context and Activity both alias the activity instance, so anything holding them is tied to
     * its lifecycle. The Context is named: the application component binds the plain Context.
     */
    @Binds
    @Named("activityContext")
    abstract fun bindContext(view: PpcContainerActivity): Context

    @Binds
    abstract fun bindActivity(view: PpcContainerActivity): Activity

    @Binds
    abstract fun bindView(view: PpcContainerActivity): ActivityScopedContext

    /**
     * Scope follows the implementation's binding: if PpcContainerRouter is unscoped, each request
     * for the Router gets a new instance.
     */
    @Binds
    abstract fun bindRouter(router: PpcContainerRouter): PpcContainerContract.Router

    @Binds
    abstract fun bindPresenter(presenter: PpcContainerPresenter): PpcContainerContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: PpcContainerInteractor): PpcContainerInteractorContract
}
