/*
 * Builds auto pay request URLs by prefixing baseUrl to string resources, formatting the account id
 * into the set and remove paths.
 */
package rogers.platform.service.api.autopay

import android.content.res.Resources
import rogers.platform.service.R

class AutoPayApiEndpoints(private val resources: Resources) {

  /**
   * Mutable and read on every path access, so assigning it changes all URLs built afterwards.
   */
  var baseUrl: String = ""

  val autoPayEligibilityApiPath: String
    get() = baseUrl + resources.getString(R.string.api_autopay_eligibility_v2)

  fun getSetAutoPayApiPath(accountId: String): String
      = baseUrl + resources.getString(R.string.api_set_autopay_v2, accountId)

  fun getRemoveAutoPayApiPath(accountId: String): String
      = baseUrl + resources.getString(R.string.api_remove_autopay_v2, accountId)
}
