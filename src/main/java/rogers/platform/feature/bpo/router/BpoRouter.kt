/*
 * Declares navigation to an offer central page, started from a given Activity.
 */
package rogers.platform.feature.bpo.router

import android.app.Activity

interface BpoRouter {
    fun goToOfferCentralPage(activity: Activity)
}
