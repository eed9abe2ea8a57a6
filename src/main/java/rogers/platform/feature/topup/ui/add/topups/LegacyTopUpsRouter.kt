/*
 * Hands off to the SMS app through the `sendSms` extension, using the top-up address and message
 * text from string resources. `cleanUp` has nothing to release.
 */
package rogers.platform.feature.topup.ui.add.topups

import android.app.Activity
import javax.inject.Inject
import rogers.platform.common.extensions.sendSms
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.topup.R

class LegacyTopUpsRouter @Inject constructor(
    private val activity: Activity,
    private val stringProvider: StringProvider
) : LegacyTopUpsContract.Router {

    override fun cleanUp() = Unit

    override fun onAddDataSmsRequested() {
        activity?.let {
            stringProvider?.let {
                // The number and text come from the same resources the presenter shows on screen.
                activity.sendSms(
                    number = stringProvider.getString(R.string.topup_sms_address),
                    text = stringProvider.getString(R.string.legacy_add_topup_sms_content)
                )
            }
        }
    }
}
