package rogers.platform.service.api.autopay

import rogers.platform.service.R
import java.util.HashMap
import java.util.regex.Pattern

/** Class to help execute regular expressions matching on API requests to detect an associated auto pay API.  */
class AutoPayApiMatcher(autoPayApiEndpoints: AutoPayApiEndpoints) {

  private val patterns: HashMap<Int, Pattern> = HashMap()

  /* Create mappings between URI selectors and that's associated string ID. */
  init {
    // Compiled once, so later baseUrl changes are missed. Characters such as '.' act as regex
    // wildcards, and find() accepts any URL containing the path.
    patterns[R.string.api_autopay_eligibility_v2] = Pattern.compile(autoPayApiEndpoints.autoPayEligibilityApiPath)
  }

  /**
   * Check if an API is a Auto pay Eligibility call
   * @return boolean
   */
  fun matchesAutoPayEligibility(url: String): Boolean =
      patterns[R.string.api_autopay_eligibility_v2]?.matcher(url)?.find() ?: false
}
