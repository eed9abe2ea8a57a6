/*
 * Binds the screen's interfaces to their concrete classes and includes the fragment injectors plus
 * the toolbar and Stylu modules. Dagger builds PaymentMethodPresenter's constructor from these
 * bindings: the view is the activity, the data source is PaymentMethodInteractor and the navigator
 * is PaymentMethodRouter.
 */
package rogers.platform.feature.billing.ui.paymentmethod.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.billing.injection.modules.ActivityStyluModule
import rogers.platform.feature.billing.injection.modules.ActivityToolbarModule
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodContract
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodInteractor
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodPresenter
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodRouter

import unnamed.PaymentMethodDataSource
import unnamed.PaymentMethodNavigator
import unnamed.PaymentMethodView

@Module(includes = [
    FragmentBinderModule::class,
    ActivityToolbarModule::class,
    ActivityStyluModule::class
])
abstract class PaymentMethodActivityModule {

    /**
     * The activity instance itself serves as the view, so the presenter talks to it through the
     * PaymentMethodView interface.
     */
    @Binds
    abstract fun bindView(activity: PaymentMethodActivity): PaymentMethodView

    @Binds
    abstract fun bindPresenter(presenter: PaymentMethodPresenter): PaymentMethodContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: PaymentMethodInteractor): PaymentMethodDataSource

    @Binds
    abstract fun bindRouter(router: PaymentMethodRouter): PaymentMethodNavigator

    /**
     * The same activity is also exposed as Context and as Activity, so any class in this graph
     * that asks for either gets this activity.
     */
    @Binds
    abstract fun bindContext(activity: PaymentMethodActivity): Context
    
    @Binds
    abstract fun bindActivity(activity: PaymentMethodActivity): Activity
}
