/*
 * Maps a JSON object with startDate, endDate and balance to a BillingCycle and back. Both dates go
 * through one nullable Date adapter, and balance goes through an adapter for the imported Unit
 * model type, so in this file Unit means that model and not Kotlin's Unit.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

import rogers.platform.service.api.plan.response.model.Unit

class BillingCycleJsonAdapter(moshi: Moshi) : JsonAdapter<BillingCycle>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "startDate",
        "endDate",
        "balance"
    )

    /**
     * The adapter is looked up in the constructor, so a Moshi instance with no Date adapter fails
     * when this class is built rather than on the first parse.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, setOf(), "startDate")

    private val nullableUnitAdapter: JsonAdapter<Unit?> =
        moshi.adapter(Unit::class.java, setOf(), "balance")

    override fun toString(): String =
        "GeneratedJsonAdapter(${BillingCycle::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): BillingCycle {
        var startDate: Date? = null
        var endDate: Date? = null
        var balance: Unit? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Absent keys leave their field null, a repeated key keeps its last value, and -1
            // covers every name not in options.
            when (reader.selectName(options)) {
                0 -> startDate = nullableDateAdapter.fromJson(reader)
                1 -> endDate = nullableDateAdapter.fromJson(reader)
                2 -> balance = nullableUnitAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return BillingCycle(
            startDate = startDate,
            endDate = endDate,
            balance = balance
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingCycle?) {
        // Each property name is written even when its value is null; only a null cycle as a whole
        // is refused.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value_.startDate)

        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value_.endDate)

        writer.name("balance")
        nullableUnitAdapter.toJson(writer, value_.balance)

        writer.endObject()
    }
}
