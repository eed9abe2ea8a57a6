/*
 * Models the JSON body of an order summary as nested immutable Kotlin types that Moshi decodes
 * through the adapter it generates for each class marked with JsonClass. Decoding starts at
 * OrderSummaryResponse and descends field by field: addresses, contact and payment data sit
 * directly on it, while money lives under orderSummaryTotal, which splits into one-time and
 * monthly figures plus per-tax breakdowns, and campaignsApplied carries the promotions. Every
 * property is nullable, so an absent key or a JSON null yields null instead of a decode failure,
 * and readers must handle null at every level. No class holds logic or shared state.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the parse; each Json name matches its Kotlin property name, so renaming a property keeps
 * the wire key only while its annotation stays. serviceAddress and billingAddress share the
 * Address type while shippingAddress uses its own class with the same fields, so a value of one
 * cannot be passed where the other is expected.
 */
@JsonClass(generateAdapter = true)
data class OrderSummaryResponse (
    @Json(name = "barId" ) val barId : String?,
    @Json(name = "paymentDetails" ) val paymentDetails : PaymentDetails?,
    @Json(name = "serviceAddress" ) val serviceAddress : Address?,
    @Json(name = "billingAddress" ) val billingAddress : Address?,
    @Json(name = "shippingAddress" ) val shippingAddress : ShippingAddress?,
    @Json(name = "contactDetails" ) val contactDetails : ContactDetails?,
    @Json(name = "installationDetails" ) val installationDetails : InstallationDetails?,
    @Json(name = "orderSummaryTotal" ) val orderSummaryTotal : OrderSummaryTotal?,
    @Json(name = "campaignsApplied" ) val campaignsApplied : List<Campaign>?
) {
    /**
     * Both values are kept as raw strings; nothing maps them to fixed choices here, so an unknown
     * value from the server passes through unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentDetails (
        @Json(name = "mopType" ) val mopType : String?,
        @Json(name = "billingMethod" ) val billingMethod : String?
    )

    /**
     * One-time charges for the order. courier and oneTimeCredit nest further objects, so reaching
     * a courier discount takes oneTime?.courier?.discount with a null check at each hop. Amounts
     * are Double, so arithmetic on them carries binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004; round before showing results.
     */
    @JsonClass(generateAdapter = true)
    data class OneTime (
        @Json(name = "subTotal" ) val subTotal : Double?,
        @Json(name = "total" ) val total : Double?,
        @Json(name = "price" ) val price : Double?,
        @Json(name = "boosterPoints" ) val boosterPoints : Int?,
        @Json(name = "courier" ) val courier : Courier?,
        @Json(name = "oneTimeCredit" ) val oneTimeCredit : OneTimeCredit?,
        @Json(name = "seasonalAlaCartes" ) val seasonalAlaCartes : Double?,
        @Json(name = "preTaxDiscountsTotal" ) val preTaxDiscountsTotal : Double?,
        @Json(name = "postTaxDiscountsTotal" ) val postTaxDiscountsTotal : Double?
    )

    /**
     * available and eligible are separate nullable flags, so each has three states for a reader:
     * true, false, and null when the key was missing.
     */
    @JsonClass(generateAdapter = true)
    data class OneTimeCredit (
        @Json(name = "id" ) val id : String?,
        @Json(name = "available" ) val available : Boolean?,
        @Json(name = "amount" ) val amount : Double?,
        @Json(name = "eligible" ) val eligible : Boolean?
    )

    /**
     * The figures are only parsed, never related to each other here; nothing checks that total
     * equals subTotal plus tax, so any such rule belongs to the server or the caller.
     */
    @JsonClass(generateAdapter = true)
    data class Monthly (
        @Json(name = "subTotal" ) val subTotal : Double?,
        @Json(name = "tax" ) val tax : Double?,
        @Json(name = "total" ) val total : Double?,
        @Json(name = "offerTotal" ) val offerTotal : Double?,
        @Json(name = "firstBillSubTotal" ) val firstBillSubTotal : Double?,
        @Json(name = "recurringTotal" ) val recurringTotal : Double?,
        @Json(name = "totalPriceAfterDiscounts" ) val totalPriceAfterDiscounts : Double?
    )

    /**
     * Text comes in two languages as paired fields, name with nameFr and description with
     * descriptionFr; choosing one is left to the reader.
     */
    @JsonClass(generateAdapter = true)
    data class Courier (
        @Json(name = "price" ) val price : Double?,
        @Json(name = "discount" ) val discount : Discount?,
        @Json(name = "id" ) val id : String?,
        @Json(name = "name" ) val name : String?,
        @Json(name = "nameFr" ) val nameFr : String?,
        @Json(name = "description" ) val description : String?,
        @Json(name = "descriptionFr" ) val descriptionFr : String?
    )

    /**
     * Unlike Campaign, discountedPrice is a Double and externalId is a list of strings here, so
     * code moving values between the two types must convert them. duration and discountDuration
     * are two different keys and each is filled only from its own one.
     */
    @JsonClass(generateAdapter = true)
    data class Discount (
        @Json(name = "eligible" ) val eligible : Boolean?,
        @Json(name = "available" ) val available : Boolean?,
        @Json(name = "discountedPrice" ) val discountedPrice : Double?,
        @Json(name = "id" ) val id : String?,
        @Json(name = "savingsAmount" ) val savingsAmount : Double?,
        @Json(name = "displayName" ) val displayName : String?,
        @Json(name = "displayNameFr" ) val displayNameFr : String?,
        @Json(name = "externalId" ) val externalId : List<String>?,
        @Json(name = "campaignCode" ) val campaignCode : String?,
        @Json(name = "duration" ) val duration : String?,
        @Json(name = "description" ) val description : String?,
        @Json(name = "preTax" ) val preTax : Boolean?,
        @Json(name = "recurring" ) val recurring : Boolean?,
        @Json(name = "discountDuration" ) val discountDuration : String?
    )

    @JsonClass(generateAdapter = true)
    data class InstallationDetails (
        @Json(name = "contactNumber" ) val contactNumber : String?
    )

    /**
     * OneTimeDetails and RecurringDetails declare the same ten keys but are distinct types, so
     * adding a key to one does not add it to the other. The taxTotal fields are kept per tax kind;
     * a combined tax figure must be summed by the reader, skipping nulls.
     */
    @JsonClass(generateAdapter = true)
    data class OneTimeDetails (
        @Json(name = "taxTotalHST" ) val taxTotalHST : Double?,
        @Json(name = "taxTotalPST" ) val taxTotalPST : Double?,
        @Json(name = "taxTotalQST" ) val taxTotalQST : Double?,
        @Json(name = "taxTotalGST" ) val taxTotalGST : Double?,
        @Json(name = "totalBeforeTax" ) val totalBeforeTax : Double?,
        @Json(name = "totalAfterTax" ) val totalAfterTax : Double?,
        @Json(name = "preTaxDiscountsTotal" ) val preTaxDiscountsTotal : Double?,
        @Json(name = "afterTaxDiscountsTotal" ) val afterTaxDiscountsTotal : Double?,
        @Json(name = "subTotal" ) val subTotal : Double?,
        @Json(name = "grandTotal" ) val grandTotal : Double?

    )

    /**
     * Read from recurringDetails while its twin comes from oneTimeDetails; the generated data
     * class equals also checks the type, so equal numbers in both never make them equal.
     */
    @JsonClass(generateAdapter = true)
    data class RecurringDetails (
        @Json(name = "taxTotalHST" ) val taxTotalHST : Double?,
        @Json(name = "taxTotalPST" ) val taxTotalPST : Double?,
        @Json(name = "taxTotalQST" ) val taxTotalQST : Double?,
        @Json(name = "taxTotalGST" ) val taxTotalGST : Double?,
        @Json(name = "totalBeforeTax" ) val totalBeforeTax : Double?,
        @Json(name = "totalAfterTax" ) val totalAfterTax : Double?,
        @Json(name = "preTaxDiscountsTotal" ) val preTaxDiscountsTotal : Double?,
        @Json(name = "afterTaxDiscountsTotal" ) val afterTaxDiscountsTotal : Double?,
        @Json(name = "subTotal" ) val subTotal : Double?,
        @Json(name = "grandTotal" ) val grandTotal : Double?

    )

    /**
     * Groups the four money views; each can be null on its own, so the presence of monthly says
     * nothing about oneTime.
     */
    @JsonClass(generateAdapter = true)
    data class OrderSummaryTotal (
        @Json(name = "oneTime" ) val oneTime : OneTime?,
        @Json(name = "monthly" ) val monthly : Monthly?,
        @Json(name = "oneTimeDetails" ) val oneTimeDetails : OneTimeDetails?,
        @Json(name = "recurringDetails" ) val recurringDetails : RecurringDetails?
    )

    /**
     * A promotion applied to the order. description and durationName use LanguageMap while
     * displayName pairs with a separate displayNameFr field, so bilingual text arrives in two
     * shapes. discountedPrice, discountedDuration and discountDuration are strings, not numbers.
     * legalDisclaimer and contractDurationUnit default to null, which lets Kotlin code build a
     * Campaign without passing them; a missing key still gives null as for the other fields.
     */
    @JsonClass(generateAdapter = true)
    data class Campaign (
        @Json(name = "code" ) val code : String?,
        @Json(name = "description" ) val description : LanguageMap?,
        @Json(name = "lob" ) val lob : String?,
        @Json(name = "recent" ) val recent : Boolean?,
        @Json(name = "discountedPrice" ) val discountedPrice : String?,
        @Json(name = "discountedDuration" ) val discountedDuration : String?,
        @Json(name = "discountDuration" ) val discountDuration : String?,
        @Json(name = "discountDurationUnit" ) val discountDurationUnit : String?,
        @Json(name = "durationDisplayName" ) val durationDisplayName : String?,
        @Json(name = "durationDisplayNameFr" ) val durationDisplayNameFr : String?,
        @Json(name = "campaignType" ) val campaignType : String?,
        @Json(name = "removableCampaign" ) val removableCampaign : Boolean?,
        @Json(name = "removable" ) val removable : Boolean?,
        @Json(name = "savingsAmount" ) val savingsAmount : Double?,
        @Json(name = "conflictGroup" ) val conflictGroup : List<ConflictGroup>?,
        @Json(name = "preTax" ) val preTax : Boolean?,
        @Json(name = "recurring" ) val recurring : Boolean?,
        @Json(name = "durationName" ) val durationName : LanguageMap?,
        @Json(name = "externalId" ) val externalId : String?,
        @Json(name = "skuId" ) val skuId : String?,
        @Json(name = "type" ) val type : String?,
        @Json(name = "displayName" ) val displayName : String?,
        @Json(name = "displayNameFr" ) val displayNameFr : String?,
        @Json(name = "ecfAmount" ) val ecfAmount : Double?,
        @Json(name = "ecfMaxAmount" ) val ecfMaxAmount : Double?,
        @Json(name = "contractDuration" ) val contractDuration : Int?,
        @Json(name = "discountType" ) val discountType : String?,
        @Json(name = "recurringCharge" ) val recurringCharge : Double?,
        @Json(name = "legalDisclaimer" ) val legalDisclaimer : String? = null,
        @Json(name = "contractDurationUnit" ) val contractDurationUnit : ContractDurationUnit? = null
    )

    /**
     * Wraps a single group string; a campaign may list several in conflictGroup, and comparing
     * them across campaigns is left to callers.
     */
    @JsonClass(generateAdapter = true)
    data class ConflictGroup (
        @Json(name = "group" ) val group : String?
    )

    /**
     * Either language may be null independently, so a reader wanting a fallback must test both.
     */
    @JsonClass(generateAdapter = true)
    data class LanguageMap (
        @Json(name = "en" ) val en : String?,
        @Json(name = "fr" ) val fr : String?
    )

    /**
     * Nested inside Campaign with its own display name pair, next to the Int contractDuration.
     */
    @JsonClass(generateAdapter = true)
    data class ContractDurationUnit (
        @Json(name = "attributeValue" ) val attributeValue : String?,
        @Json(name = "displayNameFr" ) val displayNameFr : String?,
        @Json(name = "displayName" ) val displayName : String?
    )

    /**
     * Declared open rather than data, so Address gets no generated equals, hashCode, toString or
     * copy: two instances with identical fields compare unequal with ==, and printing one shows
     * only the class name and hash. addressUniqueId and addressUniqueID are distinct keys because
     * JSON keys are case-sensitive, and either may be set while the other is null.
     */
    @JsonClass(generateAdapter = true)
    open class Address(
        @Json(name = "city") val city: String?,
        @Json(name = "country") val country: String?,
        @Json(name = "postalCode") val postalCode: String?,
        @Json(name = "province") val province: String?,
        @Json(name = "streetDirection") val streetDirection: String?,
        @Json(name = "streetName") val streetName: String?,
        @Json(name = "streetNumber") val streetNumber: String?,
        @Json(name = "streetType") val streetType: String?,
        @Json(name = "unitNumber") val unitNumber: String?,
        @Json(name = "addressUniqueId") val addressUniqueId: String?,
        @Json(name = "addressUniqueID") val addressUniqueID: String?,
        @Json(name = "channelLineup") val channelLineup: String?
    )

    /**
     * Repeats Address's fields as a data class, so unlike Address it compares by value and
     * supports copy; a field added to one must be added to the other by hand to keep them
     * matching.
     */
    @JsonClass(generateAdapter = true)
    data class ShippingAddress(
        @Json(name = "city") val city: String?,
        @Json(name = "country") val country: String?,
        @Json(name = "postalCode") val postalCode: String?,
        @Json(name = "province") val province: String?,
        @Json(name = "streetDirection") val streetDirection: String?,
        @Json(name = "streetName") val streetName: String?,
        @Json(name = "streetNumber") val streetNumber: String?,
        @Json(name = "streetType") val streetType: String?,
        @Json(name = "unitNumber") val unitNumber: String?,
        @Json(name = "addressUniqueId") val addressUniqueId: String?,
        @Json(name = "addressUniqueID") val addressUniqueID: String?,
        @Json(name = "channelLineup") val channelLineup: String?
    )

    /**
     * Contact data for the order, all nullable strings with no format check; the data class
     * toString prints every field, including email and homePhone.
     */
    @JsonClass(generateAdapter = true)
    data class ContactDetails (
        @Json(name = "firstName" ) val firstName: String?,
        @Json(name = "lastName" ) val lastName: String?,
        @Json(name = "email" ) val email: String?,
        @Json(name = "homePhone" ) val homePhone: String?,
        @Json(name = "contactId" ) val contactId: String?
    )
}
