/*
 * Reads and writes TopUp objects as JSON with six named fields. fromJson walks the object once,
 * matching each name through the options table to a per-field adapter, and builds TopUp only after
 * endObject. code, description and links may be null or absent, while size, price and type must be
 * present and non-null. toJson writes all six names in a fixed order.
 */
package rogers.platform.feature.topup.api.topup.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit

public class TopUpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUp>() {
    /**
     * Positions here are the indices 0 to 5 matched in fromJson, so reordering these names
     * requires changing those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "description", "size", "price", "type", "links")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter<Description?>(Description::class.java, emptySet(), "description")

    /**
     * One adapter serves both size and price because both have the imported plan model type Unit,
     * which shadows kotlin.Unit here.
     */
    private val unitAdapter: JsonAdapter<Unit> = moshi.adapter<Unit>(Unit::class.java, emptySet(), "size")

    /**
     * Non-null adapter, so a JSON null for type is rejected in fromJson below.
     */
    private val topUpTypeAdapter: JsonAdapter<TopUpType> =
        moshi.adapter<TopUpType>(TopUpType::class.java, emptySet(), "type")

    /**
     * Built from a parameterized List<Link> type so Moshi resolves the element adapter for Link.
     */
    private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
        moshi.adapter<List<Link>?>(
            Types.newParameterizedType(List::class.java, Link::class.java),
            emptySet(),
            "links",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TopUp)"

    override fun fromJson(reader: JsonReader): TopUp {
        // Each local starts null, so for the required fields a null after the loop means the key
        // never appeared.
        var code: String? = null
        var description: Description? = null
        var size: Unit? = null
        var price: Unit? = null
        var type: TopUpType? = null
        var links: List<Link>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableDescriptionAdapter.fromJson(reader)
                // An explicit JSON null for size throws here, which is distinct from a missing key
                // that throws when TopUp is built.
                2 ->
                    size = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size",
                        "size",
                        reader,
                    )
                3 ->
                    price = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price",
                        "price",
                        reader,
                    )
                4 ->
                    type = topUpTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                5 -> links = nullableListOfLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so if several required keys are absent only the first
        // of size, price and type is named in the exception.
        return TopUp(
            code = code,
            description = description,
            size = size ?: throw Util.missingProperty("size", "size", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            links = links,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TopUp?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output field order is fixed by these calls, whatever order the fields were read in.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("size")
        unitAdapter.toJson(writer, value_.size)
        writer.name("price")
        unitAdapter.toJson(writer, value_.price)
        writer.name("type")
        topUpTypeAdapter.toJson(writer, value_.type)
        writer.name("links")
        nullableListOfLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
