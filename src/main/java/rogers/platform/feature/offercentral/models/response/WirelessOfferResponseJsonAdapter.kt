/*
 * Reads and writes the top-level response object, which has the single key wirelessOffers. Its
 * contents are decoded by a nested adapter obtained from the Moshi instance at construction.
 */
package rogers.platform.feature.offercentral.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WirelessOfferResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferResponse>() {

    /**
     * selectName returns 0 for wirelessOffers and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("wirelessOffers")

    private val nullableWirelessOffersAdapter: JsonAdapter<WirelessOfferResponse.WirelessOffers?> =
        moshi.adapter(
            WirelessOfferResponse.WirelessOffers::class.java,
            emptySet(),
            "wirelessOffers",
        )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): WirelessOfferResponse {
        var _reader = reader
        // Stays null when the key is absent. If the key appears more than once, the last value
        // wins.
        var _wirelessOffers: WirelessOfferResponse.WirelessOffers? = null
        _reader.beginObject()
        loop@ while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> _wirelessOffers = nullableWirelessOffersAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return WirelessOfferResponse(
            wirelessOffers = _wirelessOffers,
        )
    }

    /**
     * Throws on a null root value. The key is always written, and a null wirelessOffers is passed
     * on to the nested adapter.
     */
    override fun toJson(writer: JsonWriter, value_: WirelessOfferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wirelessOffers")
        nullableWirelessOffersAdapter.toJson(writer, value_.wirelessOffers)
        writer.endObject()
    }

    /**
     * The capacity of 43 is the length of the built string: 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WirelessOfferResponse").append(')')
    }
}
