/*
 * Describes an account's billing state as decoded from JSON, with every field nullable and
 * defaulting to null. The extension functions below turn it into values screens can use directly:
 * a bill type read from link relations, balances parsed from text, cycle dates, a cycle day count
 * and a promise-to-pay eligibility flag. Each helper falls back to a fixed default, such as 0f, 1
 * or the present time, instead of returning null. Their only shared state is the response itself.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment.PaymentType

@JsonClass(generateAdapter = true)
data class AccountBillingDetailsResponse(
    val currentDate: Date? = null,
    val currentBillingCycle: BillingCycle? = null,
    val lastBillingCycle: BillingCycle? = null,
    val bill: Bill? = null,
    val billingAddress: BillingAddress? = null,
    val paymentInfo: PaymentInfo? = null,
    val creditInfo: CreditInfo? = null,
    val mutliSubscriptionDiscount: MultiSubscriptionDiscount? = null,
    val bankPaymentId: String? = null,
    val links: List<Link>? = null,
    val installmentPaybackPlan: InstallmentPaybackPlan? = null
)

/**
 * The isFidoInternet flag forces EBILL. Otherwise a "change/paper-billing" link means EBILL, even
 * when the other link is also present. A "change/online-billing" link alone means PAPER, and
 * neither link gives UNKNOWN.
 */
fun AccountBillingDetailsResponse.getBillType(isFidoInternet: Boolean = false): BillType {
    val eBillRel = "change/paper-billing"
    val paperBillRel = "change/online-billing"
    val changeBillType = links?.firstOrNull { it.rel == eBillRel }
    val billType = links?.firstOrNull { it.rel == paperBillRel }
    return when {
        isFidoInternet -> BillType.EBILL
        changeBillType == null -> {
            if (billType != null) BillType.PAPER else BillType.UNKNOWN
        }
        else -> BillType.EBILL
    }
}

fun AccountBillingDetailsResponse.requiredPaymentDate(): Date? {
    return bill?.dueDate
}

/**
 * The reference day is currentDate, or the present time when it is null. A null
 * currentBillingCycle yields 1.
 */
fun AccountBillingDetailsResponse.billingCycleDay(): Int {
    val billCycleStartDate = currentDate ?: Date()
    return currentBillingCycle?.billingCycleDay(billCycleStartDate) ?: 1
}

/**
 * The balance arrives as text. A missing value, or text that does not parse as a number, counts as
 * 0f.
 */
fun AccountBillingDetailsResponse.balanceAmount(): Float {
    return currentBillingCycle?.balance?.value?.toFloatOrNull() ?: 0f
}

fun AccountBillingDetailsResponse.balanceAmountIPP(): Float {
    return installmentPaybackPlan?.balance?.value?.toFloatOrNull() ?: 0f
}

fun AccountBillingDetailsResponse.pastDueBalance(): Float {
    return lastBillingCycle?.balance?.value?.toFloatOrNull() ?: 0f
}

/**
 * Adds one calendar day in the default time zone: an end of 31 Jan gives 1 Feb. With no cycle end
 * date, the result is tomorrow.
 */
fun AccountBillingDetailsResponse.nextBillCycleStartDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = currentBillingCycle?.endDate ?: Date()
    calendar.add(Calendar.DATE, 1)
    return calendar.time
}

/**
 * A null receiver, or any value not matched here, maps to PaymentType.UNKNOWN.
 */
fun MethodOfPayment?.toLegacy(): PaymentType {
    return when (this) {
        MethodOfPayment.CREDIT -> PaymentType.CREDIT
        MethodOfPayment.DEBIT -> PaymentType.DEBIT
        MethodOfPayment.INVOICE -> PaymentType.INVOICE
        else -> PaymentType.UNKNOWN
    }
}

/**
 * If the static type is non-null MethodOfPayment, the member toString applies in place of this
 * extension. Null, or any value not matched here, gives "Unknown".
 */
fun MethodOfPayment?.toString(): String {
    return when (this) {
        MethodOfPayment.CREDIT -> "Credit"
        MethodOfPayment.DEBIT -> "Debit"
        MethodOfPayment.INVOICE -> "Invoice"
        else -> "Unknown"
    }
}

fun AccountBillingDetailsResponse.getPTPEligibility(): PTPEligibility {
    // Elvis binds tighter than ">", so this reads as (value ?: 0f) > 0. A missing or unparseable
    // past-due balance is therefore not eligible.
    return if (lastBillingCycle?.balance?.value?.toFloatOrNull() ?: 0f > 0)
        PTPEligibility.ELIGIBLE
    else
        PTPEligibility.NOT_ELIGIBLE
}

fun AccountBillingDetailsResponse.billingCycleEndDate(): Date? {
    return currentBillingCycle?.endDate
}

fun AccountBillingDetailsResponse.billingCycleStartDate(): Date? {
    return currentBillingCycle?.startDate
}

/**
 * The difference is truncated to whole days, then 1 is added. An end date 2 days and 5 hours after
 * currentDate gives 2 + 1 = 3, and equal dates give 1. The parameter shadows the response property
 * of the same name.
 */
fun BillingCycle.billingCycleDay(currentDate: Date?): Int {
    val billCycleEndDate = endDate ?: Date()
    val billCycleStartDate = currentDate ?: Date()

    val differenceOfDays = billCycleEndDate.time - billCycleStartDate.time
    return TimeUnit.DAYS.convert(differenceOfDays, TimeUnit.MILLISECONDS).toInt() + 1
}
