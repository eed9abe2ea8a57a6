/*
 * Contract through which a fragment asks its implementer to open the PPC activity.
 */
package rogers.platform.feature.topup.delegates

import androidx.fragment.app.Fragment

interface TvmOfferDelegates {
    fun goToPPCActivity(fragment: Fragment)
}
