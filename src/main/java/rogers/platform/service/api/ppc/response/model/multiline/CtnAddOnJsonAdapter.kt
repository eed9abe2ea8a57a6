/*
 * Converts a CtnAddOn to and from a JSON object with five required keys. Reading matches each key
 * through a prebuilt options table and fills nullable locals. It rejects an explicit JSON null as
 * soon as it is read and skips unknown keys. After the object closes, it throws for the first key
 * that never appeared. Writing emits all five keys in a fixed order using three shared delegate
 * adapters.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CtnAddOnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtnAddOn>() {
    /**
     * Positions 0 to 4 here must match the when branches in fromJson; reordering only one side
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "nameFr", "price",
            "includedInPlan", "soc")

    /**
     * One non-null String adapter is shared by name, nameFr and soc.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * The adapter is resolved for the primitive int type, so price is read as a plain whole
     * number, and a JSON null is still turned into the unexpectedNull error below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "includedInPlan")

    override fun fromJson(reader: JsonReader): CtnAddOn {
        // The locals are nullable so that a null after the loop means the key never appeared, even
        // though every model field is non-null.
        var name: String? = null
        var nameFr: String? = null
        var price: Int? = null
        var includedInPlan: Boolean? = null
        var soc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the five keys throws unexpectedNull immediately,
                // naming the field and the reader's current path.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> nameFr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameFr", "nameFr",
                        reader)
                2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                        reader)
                3 -> includedInPlan = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("includedInPlan", "includedInPlan", reader)
                4 -> soc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soc", "soc",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched key unconsumed, so the name is skipped first
                    // and then its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so {"name":"a","price":1} reports nameFr as the missing
        // property rather than includedInPlan or soc.
        return CtnAddOn(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                nameFr = nameFr ?: throw Util.missingProperty("nameFr", "nameFr", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                includedInPlan = includedInPlan ?: throw Util.missingProperty("includedInPlan",
                        "includedInPlan", reader),
                soc = soc ?: throw Util.missingProperty("soc", "soc", reader)
        )
    }

    /**
     * A null add-on cannot be written; callers holding nullable values must use the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CtnAddOn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("nameFr")
        stringAdapter.toJson(writer, value_.nameFr)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("includedInPlan")
        booleanAdapter.toJson(writer, value_.includedInPlan)
        writer.name("soc")
        stringAdapter.toJson(writer, value_.soc)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CtnAddOn)"

}
