/*
 * Reads and writes the discount record of an order summary, which has fourteen nullable
 * properties: booleans, doubles, strings and one list of strings. Four adapters are fetched from
 * the Moshi instance at construction, one per value kind, and both directions send every property
 * through the adapter for its kind. fromJson builds the result only after the closing brace is
 * consumed, so a truncated object makes the reader throw before any Discount is created. toJson
 * mirrors options and writes the keys in the order they are listed there.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderSummaryResponse_DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSummaryResponse.Discount>() {

    /**
     * selectName reports a name's index in this list, so externalId at position 7 must stay
     * aligned with the 7 branch below. Moving any name silently routes its value into the wrong
     * property, or into an adapter of the wrong kind that throws.
     */
    val options: JsonReader.Options = JsonReader.Options.of("eligible",
            "available", "discountedPrice", "id", "savingsAmount", "displayName", "displayNameFr", "externalId",
            "campaignCode", "duration", "description", "preTax", "recurring", "discountDuration")

    /**
     * Boxed Boolean is requested so eligible, available, preTax and recurring can each be null,
     * both when absent and when sent as JSON null.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligible")

    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "discountedPrice")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime so Moshi can pick a
     * collection adapter for externalId. That adapter expects a JSON array of strings.
     */
    val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "externalId")

    override fun fromJson(reader: JsonReader): OrderSummaryResponse.Discount {

        reader.beginObject()

        // Every local starts at null, so a key missing from the input gives a null property on the
        // result rather than an error.
        var eligible: Boolean? = null
        var available: Boolean? = null
        var discountedPrice: Double? = null
        var id: String? = null
        var savingsAmount: Double? = null
        var displayName: String? = null
        var displayNameFr: String? = null
        var externalId: List<String>? = null
        var campaignCode: String? = null
        var duration: String? = null
        var description: String? = null
        var preTax: Boolean? = null
        var recurring: Boolean? = null
        var discountDuration: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    eligible = booleanAdapter.fromJson(reader)

                1 ->
                    available = booleanAdapter.fromJson(reader)

                2 ->
                    discountedPrice = doubleAdapter.fromJson(reader)

                3 ->
                    id = stringAdapter.fromJson(reader)

                4 ->
                    savingsAmount = doubleAdapter.fromJson(reader)

                5 ->
                    displayName = stringAdapter.fromJson(reader)

                6 ->
                    displayNameFr = stringAdapter.fromJson(reader)

                7 ->
                    externalId = stringListAdapter.fromJson(reader)

                8 ->
                    campaignCode = stringAdapter.fromJson(reader)

                9 ->
                    duration = stringAdapter.fromJson(reader)

                10 ->
                    description = stringAdapter.fromJson(reader)

                11 ->
                    preTax = booleanAdapter.fromJson(reader)

                12 ->
                    recurring = booleanAdapter.fromJson(reader)

                13 ->
                    discountDuration = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Named arguments keep this call independent of the constructor's parameter order, which
        // matters with fourteen similar nullable parameters.
        return OrderSummaryResponse.Discount(
            eligible = eligible,
            available = available,
            discountedPrice = discountedPrice,
            id = id,
            savingsAmount = savingsAmount,
            displayName = displayName,
            displayNameFr = displayNameFr,
            externalId = externalId,
            campaignCode = campaignCode,
            duration = duration,
            description = description,
            preTax = preTax,
            recurring = recurring,
            discountDuration = discountDuration,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderSummaryResponse.Discount?) {
        // A top-level null cannot be written here; callers who need that must use the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("eligible")
        booleanAdapter.toJson(writer, value.eligible)

        writer.name("available")
        booleanAdapter.toJson(writer, value.available)

        writer.name("discountedPrice")
        doubleAdapter.toJson(writer, value.discountedPrice)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("savingsAmount")
        doubleAdapter.toJson(writer, value.savingsAmount)

        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)

        writer.name("displayNameFr")
        stringAdapter.toJson(writer, value.displayNameFr)

        writer.name("externalId")
        // externalId and the other nullable fields are passed on even when null. Whether the key
        // then appears with a null value depends on the writer's serializeNulls setting.
        stringListAdapter.toJson(writer, value.externalId)

        writer.name("campaignCode")
        stringAdapter.toJson(writer, value.campaignCode)

        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("preTax")
        booleanAdapter.toJson(writer, value.preTax)

        writer.name("recurring")
        booleanAdapter.toJson(writer, value.recurring)

        writer.name("discountDuration")
        stringAdapter.toJson(writer, value.discountDuration)

        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("OrderSummaryResponse.Discount").append(')')
    }

}
