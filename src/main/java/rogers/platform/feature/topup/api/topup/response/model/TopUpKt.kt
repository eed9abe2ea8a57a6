/*
 * Helpers over the four top-up lists: they merge them, count them, and pick the add-data screen
 * that suits what they contain.
 */
@file:JvmName("TopUpKt")

package rogers.platform.feature.topup.api.topup.response.model

import rogers.platform.feature.topup.ui.add.AddDataType

fun TopUpLists.flatten(): List<TopUp> = listOf(
        speedPass,
        oneTimeTopUp,
        monthlyDataTopUp,
        bonusTopUp).flatten()

fun TopUpLists.size(): Int =
        speedPass.size + oneTimeTopUp.size + monthlyDataTopUp.size + bonusTopUp.size

/**
 * Speed-pass entries win outright. Otherwise a type is picked only when exactly one of the
 * one-time and monthly lists has entries, so both full or both empty gives null. Bonus entries
 * never affect the result.
 */
fun TopUpLists.toAddDataType(): AddDataType? =
        when {
            speedPass.isNotEmpty() -> AddDataType.SPEED_PASS_DATA_TOP_UP
            oneTimeTopUp.isNotEmpty() && monthlyDataTopUp.isEmpty() -> AddDataType.ONE_TIME_TOP_UP
            oneTimeTopUp.isEmpty() && monthlyDataTopUp.isNotEmpty() -> AddDataType.MONTHLY_DATA_TOP_UP
            else -> null
        }
