/*
 * Converts Content to and from a JSON object with one required offers array. fromJson ignores
 * other keys and fails when offers is null or absent, so every decoded Content has a list. toJson
 * writes that list through the same adapter, which knows the element type.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offers")
    private val listOfOfferAdapter: JsonAdapter<List<Offer>> = moshi.adapter(Types.newParameterizedType(List::class.java, Offer::class.java), emptySet(), "offers")

    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        var offers: List<Offer>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, while an empty array [] is
                // accepted as an empty list.
                0 -> offers = listOfOfferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers", "offers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // offers can still be null here only when the key never appeared, so {} throws
        // missingProperty.
        return Content(
            offers ?: throw Util.missingProperty("offers", "offers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("offers")
        listOfOfferAdapter.toJson(writer, value_.offers)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }
}
