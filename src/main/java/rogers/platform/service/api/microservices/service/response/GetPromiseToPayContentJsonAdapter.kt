/*
 * Reads and writes GetPromiseToPayContent as JSON through Moshi. The constructor fetches one
 * delegate adapter per value type. fromJson matches each key by its index in options, fills a
 * local, and skips unknown keys. It then passes all eight locals to the constructor. Because every
 * field is nullable, missing keys and JSON nulls both end as null, and nothing is checked. toJson
 * writes the eight names in a fixed order; whether null entries appear depends on the writer's
 * serializeNulls setting.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class GetPromiseToPayContentJsonAdapter(moshi: Moshi) : JsonAdapter<GetPromiseToPayContent>() {

    /**
     * The order of these names sets the indexes 0 to 7 used in fromJson. Reordering one list
     * without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createEligibility", "recommendedAmount",
        "totalInstallmentsAmount", "ptpID", "finalInstallmentDate", "installments", "reportPayment",
        "ptpNType")

    /**
     * This adapter is shared by all three Boolean fields, even though it passes createEligibility
     * as its field name.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "createEligibility")

    /**
     * The boxed Double type is requested so that a JSON null can come back as null instead of a
     * primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "recommendedAmount")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "totalInstallmentsAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ptpID")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "finalInstallmentDate")

    /**
     * Built from List parameterized by Installments, so each element goes through whatever
     * Installments adapter Moshi supplies.
     */
    private val nullableListOfInstallmentsAdapter: JsonAdapter<List<Installments>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Installments::class.java), emptySet(),
            "installments")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(GetPromiseToPayContent)") }

    override fun fromJson(reader: JsonReader): GetPromiseToPayContent {
        var createEligibility: Boolean? = null
        var recommendedAmount: Double? = null
        var totalInstallmentsAmount: Float? = null
        var ptpID: String? = null
        var finalInstallmentDate: Date? = null
        var installments: List<Installments>? = null
        var reportPayment: Boolean? = null
        var ptpNType: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createEligibility = nullableBooleanAdapter.fromJson(reader)
                1 -> recommendedAmount = nullableDoubleAdapter.fromJson(reader)
                2 -> totalInstallmentsAmount = nullableFloatAdapter.fromJson(reader)
                3 -> ptpID = nullableStringAdapter.fromJson(reader)
                4 -> finalInstallmentDate = nullableDateAdapter.fromJson(reader)
                5 -> installments = nullableListOfInstallmentsAdapter.fromJson(reader)
                6 -> reportPayment = nullableBooleanAdapter.fromJson(reader)
                7 -> ptpNType = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: skipName and then skipValue leave the reader at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the property order declared in
        // GetPromiseToPayContent.
        return GetPromiseToPayContent(
            createEligibility, recommendedAmount, totalInstallmentsAmount, ptpID, finalInstallmentDate, installments, reportPayment, ptpNType)
    }

    override fun toJson(writer: JsonWriter, value_: GetPromiseToPayContent?) {
        // A null top-level value is refused; calling nullSafe() on this adapter makes it write
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createEligibility")
        nullableBooleanAdapter.toJson(writer, value_.createEligibility)
        writer.name("recommendedAmount")
        nullableDoubleAdapter.toJson(writer, value_.recommendedAmount)
        writer.name("totalInstallmentsAmount")
        nullableFloatAdapter.toJson(writer, value_.totalInstallmentsAmount)
        writer.name("ptpID")
        nullableStringAdapter.toJson(writer, value_.ptpID)
        writer.name("finalInstallmentDate")
        nullableDateAdapter.toJson(writer, value_.finalInstallmentDate)
        writer.name("installments")
        nullableListOfInstallmentsAdapter.toJson(writer, value_.installments)
        writer.name("reportPayment")
        nullableBooleanAdapter.toJson(writer, value_.reportPayment)
        writer.name("ptpNType")
        nullableBooleanAdapter.toJson(writer, value_.ptpNType)
        writer.endObject()
    }
}
