/*
 * Turns a raw order-tracking response into grouped, localized UI entries and builds analytics
 * strings from them. Responses are first merged when ten key fields match. They are then sorted
 * and split into runs of adjacent orders sharing a line key (ban for Cable, ctn otherwise). Each
 * run's items are mapped by line status to an OrderType and wrapped as a Cable or Wireless
 * OrderTracking. The analytics helpers walk that result: Cable entries feed the interaction name,
 * Wireless entries the miscellaneous name, and unrecognized statuses are only counted.
 */
package rogers.platform.feature.ordertracking.models.data.wrapper

import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.Tuple10
import rogers.platform.feature.ordertracking.analytics.providers.OrderTrackingAnalytics
import rogers.platform.feature.ordertracking.models.data.responses.OrderResponse
import rogers.platform.feature.ordertracking.models.data.responses.OrderResponseCombineSimilarOrders
import rogers.platform.feature.ordertracking.models.data.responses.OrderTrackingResponse
import rogers.platform.feature.ordertracking.viewmodels.ui_models.OrderTracking

/**
 * Merges responses whose ten key fields are all equal, keeping every item name in input order;
 * itemNumber comes from the first response in the group. For example, two responses identical
 * except for item names "Phone" and "Case" become one entry with itemNameEn ["Phone", "Case"].
 */
internal fun List<OrderResponse>.getDistinctOrderResponse(): List<OrderResponseCombineSimilarOrders> {

    // mutableMapOf keeps insertion order, so merged groups come out in the order their keys were
    // first seen.
    return fold(mutableMapOf<Tuple10<String?, String?, String?, String?, String?, String?, String?, String?, String?, String?>, MutableList<OrderResponse>>()) { group, orderResponse ->
        val key = Tuple10(
            orderResponse.orderedDate,
            orderResponse.address,
            orderResponse.ctn,
            orderResponse.ban,
            orderResponse.lineStatus,
            orderResponse.orderId,
            orderResponse.trackingUrl,
            orderResponse.lob,
            orderResponse.shippedDate,
            orderResponse.wayBill
        )

        group.getOrPut(key, { mutableListOf() }).add(orderResponse)

        group
    }.map {
        val itemNameEn = it.value.map { order ->
            order.itemNameEn.orEmpty()
        }

        val itemNameFr = it.value.map { order ->
            order.itemNameFr.orEmpty()
        }

        // Prefer a back order message from an item that is not marked as unavailable
        val inStockEn = it.value.firstOrNull {
            // The `!= true` check also accepts items whose message is null. If every item's
            // message contains the marker, the first item's message is used instead.
            it.backOrderMessageEn?.contains("Unavailable") != true
        }

        val inStockFr = it.value.firstOrNull {
            it.backOrderMessageFr?.contains("Non disponible") != true
        }

        OrderResponseCombineSimilarOrders(
            address = it.key.second,
            itemNumber = it.value.first().itemNumber,
            itemNameEn = itemNameEn,
            itemNameFr = itemNameFr,
            orderId = it.key.sixth,
            wayBill = it.key.tenth,
            backOrderMessageEn = inStockEn?.backOrderMessageEn
                ?: it.value.first().backOrderMessageEn,
            backOrderMessageFr = inStockFr?.backOrderMessageFr
                ?: it.value.first().backOrderMessageFr,
            lob = it.key.eighth,
            trackingUrl = it.key.seventh,
            ctn = it.key.third,
            ban = it.key.fourth,
            lineStatus = it.key.fifth,
            shippedDate = it.key.ninth,
            orderedDate = it.key.first
        )
    }
}

/**
 * Output keeps the input order, one OrderType per combined order.
 */
internal fun List<OrderResponseCombineSimilarOrders>.toOrderTypeList(isFrench: Boolean): List<OrderType> = mapNotNull { it.toOrderType(isFrench) }

/**
 * Status is compared after uppercasing, so "Shipped" and "SHIPPED" both match. A null or unlisted
 * status becomes LineStatusNull. Shipped entries show shippedDate; the other kinds show
 * orderedDate.
 */
internal fun OrderResponseCombineSimilarOrders.toOrderType(isFrench: Boolean) = when (lineStatus?.uppercase()) {
    "SHIPPED" -> OrderType.Shipped(
        localizedName = if (isFrench) itemNameFr else itemNameEn,
        date = shippedDate?.let {
            // The date stays null when the timestamp is missing or cannot be parsed into a date.
            DateTimeUtils.getDateFromTimeStamp(it)?.asLocalizedMonthDayYear(isFrench)
        },
        trackingId = wayBill ?: "",
        trackingUrl = trackingUrl ?: "",
        itemNumber = itemNumber ?: ""
    )
    "IN PROGRESS" -> OrderType.InProgress(
        localizedName = if (isFrench) itemNameFr else itemNameEn,
        date = orderedDate?.let { DateTimeUtils.getDateFromTimeStamp(it)?.asLocalizedMonthDayYear(isFrench) },
        itemNumber = itemNumber ?: ""
    )
    "BACK ORDERED" -> OrderType.BackOrdered(
        localizedName = if (isFrench) itemNameFr else itemNameEn,
        date = orderedDate?.let { DateTimeUtils.getDateFromTimeStamp(it)?.asLocalizedMonthDayYear(isFrench) },
        estimatedShipping = if (isFrench) backOrderMessageFr ?: "" else backOrderMessageEn ?: "",
        itemNumber = itemNumber ?: ""
    )
    else -> OrderType.LineStatusNull()
}

internal fun OrderTrackingResponse.toOrderTracking(isFrench: Boolean): List<OrderTracking> {
    val orders =
        orders?.getDistinctOrderResponse()?.sortedWith(compareBy<OrderResponseCombineSimilarOrders, String?>(nullsLast()) { it.orderedDate }
            .thenByDescending { it.lineStatus }.reversed())

    // Group consecutive orders sharing the same ctn or ban
    val items = mutableListOf<Pair<String, List<OrderResponseCombineSimilarOrders>>>()
    // Only adjacent orders with equal keys are merged. Keys A, A, B, A give three groups: A with
    // two orders, B with one and A with one.
    orders?.forEach {
        val ctnOrBan = it.getCtnOrBan()
        if (!items.isNullOrEmpty() && items.last().first == ctnOrBan) {
            val orderList = mutableListOf<OrderResponseCombineSimilarOrders>()
            orderList.addAll(items.last().second)
            orderList.add(it)
            // Pair is immutable, so the last group is replaced with a copy that includes the new
            // order.
            items.removeAt(items.lastIndex)
            items.add(Pair(ctnOrBan, orderList.toList()))
        } else {
            items.add(Pair(ctnOrBan, listOf(it)))
        }
    }
    val orderTrackingList = mutableListOf<OrderTracking>()
    items.forEach {
        // The whole group is labelled Cable or Wireless from its first order's lob, compared
        // case-sensitively.
        val isCableOrder = it.second.first().lob == "Cable"
        val ctnOrBan = it.first
        val orderType =
            it.second.sortedWith(compareBy<OrderResponseCombineSimilarOrders> { it.orderedDate }.thenByDescending { it.lineStatus }
                .reversed()).toOrderTypeList(isFrench)

        if (orderType.isNotEmpty()) {
            if (isCableOrder) {
                orderTrackingList.add(OrderTracking.OrderTrackingCable(ctnOrBan, orderType))
            } else {
                orderTrackingList.add(OrderTracking.OrderTrackingWireless(ctnOrBan, orderType))
            }
        }
    }

    return orderTrackingList
}

/**
 * Joins "status|itemNumber" entries for Cable groups only, separated by commas, and skips
 * LineStatusNull items. A Cable group with Shipped item 123 and InProgress item 456 gives
 * "<shipped>|123,<inProgress>|456". An empty result is "".
 */
internal fun List<OrderTracking>.toInteractionName(provider: OrderTrackingAnalytics.Provider): String {
    val interactionNames = mutableListOf<String>()
    forEach {
        when (it) {
            is OrderTracking.OrderTrackingCable -> {
                it.orders?.forEach { orderType ->
                    when (orderType) {
                        is OrderType.BackOrdered -> interactionNames.add("${provider.backOrderedStatusName}|${orderType.itemNumber}")
                        is OrderType.Shipped -> interactionNames.add("${provider.shippedStatusName}|${orderType.itemNumber}")
                        is OrderType.InProgress -> interactionNames.add("${provider.inProgressStatusName}|${orderType.itemNumber}")
                        is OrderType.LineStatusNull -> Unit
                    }
                }
            }
            else -> {
                // Nothing
            }
        }
    }

    return interactionNames.joinToString(",")
}

/**
 * Mirrors toInteractionName but collects only Wireless groups.
 */
internal fun List<OrderTracking>.toMiscellaneousName(provider: OrderTrackingAnalytics.Provider): String {
    val miscellaneousName = mutableListOf<String>()
    forEach {
        when (it) {
            is OrderTracking.OrderTrackingWireless -> {
                it.orders?.forEach { orderType ->
                    when (orderType) {
                        is OrderType.BackOrdered -> miscellaneousName.add("${provider.backOrderedStatusName}|${orderType.itemNumber}")
                        is OrderType.Shipped -> miscellaneousName.add("${provider.shippedStatusName}|${orderType.itemNumber}")
                        is OrderType.InProgress -> miscellaneousName.add("${provider.inProgressStatusName}|${orderType.itemNumber}")
                        is OrderType.LineStatusNull -> Unit
                    }
                }
            }
            else -> {
                // Nothing
            }
        }
    }

    return miscellaneousName.joinToString(",")
}

/**
 * Counts LineStatusNull items across both Cable and Wireless groups; groups with null orders add
 * nothing.
 */
internal fun List<OrderTracking>.getLineStatusNullCount(): Int {
    var count = 0

    forEach {
        when (it) {
            is OrderTracking.OrderTrackingCable -> {
                it.orders?.forEach { orderType ->
                    if (orderType is OrderType.LineStatusNull) {
                        count++
                    }
                }
            }
            is OrderTracking.OrderTrackingWireless -> {
                it.orders?.forEach { orderType ->
                    if (orderType is OrderType.LineStatusNull) {
                        count++
                    }
                }
            }
        }
    }

    return count
}

/**
 * Cable lines are keyed by ban and all others by ctn; a missing value becomes "".
 */
internal fun OrderResponseCombineSimilarOrders.getCtnOrBan() = if (lob == "Cable") ban.orEmpty() else ctn.orEmpty()
