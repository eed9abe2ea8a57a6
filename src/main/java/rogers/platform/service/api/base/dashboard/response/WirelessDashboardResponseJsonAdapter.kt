/*
 * Converts WirelessDashboardResponse to and from JSON, reading keys in any order and writing
 * status, data, talk and sms in that fixed order. One Status adapter and one list adapter, both
 * obtained from the supplied Moshi, handle all field values, and the list adapter is reused for
 * all three usage lists.
 */
package rogers.platform.service.api.base.dashboard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.base.dashboard.response.model.PlanUsage
import rogers.platform.service.api.base.response.model.Status

class WirelessDashboardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WirelessDashboardResponse>() {
    /**
     * Positions in this table are the indices selectName returns, so any reordering must be
     * matched in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "talk", "sms")

    private val nullableStatusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    /**
     * Built for List<PlanUsage> and labelled data for lookup errors, but also used for talk and
     * sms because their types match.
     */
    private val nullableListOfPlanUsageAdapter: JsonAdapter<List<PlanUsage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PlanUsage::class.java), emptySet(), "data")

    /**
     * Capacity 47 is the exact length: 21 prefix characters, 25 for the class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("WirelessDashboardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): WirelessDashboardResponse? {
        reader.beginObject()
        var status: Status? = null
        var data: List<PlanUsage>? = null
        var talk: List<PlanUsage>? = null
        var sms: List<PlanUsage>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is skipped together with its entire value, including any
                    // nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = nullableStatusAdapter.fromJson(reader)
                // A missing list stays null rather than empty, so callers see absent and empty
                // lists differently.
                1 -> data = nullableListOfPlanUsageAdapter.fromJson(reader)
                2 -> talk = nullableListOfPlanUsageAdapter.fromJson(reader)
                3 -> sms = nullableListOfPlanUsageAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return WirelessDashboardResponse(status, data, talk, sms)
    }

    override fun toJson(writer: JsonWriter, value_: WirelessDashboardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("data")
        nullableListOfPlanUsageAdapter.toJson(writer, value_.data)
        writer.name("talk")
        nullableListOfPlanUsageAdapter.toJson(writer, value_.talk)
        writer.name("sms")
        nullableListOfPlanUsageAdapter.toJson(writer, value_.sms)
        writer.endObject()
    }
}
