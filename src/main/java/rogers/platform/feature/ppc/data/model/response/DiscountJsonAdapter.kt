/*
 * Converts Discount to and from a JSON object through Moshi. All three fields are strings, so a
 * single delegate string adapter, fetched once from the given Moshi instance, reads and writes
 * each of them. fromJson accepts keys in any order and skips unknown ones. toJson writes all three
 * keys in the same order.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Discount>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("promotionId", "discountCode", "promotionCode")

    /**
     * Though requested under the name promotionId, this one adapter also serves discountCode and
     * promotionCode.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promotionId")

    override fun fromJson(reader: JsonReader): Discount {
        reader.beginObject()

        var promotionId: String? = null
        var discountCode: String? = null
        var promotionCode: String? = null

        // Index 0, 1 or 2 follows the order in options; a key seen twice keeps its last value, and
        // a missing key stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promotionId = stringAdapter.fromJson(reader)
                1 -> discountCode = stringAdapter.fromJson(reader)
                2 -> promotionCode = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Discount(promotionId, discountCode, promotionCode)
    }

    override fun toJson(writer: JsonWriter, value: Discount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("promotionId")
        stringAdapter.toJson(writer, value.promotionId)

        writer.name("discountCode")
        stringAdapter.toJson(writer, value.discountCode)

        writer.name("promotionCode")
        stringAdapter.toJson(writer, value.promotionCode)

        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Discount").append(')')
    }
}
