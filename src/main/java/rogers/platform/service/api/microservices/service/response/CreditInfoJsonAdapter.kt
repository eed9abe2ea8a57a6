/*
 * Translates a CreditInfo to and from a JSON object with creditClass, creditLimit and
 * availableCredit. creditClass is a nullable string, while both amounts share one adapter for the
 * imported Unit model, which shadows Kotlin's built-in Unit in this file.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.plan.response.model.Unit

class CreditInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CreditInfo>() {

    /**
     * This order fixes the indices 0 to 2 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "creditClass",
        "creditLimit",
        "availableCredit"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "creditClass")

    private val nullableUnitAdapter: JsonAdapter<Unit?> =
        moshi.adapter(Unit::class.java, setOf(), "creditLimit")

    override fun toString(): String = "GeneratedJsonAdapter(${CreditInfo::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): CreditInfo {
        var creditClass: String? = null
        var creditLimit: Unit? = null
        var availableCredit: Unit? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Missing keys leave nulls, so an empty JSON object produces a CreditInfo with every
            // field null.
            when (reader.selectName(options)) {
                0 -> creditClass = nullableStringAdapter.fromJson(reader)
                1 -> creditLimit = nullableUnitAdapter.fromJson(reader)
                2 -> availableCredit = nullableUnitAdapter.fromJson(reader)
                -1 -> {
                    // Names outside the three options give -1, and skipping both the name and the
                    // value drops them without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CreditInfo(
            creditClass = creditClass,
            creditLimit = creditLimit,
            availableCredit = availableCredit
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditInfo?) {
        // Writing emits all three names in the same order, whatever the field values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("creditClass")
        nullableStringAdapter.toJson(writer, value_.creditClass)
        writer.name("creditLimit")
        nullableUnitAdapter.toJson(writer, value_.creditLimit)
        writer.name("availableCredit")
        nullableUnitAdapter.toJson(writer, value_.availableCredit)
        writer.endObject()
    }
}
