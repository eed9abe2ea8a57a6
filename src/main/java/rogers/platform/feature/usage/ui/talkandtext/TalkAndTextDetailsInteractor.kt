package rogers.platform.feature.usage.ui.talkandtext

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import unnamed.InteractorContractAlt

@StabilityInferred(parameters = 1)
class TalkAndTextDetailsInteractor @Inject constructor() : InteractorContractAlt{
    /**
     * This interactor holds nothing, so clean-up has nothing to release.
     */
    override fun cleanUp() {
    }
}
