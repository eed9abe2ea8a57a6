/*
 * Adds helpers on TopUp and on product lists for the top-up feature. The cancel link, bonus flag
 * and cancelled flag build on each other: a monthly, non-bonus top-up with no cancel/top-up link
 * counts as cancelled. The size sort gives each top-up one Double key, its size in MB plus a
 * priority offset, and orders by that key ascending. The offsets decide where cancelled and
 * unsized items land. The product encoder joins each product's encoded attributes into one
 * comma-separated string.
 */
package rogers.platform.feature.topup.extensions

import rogers.platform.common.utils.DataUtils
import rogers.platform.feature.topup.analytics.events.TopUpProduct
import rogers.platform.feature.topup.api.topup.response.model.TopUp
import rogers.platform.feature.topup.api.topup.response.model.TopUpType
import rogers.platform.service.api.plan.response.model.UnitType

/**
 * A convenience & more readable way to retrieve cancel link
 */
internal val TopUp.cancelLink: String?
  get() = links?.firstOrNull { it.rel == "cancel/top-up" }?.href

/**
 * A convenience & more readable way to check if the add data is a bonus or not.
 */
val TopUp.isBonus: Boolean
  get() = price.asCents() == 0

/**
 * A convenience & more readable way to check if the monthly add data is cancelled or not.
 */
internal val TopUp.isCancelled: Boolean
  get() = cancelLink.isNullOrBlank() && !isBonus && type == TopUpType.MONTHLY

/**
 * Sort by size of top up (not by price)
 */
internal fun List<TopUp>.sortedByPlanSize(sortByDataAsc: Boolean = false): List<TopUp> =
  this.sortedWith(
    Comparator { topUp1, topUp2 ->
      val size1 = if (sortByDataAsc && topUp1.isCancelled) {
        // Reached only when sortByDataAsc is true and the top-up is cancelled; the LOW offset
        // pushes it behind active sized items, so a cancelled 100 MB gets the key 2147483747.
        when {
          topUp1.size.unit == UnitType.MB -> topUp1.size.value.toDouble() +
                                             SORT_ORDER_PRIORITY_LOW
          topUp1.size.unit == UnitType.GB -> DataUtils.convertGbToMb(topUp1.size.value.toDouble()) +
                                             SORT_ORDER_PRIORITY_LOW
          topUp1.size.unit == UnitType.TB -> DataUtils.convertTbToMb(topUp1.size.value.toDouble()) +
                                             SORT_ORDER_PRIORITY_LOW
          // Any unit other than MB, GB or TB ends here whatever the value; Double.MAX_VALUE puts
          // these cancelled items at the very end.
          topUp1.size.value == "unknown" -> SORT_ORDER_PRIORITY_VERY_LOW
          topUp1.size.value == "unlimited" -> SORT_ORDER_PRIORITY_VERY_LOW
          else -> SORT_ORDER_PRIORITY_VERY_LOW
        }
      } else {
        // Used for active top-ups, and for every top-up when sortByDataAsc is false, so the flag
        // only changes where cancelled items go and never flips the ascending order.
        when {
          topUp1.size.unit == UnitType.MB -> topUp1.size.value.toDouble() +
                                             SORT_ORDER_PRIORITY_HIGH
          topUp1.size.unit == UnitType.GB -> DataUtils.convertGbToMb(topUp1.size.value.toDouble()) +
                                             SORT_ORDER_PRIORITY_HIGH
          topUp1.size.unit == UnitType.TB -> DataUtils.convertTbToMb(topUp1.size.value.toDouble()) +
                                             SORT_ORDER_PRIORITY_HIGH
          // Unsized active items get Int.MIN_VALUE, so an unlimited plan sorts ahead of every
          // sized one.
          topUp1.size.value == "unknown" -> SORT_ORDER_PRIORITY_MEDIUM
          topUp1.size.value == "unlimited" -> SORT_ORDER_PRIORITY_MEDIUM
          else -> SORT_ORDER_PRIORITY_MEDIUM
        }
      }

      // Same key rules for the second top-up; keep both blocks identical, or the comparator gives
      // inconsistent results.
      val size2 = if (sortByDataAsc && topUp2.isCancelled) {
        when {
          topUp2.size.unit == UnitType.MB -> topUp2.size.value.toDouble() +
                                             SORT_ORDER_PRIORITY_LOW
          topUp2.size.unit == UnitType.GB -> DataUtils.convertGbToMb(topUp2.size.value.toDouble()) +
                                             SORT_ORDER_PRIORITY_LOW
          topUp2.size.unit == UnitType.TB -> DataUtils.convertTbToMb(topUp2.size.value.toDouble()) +
                                             SORT_ORDER_PRIORITY_LOW
          topUp2.size.value == "unknown" -> SORT_ORDER_PRIORITY_VERY_LOW
          topUp2.size.value == "unlimited" -> SORT_ORDER_PRIORITY_VERY_LOW
          else -> SORT_ORDER_PRIORITY_VERY_LOW
        }
      } else {
        when {
          topUp2.size.unit == UnitType.MB -> topUp2.size.value.toDouble() +
                                             SORT_ORDER_PRIORITY_HIGH
          topUp2.size.unit == UnitType.GB -> DataUtils.convertGbToMb(topUp2.size.value.toDouble()) +
                                             SORT_ORDER_PRIORITY_HIGH
          topUp2.size.unit == UnitType.TB -> DataUtils.convertTbToMb(topUp2.size.value.toDouble()) +
                                             SORT_ORDER_PRIORITY_HIGH
          topUp2.size.value == "unknown" -> SORT_ORDER_PRIORITY_MEDIUM
          topUp2.size.value == "unlimited" -> SORT_ORDER_PRIORITY_MEDIUM
          else -> SORT_ORDER_PRIORITY_MEDIUM
        }
      }

      // Ascending by key: 500 MB (500.0) comes before 2 GB, and with the flag set a cancelled 100
      // MB falls after both.
      compareValues(size1, size2)
    }
  )

/**
 * Joins the encoded attributes of each product,
 * with items separated by , (comma)
 */
fun List<TopUpProduct>.encodedProductInfo(): String =
  this.foldIndexed(StringBuilder()) { index, acc, topUpProduct ->
    acc.append(topUpProduct.encodeAttributes())
    // The comma goes only between items, so [a, b] gives "a,b" and an empty list gives an empty
    // string.
    if (index != this.size - 1) {
      acc.append(",")
    }
    acc
  }.toString()

/**
 * Int.MAX_VALUE as a Double keeps cancelled sized items behind any active size below about 2.1e9
 * MB.
 */
private val SORT_ORDER_PRIORITY_LOW = Int.MAX_VALUE.toDouble()

private val SORT_ORDER_PRIORITY_MEDIUM = Int.MIN_VALUE.toDouble()

private val SORT_ORDER_PRIORITY_VERY_LOW = Double.MAX_VALUE

/**
 * Double.MIN_VALUE is the smallest positive Double, not the most negative, so adding it leaves a
 * size effectively unchanged.
 */
private val SORT_ORDER_PRIORITY_HIGH = Double.MIN_VALUE
