/*
 * Converts a RecommendedPlan to and from a JSON object with the keys code, description, price and
 * links, passing each value to a delegate adapter taken from the Moshi instance at construction.
 * Reading walks the object once and matches each key against a prebuilt options table. It keeps
 * each value in a local, skips unknown keys, and then builds the plan. Links must be present and
 * non-null, while the other three may be absent or null. Writing emits all four keys in a fixed
 * order.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit

internal class RecommendedPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedPlan>() {
    /**
     * The index of each name here is the branch number in fromJson (0 code, 1 description, 2
     * price, 3 links), so reordering this list without changing the when branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "price",
            "links")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
            moshi.adapter<Description?>(Description::class.java, emptySet(), "description")

    private val nullableUnitAdapter: JsonAdapter<Unit?> = moshi.adapter<Unit?>(Unit::class.java,
            emptySet(), "price")

    /**
     * The type is built as a parameterized MutableList of Link so Moshi resolves a list adapter; a
     * JSON null still comes back as null and is rejected in fromJson.
     */
    private val listOfLinkAdapter: JsonAdapter<List<Link>> = moshi.adapter<List<Link>>(Types.newParameterizedType(
            MutableList::class.java, Link::class.java), emptySet(), "links")

    override fun fromJson(reader: JsonReader): RecommendedPlan {
        var code: String? = null
        var description: Description? = null
        var price: Unit? = null
        var links: List<Link>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableDescriptionAdapter.fromJson(reader)
                2 -> price = nullableUnitAdapter.fromJson(reader)
                // An explicit null for links fails at once with unexpectedNull, naming the key and
                // the reader's path, rather than being stored.
                3 -> links = listOfLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("links", "links", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the key, so the name is skipped
                    // before its value to keep the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing links is caught only here, after the whole object is read; for example
        // {"code":"X"} throws missingProperty for links even though code was read.
        return RecommendedPlan(
                code = code,
                description = description,
                price = price,
                links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    /**
     * Only a non-null plan can be written; callers with nullable values must use the nullSafe
     * wrapper this message names.
     */
    override fun toJson(writer: JsonWriter, value_: RecommendedPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("price")
        nullableUnitAdapter.toJson(writer, value_.price)
        writer.name("links")
        listOfLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecommendedPlan)"
    }
}
