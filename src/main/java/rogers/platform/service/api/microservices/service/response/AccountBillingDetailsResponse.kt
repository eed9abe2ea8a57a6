package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link
import java.util.Date

/**
 * Every field defaults to null, so a response missing any section still parses and leaves that
 * section absent.
 */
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
