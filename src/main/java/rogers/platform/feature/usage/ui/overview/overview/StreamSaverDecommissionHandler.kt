package rogers.platform.feature.usage.ui.overview.overview

import java.util.Date
import rogers.platform.common.utils.PreferenceFacade

internal class StreamSaverDecommissionHandler(private val preferenceFacade : PreferenceFacade, private val presenter: UsageOverviewPresenter, private val router : UsageOverviewContract.Router) : (String?) -> Unit {
    override fun invoke(s: String?) {
        // The displayed flag is stored per key s, which must be non-null.
        val hasDialogAlreadyDisplayed = preferenceFacade.isStreamSaverDialogDisplayed(s!!)
        val streamSaverDate = presenter.getDate()
        // Shows the alert once while the first date is before the second, and again when both dates are equal after it was shown
        if (streamSaverDate.first != null && (streamSaverDate.first as Date).before(streamSaverDate.second as Date) && !hasDialogAlreadyDisplayed) {
            // The flag is saved before the dialog opens, so the first branch fires at most once
            // per key.
            preferenceFacade.setStreamSaverDialogDisplayed(s)
            router.openStreamSaverDecommissionAlertDialog()
        } else if(streamSaverDate.first == streamSaverDate.second && hasDialogAlreadyDisplayed)
            router.openStreamSaverDecommissionAlertDialog()
    }
}
