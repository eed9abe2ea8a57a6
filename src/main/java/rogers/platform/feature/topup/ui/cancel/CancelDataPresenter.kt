package rogers.platform.feature.topup.ui.cancel

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.CancelDataPresenter2
import unnamed.CancelDataView
import unnamed.ViewInteractorContract
import unnamed.ViperRouter2

@StabilityInferred(parameters = 0)
class CancelDataPresenter @Inject constructor(
    private val view: CancelDataView,
    interactor: ViewInteractorContract,
    router: ViperRouter2
) : CancelDataPresenter2 {
  /**
   * Nullable so cleanup can drop the reference.
   */
  private var interactor: ViewInteractorContract? = interactor
  private var router: ViperRouter2? = router

  override fun onInitializeRequested() = Unit

  /**
   * Cleans up the collaborators before dropping them, so a second call does nothing.
   */
  override fun onCleanUpRequested() {
    interactor?.cleanUp()
    router?.cleanUp()
    interactor = null
    router = null
  }
}
