/*
 * Groups top-ups into four lists. The nested MoshiAdapter turns a flat JSON array of TopUp into a
 * TopUpLists by sorting each item by its bonus flag and type.
 */
package rogers.platform.feature.topup.api.topup.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.feature.topup.extensions.isBonus
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class TopUpLists(
    val speedPass: List<TopUp> = emptyList(),
    val oneTimeTopUp: List<TopUp> = emptyList(),
    val monthlyDataTopUp: List<TopUp> = emptyList(),
    val bonusTopUp: List<TopUp> = emptyList(),
) {
    class MoshiAdapter {
        /**
         * Items that are not bonus and have type UNKNOWN are dropped, and speedPass is always
         * empty on this path.
         */
        @FromJson fun topUpListsFromJson(topUps: List<TopUp>): TopUpLists {
            val oneTimeTopUps = ArrayList<TopUp>()
            val monthlyTopUps = ArrayList<TopUp>()
            val bonusTopUps = ArrayList<TopUp>()
            // Bonus top-ups go only to the bonus list, whatever their type
            for (topUp in topUps) {
                when {
                    topUp.isBonus -> bonusTopUps.add(topUp)
                    topUp.type == TopUpType.ONE_TIME -> oneTimeTopUps.add(topUp)
                    topUp.type == TopUpType.MONTHLY -> monthlyTopUps.add(topUp)
                }
            }
            return TopUpLists(
                speedPass = ArrayList(),
                oneTimeTopUp = oneTimeTopUps,
                monthlyDataTopUp = monthlyTopUps,
                bonusTopUp = bonusTopUps,
            )
        }
    }
}
