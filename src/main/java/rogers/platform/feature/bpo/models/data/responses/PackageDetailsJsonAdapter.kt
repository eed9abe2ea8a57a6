/*
 * Reads and writes PackageDetails as a JSON object with the keys title, tileHeading, description
 * and productDetails. The constructor fetches the nested-type adapters once from Moshi, and every
 * call reuses them. fromJson starts each field at null, fills the ones whose key appears, and
 * builds the result after the object closes, so absent keys stay null. toJson emits the four names
 * in a fixed order and passes each value, null or not, to its adapter.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public final class PackageDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PackageDetails>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "tileHeading", "description", "productDetails")

    /**
     * This one adapter is shared by title, tileHeading and description.
     */
    private val nullableLocalizedTextAdapter: JsonAdapter<LocalizedText?> =
        moshi.adapter(LocalizedText::class.java, emptySet(), "title")

    private val nullableProductDetailsAdapter: JsonAdapter<ProductDetails?> =
        moshi.adapter(ProductDetails::class.java, emptySet(), "productDetails")

    override fun fromJson(reader: JsonReader): PackageDetails {
        var title: LocalizedText? = null
        var tileHeading: LocalizedText? = null
        var description: LocalizedText? = null
        var productDetails: ProductDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    title = nullableLocalizedTextAdapter.fromJson(reader)
                1 ->
                    tileHeading = nullableLocalizedTextAdapter.fromJson(reader)
                2 ->
                    description = nullableLocalizedTextAdapter.fromJson(reader)
                3 ->
                    productDetails = nullableProductDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PackageDetails(
            title = title,
            tileHeading = tileHeading,
            description = description,
            productDetails = productDetails,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PackageDetails?) {
        // Null is refused here rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableLocalizedTextAdapter.toJson(writer, value_.title)
        writer.name("tileHeading")
        nullableLocalizedTextAdapter.toJson(writer, value_.tileHeading)
        writer.name("description")
        nullableLocalizedTextAdapter.toJson(writer, value_.description)
        writer.name("productDetails")
        nullableProductDetailsAdapter.toJson(writer, value_.productDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PackageDetails").append(')')
    }
}
