/*
 * Reads and writes ConnectedHomeOffer as a JSON object with three optional fields. fromJson
 * collects values by name in any order, ignores unknown keys and builds the offer from whatever it
 * found. toJson always writes all three names and emits JSON null for any null property. Decoding
 * of the nested PackageDetails is handed to the adapter that Moshi resolves for that type.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectedHomeOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectedHomeOffer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("packageType",
        "priority",
        "packageDetails")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "packageType")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null maps to a
     * null priority where a primitive int adapter would fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    private val nullablePackageDetailsAdapter: JsonAdapter<PackageDetails?> =
        moshi.adapter(PackageDetails::class.java, emptySet(), "packageDetails")

    override fun fromJson(reader: JsonReader): ConnectedHomeOffer {
        reader.beginObject()
        var packageType: String? = null
        var priority: Int? = null
        var packageDetails: PackageDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the adapters for required fields, these branches have no null check, so
                // both a missing key and an explicit null leave the property null.
                0 -> packageType = nullableStringAdapter.fromJson(reader)
                1 -> priority = nullableIntAdapter.fromJson(reader)
                2 -> packageDetails = nullablePackageDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No field is required, so any object decodes; for example, {"priority":2} gives
        // ConnectedHomeOffer(null, 2, null).
        return ConnectedHomeOffer(
            packageType,
            priority,
            packageDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectedHomeOffer?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("packageType")
        nullableStringAdapter.toJson(writer, value_.packageType)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("packageDetails")
        nullablePackageDetailsAdapter.toJson(writer, value_.packageDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ConnectedHomeOffer").append(')')
    }
}
