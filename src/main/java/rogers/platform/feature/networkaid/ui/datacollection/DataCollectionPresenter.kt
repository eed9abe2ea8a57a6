/*
 * Presenter for the data collection activity: initialization does nothing, and cleanup forwards to
 * the interactor and router and then drops both references.
 */
package rogers.platform.feature.networkaid.ui.datacollection

import javax.inject.Inject
import unnamed.DataCollectionComponent
import unnamed.DataCollectionView
import unnamed.LegacyInteractor
import unnamed.PlatformRouter

internal class DataCollectionPresenter @Inject constructor(
    private val view: DataCollectionView,
    interactor: LegacyInteractor,
    router: PlatformRouter
) : DataCollectionComponent {

    // region Fields

    private var interactor: LegacyInteractor? = interactor
    private var router: PlatformRouter? = router

    // endregion

    // region DataCollectionComponent

    override fun onInitializeRequested() {
        // Do nothing
    }


    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        // Nulling after cleanUp makes a second onCleanUpRequested find nulls, so neither
        // collaborator is cleaned up twice.
        interactor = null
        router = null
    }

    // endregion
}
