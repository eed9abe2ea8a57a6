/*
 * Builds the data collection activity's subcomponent: it binds the activity as Activity and as
 * DataCollectionView, and maps the concrete presenter, router and interactor onto their
 * interfaces. The included modules add the fragment injectors, the toolbar, Stylu and the location
 * settings facade. The Activity binding is what ActivityStyluModule and LocationModule consume, so
 * both depend on it.
 */
package rogers.platform.feature.networkaid.ui.datacollection.injection.modules

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import rogers.platform.feature.networkaid.injection.modules.ActivityStyluModule
import rogers.platform.feature.networkaid.injection.modules.ActivityToolbarModule
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionActivity
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionInteractor
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionPresenter
import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionRouter
import unnamed.DataCollectionComponent
import unnamed.DataCollectionView
import unnamed.LegacyInteractor
import unnamed.PlatformRouter

@Module(
    includes = [
        FragmentBinderModule::class,
        ActivityToolbarModule::class,
        ActivityStyluModule::class,
        LocationModule::class
    ]
)
internal abstract class DataCollectionActivityModule {

    // region Bind

    @Binds
    abstract fun bindActivity(
        activity: DataCollectionActivity
    ): Activity


    // No Context binding here: the application component binds Context (the application) and a second binding
    // in this subcomponent is a duplicate for Dagger.


    @Binds
    abstract fun bindView(
        activity: DataCollectionActivity
    ): DataCollectionView


    /**
     * DataCollectionPresenter's constructor takes the DataCollectionView, LegacyInteractor and
     * PlatformRouter bound here, so all three bindings must stay together.
     */
    @Binds
    abstract fun bindPresenter(
        presenter: DataCollectionPresenter
    ): DataCollectionComponent


    /**
     * Neither binding nor class carries a scope, so every injection of PlatformRouter creates a
     * new DataCollectionRouter.
     */
    @Binds
    abstract fun bindRouter(
        router: DataCollectionRouter
    ): PlatformRouter


    /**
     * Unscoped in the same way: each LegacyInteractor request gets its own
     * DataCollectionInteractor.
     */
    @Binds
    abstract fun bindInteractor(
        interactor: DataCollectionInteractor
    ): LegacyInteractor

    // endregion
}
