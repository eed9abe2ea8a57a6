/*
 * Wires the make-payment activity's graph. The activity itself serves as Activity, Context and
 * MakePaymentView, while the empty interactor and router satisfy the presenter's ViperInteractor
 * and ViperRouter parameters. MakePaymentPresenter is reached through ViperPresenter, and the
 * included modules add toolbar, Stylu and fragment-injector bindings.
 */
package rogers.platform.feature.billing.ui.makepayment.injection.modules

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import rogers.platform.feature.billing.injection.modules.ActivityStyluModule
import rogers.platform.feature.billing.injection.modules.ActivityToolbarModule
import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity
import rogers.platform.feature.billing.ui.makepayment.MakePaymentInteractor
import rogers.platform.feature.billing.ui.makepayment.MakePaymentPresenter
import rogers.platform.feature.billing.ui.makepayment.MakePaymentRouter
import unnamed.MakePaymentView
import unnamed.ViperInteractor
import unnamed.ViperPresenter
import unnamed.ViperRouter

/**
 * Including FragmentBinderModule makes the fragment subcomponents children of this graph, so they
 * can inject these activity bindings.
 */
@Module(
    includes = [
        FragmentBinderModule::class,
        ActivityToolbarModule::class,
        ActivityStyluModule::class
    ]
)
abstract class MakePaymentActivityModule {

    @Binds
    abstract fun bindActivity(activity: MakePaymentActivity): Activity

    @Binds
    abstract fun bindContext(activity: MakePaymentActivity): Context

    @Binds
    abstract fun bindView(activity: MakePaymentActivity): MakePaymentView

    @Binds
    abstract fun bindInteractor(interactor: MakePaymentInteractor): ViperInteractor

    @Binds
    abstract fun bindRouter(router: MakePaymentRouter): ViperRouter

    @Binds
    abstract fun bindPresenter(presenter: MakePaymentPresenter): ViperPresenter
}
