/*
 * Presenter whose initialize step does nothing and whose cleanup releases its interactor and
 * router.
 */
package rogers.platform.feature.topup.ui.cancel

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.ViewInteractorContract
import unnamed.ViperRouter

class CancelDataPresenter @Inject constructor(
    private val view: CancelDataContract.View,
    interactor: ViewInteractorContract,
    router: ViperRouter
) : CancelDataContract.Presenter {
  private var interactor: ViewInteractorContract? = interactor
  private var router: ViperRouter? = router

  override fun onInitializeRequested() = Unit

  /**
   * Cleans up both collaborators and then drops them, so a second call finds nulls and does
   * nothing more.
   */
  override fun onCleanUpRequested() {
    interactor?.cleanUp()
    router?.cleanUp()
    interactor = null
    router = null
  }
}
