/*
 * Converts an AddOn to and from a JSON object, one property per key. Reading walks the object's
 * keys, matches each against a fixed name table, and hands its value to a per-type delegate
 * adapter taken from the Moshi instance given at construction. Price is the only required field,
 * and writing emits all six keys in a fixed order.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddOnJsonAdapter(moshi: Moshi) : JsonAdapter<AddOn>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
      "price", "effectiveDate", "expiryDate", "socType")

    /**
     * This single String adapter serves code, effectiveDate, expiryDate and socType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter<Description?>(Description::class.java, emptySet(), "description")

    private val unitAdapter: JsonAdapter<Unit> =
        moshi.adapter<Unit>(Unit::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): AddOn {
        var code: String? = null
        var description: Description? = null
        var price: Unit? = null
        var effectiveDate: String? = null
        var expiryDate: String? = null
        var socType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key gives -1 and is skipped. A repeated key overwrites the earlier
            // value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableDescriptionAdapter.fromJson(reader)
                2 -> {
                    price = unitAdapter.fromJson(reader)
                    // An explicit "price": null fails here with unexpectedNull. An absent price is
                    // caught later by missingProperty, so the two cases raise different errors.
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                3 -> effectiveDate = nullableStringAdapter.fromJson(reader)
                4 -> expiryDate = nullableStringAdapter.fromJson(reader)
                5 -> socType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The other fields stay null when their keys are missing. For example, {"price": ...}
        // alone yields an AddOn whose other five fields are all null.
        return AddOn(
            code,
            description,
            price ?: throw Util.missingProperty("price", "price", reader),
            effectiveDate,
            expiryDate,
            socType
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddOn?) {
        // A null AddOn is rejected rather than written as JSON null. Nullable values need the
        // adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("price")
        unitAdapter.toJson(writer, value_.price)
        writer.name("effectiveDate")
        nullableStringAdapter.toJson(writer, value_.effectiveDate)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("socType")
        nullableStringAdapter.toJson(writer, value_.socType)
        writer.endObject()
    }

    /**
     * The capacity 27 is the exact length of "GeneratedJsonAdapter(AddOn)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("AddOn").append(')')
    }
}
