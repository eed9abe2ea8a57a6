/*
 * Converts a Price, made of a name plus a nested DutyFreeAmount, between JSON and the model with
 * Moshi. Both delegate adapters are obtained from Moshi once at construction and reused for every
 * read and write. The amount's own fields are handled by whichever adapter Moshi supplies for
 * DutyFreeAmount.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.DutyFreeAmount
import rogers.platform.feature.offercentral.models.response.WirelessOfferResponse.Price

class WirelessOfferResponse_PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Price>() {

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableDutyFreeAmountAdapter: JsonAdapter<DutyFreeAmount?> =
        moshi.adapter(DutyFreeAmount::class.java, emptySet(), "dutyFreeAmount")

    /**
     * An object with neither key still yields a Price whose name and dutyFreeAmount are null. A
     * JSON null in place of the object fails at beginObject in this method.
     */
    override fun fromJson(reader: JsonReader): Price {
        reader.beginObject()
        var name: String? = null
        var dutyFreeAmount: DutyFreeAmount? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> dutyFreeAmount = nullableDutyFreeAmountAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Price(name = name, dutyFreeAmount = dutyFreeAmount)
    }

    /**
     * Writes name and then dutyFreeAmount. A null property is passed to its delegate, and whether
     * the pair appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("dutyFreeAmount"); nullableDutyFreeAmountAdapter.toJson(writer, value_.dutyFreeAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WirelessOfferResponse.Price)"

    private companion object {
        /**
         * Index 0 selects name and index 1 selects dutyFreeAmount in fromJson.
         */
        val options: JsonReader.Options = JsonReader.Options.of("name", "dutyFreeAmount")
    }
}
