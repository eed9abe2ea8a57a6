/*
 * Wires `AddDataActivity` into Dagger. The activity is bound as `Activity`, `Context` and the
 * contract `View`, and the presenter, interactor and router classes are bound to their contract
 * interfaces. The included modules add the fragment injectors, styling and toolbar bindings, so
 * the fragments can use these activity-level bindings. `ProviderModule` turns the launch intent's
 * extras into an `AddDataType` and two named strings, falling back to defaults when extras are
 * absent.
 */
package rogers.platform.feature.topup.ui.add.injection.modules

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.topup.injection.modules.ActivityStyluModule
import rogers.platform.feature.topup.injection.modules.ActivityToolbarModule
import rogers.platform.feature.topup.ui.add.AddDataActivity
import rogers.platform.feature.topup.ui.add.AddDataContract
import rogers.platform.feature.topup.ui.add.AddDataInteractor
import rogers.platform.feature.topup.ui.add.AddDataPresenter
import rogers.platform.feature.topup.ui.add.AddDataRouter
import rogers.platform.feature.topup.ui.add.AddDataType

@Module(
    includes = [
        AddDataActivityModule.ProviderModule::class,
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class
    ]
)
abstract class AddDataActivityModule {

    @Binds
    abstract fun bindActivity(activity: AddDataActivity): Activity

    @Binds
    abstract fun bindContext(activity: AddDataActivity): Context

    @Binds
    abstract fun bindView(activity: AddDataActivity): AddDataContract.View

    @Binds
    abstract fun bindPresenter(presenter: AddDataPresenter): AddDataContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: AddDataInteractor): AddDataContract.Interactor

    @Binds
    abstract fun bindRouter(router: AddDataRouter): AddDataContract.Router

    @Module
    class ProviderModule {

        @Provides
        fun provideAddDataType(activity: AddDataActivity): AddDataType {
            // A missing extras bundle, a missing key, or a value that is not an `AddDataType` (the
            // safe cast) all fall back to `MONTHLY_DATA_TOP_UP`.
            return activity.intent.extras?.getSerializable("argAddDataType") as? AddDataType
                ?: AddDataType.MONTHLY_DATA_TOP_UP
        }

        @Provides
        @javax.inject.Named("sockOverride") fun provideSockOverride(activity: AddDataActivity): String {
            // `getString` with a default already covers a missing key. The elvis covers a null
            // extras bundle.
            return activity.intent.extras?.getString("argSockOverride","") ?: ""
        }

        @Provides
        @javax.inject.Named("subscriptionAlias") fun provideSubscriptionAlias(activity: AddDataActivity): String {
            // There is no default here, so the elvis turns both a missing bundle and a missing key
            // into an empty string.
            return activity.intent.extras?.getString("subscriptionAlias") ?: ""
        }
    }
}
