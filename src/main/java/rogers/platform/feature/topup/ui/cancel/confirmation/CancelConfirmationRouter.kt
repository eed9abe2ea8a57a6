/*
 * Closes the hosting activity when the confirmation page is dismissed, and releases the activity
 * on cleanup so that later close calls do nothing.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

class CancelConfirmationRouter @Inject constructor(activity: Activity) :
    CancelConfirmationContract.Router {

  private var activity: Activity? = activity

  override fun cleanUp() {
    activity = null
  }

  override fun closeConfirmationPage() {
    activity?.finish()
  }
}
