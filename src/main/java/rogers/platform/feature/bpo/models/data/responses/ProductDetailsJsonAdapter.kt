/*
 * Converts ProductDetails to and from a JSON object with eight optional keys, one per field. The
 * constructor asks Moshi once for an adapter per field type, including a parameterized
 * List<LocalizedText> for features. Both directions delegate every nested value to those adapters.
 * fromJson collects the fields into locals that start as null, and toJson writes the eight names
 * in the same order as the options list.
 */
package rogers.platform.feature.bpo.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public final class ProductDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetails>() {
    /**
     * selectName returns the position in this list, from 0 for internet up to 7 for rhp, and the
     * when in fromJson depends on that numbering; inserting a key mid-list shifts every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("internet", "streaming", "features", "redemptionURL", "imageAssets", "ott", "iptv", "rhp")

    private val nullableInternetAdapter: JsonAdapter<Internet?> =
        moshi.adapter(Internet::class.java, emptySet(), "internet")

    private val nullableStreamingAdapter: JsonAdapter<Streaming?> =
        moshi.adapter(Streaming::class.java, emptySet(), "streaming")

    /**
     * Types.newParameterizedType builds the List<LocalizedText> type at runtime, because
     * List::class.java alone carries no element type.
     */
    private val nullableListOfLocalizedTextAdapter: JsonAdapter<List<LocalizedText>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LocalizedText::class.java),
            emptySet(),
            "features",
        )

    /**
     * This adapter serves only redemptionURL; features items go through the list adapter above.
     */
    private val nullableLocalizedTextAdapter: JsonAdapter<LocalizedText?> =
        moshi.adapter(LocalizedText::class.java, emptySet(), "redemptionURL")

    private val nullableImageAssetsAdapter: JsonAdapter<ImageAssets?> =
        moshi.adapter(ImageAssets::class.java, emptySet(), "imageAssets")

    private val nullableOttAdapter: JsonAdapter<Ott?> =
        moshi.adapter(Ott::class.java, emptySet(), "ott")

    private val nullableIptvAdapter: JsonAdapter<Iptv?> =
        moshi.adapter(Iptv::class.java, emptySet(), "iptv")

    private val nullableRhpAdapter: JsonAdapter<Rhp?> =
        moshi.adapter(Rhp::class.java, emptySet(), "rhp")

    override fun fromJson(reader: JsonReader): ProductDetails {
        var internet: Internet? = null
        var streaming: Streaming? = null
        var features: List<LocalizedText>? = null
        var redemptionURL: LocalizedText? = null
        var imageAssets: ImageAssets? = null
        var ott: Ott? = null
        var iptv: Iptv? = null
        var rhp: Rhp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each nested adapter consumes its whole value, so
                // {"ott":{"streamingServices":[]}} is read entirely by the Ott adapter, leaving
                // the reader at the next key.
                0 -> internet = nullableInternetAdapter.fromJson(reader)
                1 -> streaming = nullableStreamingAdapter.fromJson(reader)
                2 -> features = nullableListOfLocalizedTextAdapter.fromJson(reader)
                3 -> redemptionURL = nullableLocalizedTextAdapter.fromJson(reader)
                4 -> imageAssets = nullableImageAssetsAdapter.fromJson(reader)
                5 -> ott = nullableOttAdapter.fromJson(reader)
                6 -> iptv = nullableIptvAdapter.fromJson(reader)
                7 -> rhp = nullableRhpAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields in the response don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the object is closed, and only then are the collected fields put
        // into the result.
        reader.endObject()
        return ProductDetails(
            internet = internet,
            streaming = streaming,
            features = features,
            redemptionURL = redemptionURL,
            imageAssets = imageAssets,
            ott = ott,
            iptv = iptv,
            rhp = rhp
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetails?) {
        // A null ProductDetails throws; nullable values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("internet")
        nullableInternetAdapter.toJson(writer, value_.internet)
        writer.name("streaming")
        nullableStreamingAdapter.toJson(writer, value_.streaming)
        writer.name("features")
        nullableListOfLocalizedTextAdapter.toJson(writer, value_.features)
        writer.name("redemptionURL")
        nullableLocalizedTextAdapter.toJson(writer, value_.redemptionURL)
        writer.name("imageAssets")
        nullableImageAssetsAdapter.toJson(writer, value_.imageAssets)
        writer.name("ott")
        nullableOttAdapter.toJson(writer, value_.ott)
        writer.name("iptv")
        nullableIptvAdapter.toJson(writer, value_.iptv)
        writer.name("rhp")
        nullableRhpAdapter.toJson(writer, value_.rhp)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 for
     * ProductDetails and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProductDetails").append(')')
    }
}
