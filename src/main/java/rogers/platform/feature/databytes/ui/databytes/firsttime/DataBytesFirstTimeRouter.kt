/*
 * Sends the first-time screen to the terms, learn-more or activation page by passing a new
 * fragment instance to goToFragment on the held activity. The activity is nullable so that cleanUp
 * can drop it. After cleanUp, or when the host is not an AppCompatActivity, each navigation call
 * does nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import rogers.platform.arch.viper.extensions.goToFragment
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragment
import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment
import rogers.platform.feature.databytes.ui.databytes.terms.DataBytesTermsFragment

class DataBytesFirstTimeRouter
@Inject
constructor(
  private var activity: Activity?
) : DataBytesFirstTimeContract.Router {

  // region BaseContract.Router

  override fun cleanUp() {
    // Dropping the reference means the router no longer keeps the activity reachable once the
    // screen is torn down.
    activity = null
  }

  // endregion

  // region DataBytesFirstTimeContract.Router

  override fun goToTermsAndConditions() {
    (activity as? AppCompatActivity)?.let {
      it.goToFragment(fragment = DataBytesTermsFragment.newInstance())
    }
  }

  override fun goToLearnMore() {
    (activity as? AppCompatActivity)?.let {
      it.goToFragment(fragment = DataBytesLearnMoreFragment.newInstance())
    }
  }

  override fun goToActivationPage() {
    (activity as? AppCompatActivity)?.let {
      it.goToFragment(fragment = DataBytesActivationFragment.newInstance())
    }
  }

  // endregion

}
