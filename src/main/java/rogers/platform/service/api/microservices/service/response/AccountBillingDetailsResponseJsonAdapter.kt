/*
 * Converts AccountBillingDetailsResponse to and from a JSON object with Moshi, mapping each of
 * eleven JSON keys to one property. Each key's value is handled by a per-type adapter taken from
 * the Moshi instance once, when this adapter is built. fromJson records in a bitmask which keys
 * were read: if all eleven appeared it calls the constructor directly, otherwise it reflectively
 * calls a constructor that takes the mask, so properties whose keys were missing get their
 * declared defaults. toJson writes all eleven keys in one fixed order. The cached reflective
 * constructor is the only mutable state shared between calls.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import rogers.platform.service.api.base.response.model.Link

/**
 * All delegate adapters are resolved from moshi here, so this constructor throws if moshi cannot
 * supply an adapter for Date or any nested type.
 */
class AccountBillingDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountBillingDetailsResponse>() {

    /**
     * selectName returns a key's index in this list, and the when branches in fromJson rely on
     * that order. Reordering or inserting a name without renumbering the branches and mask bits
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentDate", "currentBillingCycle", "lastBillingCycle", "bill", "billingAddress", "paymentInfo", "creditInfo", "mutliSubscriptionDiscount", "bankPaymentId", "links", "installmentPaybackPlan")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "currentDate")

    /**
     * This one adapter decodes and encodes both currentBillingCycle and lastBillingCycle.
     */
    private val nullableBillingCycleAdapter: JsonAdapter<BillingCycle?> = moshi.adapter(BillingCycle::class.java, emptySet(), "currentBillingCycle")

    private val nullableBillAdapter: JsonAdapter<Bill?> = moshi.adapter(Bill::class.java, emptySet(), "bill")

    private val nullableBillingAddressAdapter: JsonAdapter<BillingAddress?> = moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

    private val nullablePaymentInfoAdapter: JsonAdapter<PaymentInfo?> = moshi.adapter(PaymentInfo::class.java, emptySet(), "paymentInfo")

    private val nullableCreditInfoAdapter: JsonAdapter<CreditInfo?> = moshi.adapter(CreditInfo::class.java, emptySet(), "creditInfo")

    private val nullableMultiSubscriptionDiscountAdapter: JsonAdapter<MultiSubscriptionDiscount?> = moshi.adapter(MultiSubscriptionDiscount::class.java, emptySet(), "mutliSubscriptionDiscount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bankPaymentId")

    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(), "links")

    private val nullableInstallmentPaybackPlanAdapter: JsonAdapter<InstallmentPaybackPlan?> = moshi.adapter(InstallmentPaybackPlan::class.java, emptySet(), "installmentPaybackPlan")

    /**
     * Stays null until fromJson first meets an object with a key missing. Volatile makes a stored
     * constructor visible to other threads; two threads calling at once may each look it up, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AccountBillingDetailsResponse>? = null

    override fun fromJson(reader: JsonReader): AccountBillingDetailsResponse? {
        var currentDate: Date? = null
        var currentBillingCycle: BillingCycle? = null
        var lastBillingCycle: BillingCycle? = null
        var bill: Bill? = null
        var billingAddress: BillingAddress? = null
        var paymentInfo: PaymentInfo? = null
        var creditInfo: CreditInfo? = null
        var mutliSubscriptionDiscount: MultiSubscriptionDiscount? = null
        var bankPaymentId: String? = null
        var links: List<Link>? = null
        var installmentPaybackPlan: InstallmentPaybackPlan? = null
        // All 32 bits start set, and reading the key at options index i clears bit i. A key whose
        // JSON value is null still clears its bit, so that property gets null rather than its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; its bit is
            // already cleared, so the mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    currentDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currentBillingCycle = nullableBillingCycleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastBillingCycle = nullableBillingCycleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bill = nullableBillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    billingAddress = nullableBillingAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    paymentInfo = nullablePaymentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    creditInfo = nullableCreditInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    mutliSubscriptionDiscount = nullableMultiSubscriptionDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    bankPaymentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    links = nullableListOfLinkAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    installmentPaybackPlan = nullableInstallmentPaybackPlanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including any nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with its low eleven bits cleared, so it matches only when every one of
        // the eleven keys was read.
        return if (mask0 == 0xfffff800.toInt()) {
            AccountBillingDetailsResponse(
                currentDate = currentDate,
                currentBillingCycle = currentBillingCycle,
                lastBillingCycle = lastBillingCycle,
                bill = bill,
                billingAddress = billingAddress,
                paymentInfo = paymentInfo,
                creditInfo = creditInfo,
                mutliSubscriptionDiscount = mutliSubscriptionDiscount,
                bankPaymentId = bankPaymentId,
                links = links,
                installmentPaybackPlan = installmentPaybackPlan
            )
        } else {
            // Example: if only bill and links were present, bits 3 and 9 are cleared and mask0 is
            // 0xfffffdf7. The set bits 0–2, 4–8 and 10 tell this constructor to use the defaults
            // for those nine properties.
            val localConstructor: Constructor<AccountBillingDetailsResponse> = this.constructorRef ?:
                    AccountBillingDetailsResponse::class.java.getDeclaredConstructor(Date::class.java, BillingCycle::class.java, BillingCycle::class.java, Bill::class.java, BillingAddress::class.java, PaymentInfo::class.java, CreditInfo::class.java, MultiSubscriptionDiscount::class.java, String::class.java, List::class.java, InstallmentPaybackPlan::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask goes in the Int slot, and the final null fills the
            // DEFAULT_CONSTRUCTOR_MARKER parameter requested in the lookup above.
            localConstructor.newInstance(
                currentDate,
                currentBillingCycle,
                lastBillingCycle,
                bill,
                billingAddress,
                paymentInfo,
                creditInfo,
                mutliSubscriptionDiscount,
                bankPaymentId,
                links,
                installmentPaybackPlan,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so nullable use must go through
     * nullSafe(). Otherwise each of the eleven names is written in the same order as options, and
     * null properties are passed to their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: AccountBillingDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentDate")
        nullableDateAdapter.toJson(writer, value_.currentDate)
        writer.name("currentBillingCycle")
        nullableBillingCycleAdapter.toJson(writer, value_.currentBillingCycle)
        writer.name("lastBillingCycle")
        nullableBillingCycleAdapter.toJson(writer, value_.lastBillingCycle)
        writer.name("bill")
        nullableBillAdapter.toJson(writer, value_.bill)
        writer.name("billingAddress")
        nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("paymentInfo")
        nullablePaymentInfoAdapter.toJson(writer, value_.paymentInfo)
        writer.name("creditInfo")
        nullableCreditInfoAdapter.toJson(writer, value_.creditInfo)
        writer.name("mutliSubscriptionDiscount")
        nullableMultiSubscriptionDiscountAdapter.toJson(writer, value_.mutliSubscriptionDiscount)
        writer.name("bankPaymentId")
        nullableStringAdapter.toJson(writer, value_.bankPaymentId)
        writer.name("links")
        nullableListOfLinkAdapter.toJson(writer, value_.links)
        writer.name("installmentPaybackPlan")
        nullableInstallmentPaybackPlanAdapter.toJson(writer, value_.installmentPaybackPlan)
        writer.endObject()
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(AccountBillingDetailsResponse) and never
     * includes any property values.
     */
    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "AccountBillingDetailsResponse" + ")").toString())
    }
}
