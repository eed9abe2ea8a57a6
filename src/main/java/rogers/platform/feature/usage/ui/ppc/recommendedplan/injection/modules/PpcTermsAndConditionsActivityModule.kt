/*
 * Binds the terms and conditions activity's graph: the activity is exposed as Context, Activity
 * and PpcTermsAndConditionsDependency, and the router, presenter and interactor classes as their
 * contract types. Including PpcTermsAndConditionsFragmentBinderModule installs the
 * PpcTermsAndConditionsFragment injector beneath this graph, so that fragment's module can use
 * these bindings.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsRouter

import unnamed.PpcTermsAndConditionsDependency
import unnamed.PpcTermsAndConditionsInteractorContract
import unnamed.ViperPresenter
import unnamed.PpcTermsAndConditionsRouterContract

@Module(includes = [PpcTermsAndConditionsFragmentBinderModule::class, ActivityStyluModule::class, ActivityToolbarModule::class])
internal abstract class PpcTermsAndConditionsActivityModule {

    @Binds
    abstract fun bindContext(view: PpcTermsAndConditionsActivity): Context

    @Binds
    abstract fun bindActivity(view: PpcTermsAndConditionsActivity): Activity

    /**
     * Consumers that ask for PpcTermsAndConditionsDependency receive the activity itself, so the
     * reference they hold is tied to its lifecycle.
     */
    @Binds
    abstract fun bindView(view: PpcTermsAndConditionsActivity): PpcTermsAndConditionsDependency

    @Binds
    abstract fun bindRouter(router: PpcTermsAndConditionsRouter): PpcTermsAndConditionsRouterContract

    /**
     * The presenter is reachable only as ViperPresenter here. A second ViperPresenter
     * binding in the same component would clash.
     */
    @Binds
    abstract fun bindPresenter(presenter: PpcTermsAndConditionsPresenter): ViperPresenter

    @Binds
    abstract fun bindInteractor(interactor: PpcTermsAndConditionsInteractor): PpcTermsAndConditionsInteractorContract
}
