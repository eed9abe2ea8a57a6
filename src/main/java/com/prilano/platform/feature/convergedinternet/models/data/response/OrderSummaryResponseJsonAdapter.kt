/*
 * Converts OrderSummaryResponse to and from JSON by handing each of its nine properties to an
 * adapter fetched from Moshi once, when this adapter is built. fromJson accepts keys in any order,
 * keeps the last value seen for each key, skips unknown keys, and always calls the constructor
 * with all nine named arguments. It never uses a defaults constructor, so an absent key reaches
 * the constructor as null whatever default the constructor declares. toJson writes the nine names
 * in one fixed order.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderSummaryResponse>() {
    /**
     * Index order here must match the when branches in fromJson, from 0 for barId through 8 for
     * campaignsApplied.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "barId",
        "paymentDetails",
        "serviceAddress",
        "billingAddress",
        "shippingAddress",
        "contactDetails",
        "installationDetails",
        "orderSummaryTotal",
        "campaignsApplied",
    )

    /**
     * Only barId is a String in this adapter; the name argument just labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "barId",
    )

    /**
     * Each nested adapter is resolved once, here, so fromJson and toJson do no per-call lookups.
     */
    private val paymentDetailsAdapter: JsonAdapter<OrderSummaryResponse.PaymentDetails?> = moshi.adapter(
        OrderSummaryResponse.PaymentDetails::class.java,
        emptySet(),
        "paymentDetails",
    )

    /**
     * serviceAddress and billingAddress share this adapter because both have the Address type,
     * while shippingAddress has its own ShippingAddress type.
     */
    private val addressAdapter: JsonAdapter<OrderSummaryResponse.Address?> = moshi.adapter(
        OrderSummaryResponse.Address::class.java,
        emptySet(),
        "serviceAddress",
    )

    private val shippingAddressAdapter: JsonAdapter<OrderSummaryResponse.ShippingAddress?> = moshi.adapter(
        OrderSummaryResponse.ShippingAddress::class.java,
        emptySet(),
        "shippingAddress",
    )

    private val contactDetailsAdapter: JsonAdapter<OrderSummaryResponse.ContactDetails?> = moshi.adapter(
        OrderSummaryResponse.ContactDetails::class.java,
        emptySet(),
        "contactDetails",
    )

    private val installationDetailsAdapter: JsonAdapter<OrderSummaryResponse.InstallationDetails?> = moshi.adapter(
        OrderSummaryResponse.InstallationDetails::class.java,
        emptySet(),
        "installationDetails",
    )

    private val orderTotalAdapter: JsonAdapter<OrderSummaryResponse.OrderSummaryTotal?> = moshi.adapter(
        OrderSummaryResponse.OrderSummaryTotal::class.java,
        emptySet(),
        "orderSummaryTotal",
    )

    /**
     * Types.newParameterizedType builds the List<Campaign> type at runtime, so Moshi returns a
     * list adapter that decodes each element with Campaign's adapter. A plain List::class.java
     * would lose the element type to erasure.
     */
    private val campaignsAdapter: JsonAdapter<List<OrderSummaryResponse.Campaign>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OrderSummaryResponse.Campaign::class.java,
        ),
        emptySet(),
        "campaignsApplied",
    )

    /**
     * Locals start as null and are only ever overwritten, so each property ends with the last
     * value read for its key, or null if the key never appeared.
     */
    override fun fromJson(reader: JsonReader): OrderSummaryResponse {
        reader.beginObject()
        var barId: String? = null
        var paymentDetails: OrderSummaryResponse.PaymentDetails? = null
        var serviceAddress: OrderSummaryResponse.Address? = null
        var billingAddress: OrderSummaryResponse.Address? = null
        var shippingAddress: OrderSummaryResponse.ShippingAddress? = null
        var contactDetails: OrderSummaryResponse.ContactDetails? = null
        var installationDetails: OrderSummaryResponse.InstallationDetails? = null
        var orderSummaryTotal: OrderSummaryResponse.OrderSummaryTotal? = null
        var campaignsApplied: List<OrderSummaryResponse.Campaign>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names that are not in options are skipped along with their whole value, so
                    // unknown keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> barId = stringAdapter.fromJson(reader)
                1 -> paymentDetails = paymentDetailsAdapter.fromJson(reader)
                2 -> serviceAddress = addressAdapter.fromJson(reader)
                // billingAddress reuses the Address adapter from index 2, so both addresses decode
                // the same way.
                3 -> billingAddress = addressAdapter.fromJson(reader)
                4 -> shippingAddress = shippingAddressAdapter.fromJson(reader)
                5 -> contactDetails = contactDetailsAdapter.fromJson(reader)
                6 -> installationDetails = installationDetailsAdapter.fromJson(reader)
                7 -> orderSummaryTotal = orderTotalAdapter.fromJson(reader)
                // An empty JSON array decodes to an empty list, which is distinct from the null
                // left by a missing key.
                8 -> campaignsApplied = campaignsAdapter.fromJson(reader)
            }
        }
        // This is reached only after hasNext returns false, so every key in the object has been
        // either consumed or skipped.
        reader.endObject()
        // There is no mask check: a named argument is passed for every property, so the primary
        // constructor always runs and its defaults never apply.
        return OrderSummaryResponse(
            barId = barId,
            paymentDetails = paymentDetails,
            serviceAddress = serviceAddress,
            billingAddress = billingAddress,
            shippingAddress = shippingAddress,
            contactDetails = contactDetails,
            installationDetails = installationDetails,
            orderSummaryTotal = orderSummaryTotal,
            campaignsApplied = campaignsApplied,
        )
    }

    /**
     * Writes all nine names in the order of options. Null properties still go through their
     * adapters, and the writer's serializeNulls setting decides whether their names appear.
     */
    override fun toJson(writer: JsonWriter, value_: OrderSummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barId")
        stringAdapter.toJson(writer, value_.barId)
        writer.name("paymentDetails")
        paymentDetailsAdapter.toJson(writer, value_.paymentDetails)
        writer.name("serviceAddress")
        addressAdapter.toJson(writer, value_.serviceAddress)
        writer.name("billingAddress")
        addressAdapter.toJson(writer, value_.billingAddress)
        writer.name("shippingAddress")
        shippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("contactDetails")
        contactDetailsAdapter.toJson(writer, value_.contactDetails)
        writer.name("installationDetails")
        installationDetailsAdapter.toJson(writer, value_.installationDetails)
        writer.name("orderSummaryTotal")
        orderTotalAdapter.toJson(writer, value_.orderSummaryTotal)
        writer.name("campaignsApplied")
        campaignsAdapter.toJson(writer, value_.campaignsApplied)
        writer.endObject()
    }

    /**
     * Capacity 42 equals the result length: 21 for the prefix, 20 for OrderSummaryResponse and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("OrderSummaryResponse").append(')').toString()
}
