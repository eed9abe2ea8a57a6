/*
 * Converts the account object that holds the offers list, using a list-of-Offer adapter built once
 * from the Moshi instance. Any other key is skipped.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class WirelessOfferResponse_AccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferResponse.Account>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("offers")

    /**
     * Uses the parameterized List<Offer> type, so Moshi's adapter for Offer decodes each element.
     */
    private val nullableListOfOfferAdapter: JsonAdapter<List<WirelessOfferResponse.Offer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                WirelessOfferResponse.Offer::class.java), emptySet(), "offers")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): WirelessOfferResponse.Account {
        var _reader = reader
        // Null if offers is missing. A repeated key keeps its last value.
        var _offers: List<WirelessOfferResponse.Offer>? = null
        _reader.beginObject()
        loop@ while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> _offers = nullableListOfOfferAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // skipValue discards the whole value, including any nested objects or arrays.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return WirelessOfferResponse.Account(
            offers = _offers,
        )
    }

    /**
     * A null Account cannot be written directly and throws. offers is written even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: WirelessOfferResponse.Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offers")
        nullableListOfOfferAdapter.toJson(writer, value_.offers)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the 21-character prefix, the 29-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("WirelessOfferResponse.Account").append(')')
    }
}
