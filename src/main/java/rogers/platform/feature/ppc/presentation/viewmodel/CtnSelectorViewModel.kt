/*
 * Lists the session's PPC-eligible subscriptions as (first name, subscription number) pairs for a
 * line selector, and returns an empty list when the session has no subscription list.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import rogers.platform.service.AppSession
import rogers.platform.service.db.subscription.isEligibleForPPC

class CtnSelectorViewModel @Inject constructor(val appSession: AppSession) : ViewModel() {

    fun getCurrentCtns(): List<Pair<String?, String>> =
        appSession.currentSubscriptionList?.filter {
            it.isEligibleForPPC()
        }?.map {
            // A missing subscription number becomes an empty string, so the second element of a
            // pair is never null.
            Pair(it.firstName, it.subscriptionNumber ?: "")
        } ?: listOf()
}
