/*
 * Process-wide singleton holding billing result state; reset restores false, 0 and -1 so values
 * from one flow do not carry into the next.
 */
package rogers.platform.common.utils

object EasCtnToJanrainResult {

    var requireActivityResultForBilling = false
    var resultCode: Int = 0
    var resultDataForBilling: Int = -1

    // The request code is not stored.
    fun setRequestCode(requestCode: Int) {
    }

    fun reset() {
        resultCode = 0
        requireActivityResultForBilling = false
        resultDataForBilling = -1
    }
}
