/*
 * Presenter for the talk-and-text details screen. Initialization does nothing, and cleanup
 * forwards to the interactor and router and then releases both of them.
 */
package rogers.platform.feature.usage.ui.talkandtext

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.InteractorContract
import unnamed.TalkAndTextPresenterContract
import unnamed.TalkAndTextRouterContract
import unnamed.TalkAndTextViewContract

class TalkAndTextDetailsPresenter @Inject constructor(
    private val view: TalkAndTextViewContract,
    private var interactor: InteractorContract?,
    private var router: TalkAndTextRouterContract?
) : TalkAndTextPresenterContract{
    override fun onInitializeRequested() {
    }

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        // After these are nulled, the safe calls above skip a second onCleanUpRequested, so
        // repeating it does nothing.
        interactor = null
        router = null
    }
}
