/*
 * Converts ConnectedHomeOffersResponse to and from a JSON object whose only recognised key is
 * connectedHomeOffers. fromJson skips every other key and leaves the list null if the key is
 * missing or null, while toJson writes the key every time. The list elements are decoded by the
 * adapter that Moshi resolves for ConnectedHomeOffer.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConnectedHomeOffersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectedHomeOffersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("connectedHomeOffers")
    /**
     * Types.newParameterizedType keeps the element type at runtime, so Moshi can build a list
     * adapter for ConnectedHomeOffer elements, which a plain List::class.java would not allow.
     */
    private val nullableListOfConnectedHomeOfferAdapter: JsonAdapter<List<ConnectedHomeOffer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ConnectedHomeOffer::class.java), emptySet(), "connectedHomeOffers")

    override fun fromJson(reader: JsonReader): ConnectedHomeOffersResponse {
        reader.beginObject()
        var connectedHomeOffers: List<ConnectedHomeOffer>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"connectedHomeOffers":[{"priority":1}],"extra":0} yields a list
                // with one offer, and "extra" goes to the -1 branch.
                0 -> connectedHomeOffers = nullableListOfConnectedHomeOfferAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ConnectedHomeOffersResponse(
            connectedHomeOffers
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectedHomeOffersResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("connectedHomeOffers")
        nullableListOfConnectedHomeOfferAdapter.toJson(writer, value_.connectedHomeOffers)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ConnectedHomeOffersResponse").append(')')
    }
}
