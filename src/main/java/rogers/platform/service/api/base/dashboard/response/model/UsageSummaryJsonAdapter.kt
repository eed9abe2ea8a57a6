/*
 * Converts UsageSummary to and from a JSON object with Moshi, without reflection. The constructor
 * builds three delegate adapters, for nullable String, Float and Boolean, and each is shared by
 * every field of its type. fromJson matches each key against options and reads its value through
 * the matching delegate into a local. It builds the object only after endObject. toJson writes the
 * same fourteen keys in declaration order through those delegates.
 */
package rogers.platform.service.api.base.dashboard.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("unused")
class UsageSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<UsageSummary>() {

    /**
     * Each name's index is the case number used in fromJson, so "isExtra" is 9 and
     * "isFamilySharing" is 13. A new field must be appended here and given the next number in the
     * when.
     */
    private val options = JsonReader.Options.of("periodGroup", "action", "total", "used", "overage", "remaining",
            "inZone", "code", "isUsageUnlimited", "isExtra", "subscriberUsage", "othersUsage", "banOverage"
            , "isFamilySharing")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "periodGroup")
    /**
     * The boxed Float class makes a JSON null yield null rather than an error, and the boxed
     * Boolean delegate below behaves the same way.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "total")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isUsageUnlimited")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UsageSummary {
        var periodGroup: String? = null
        var action: String? = null
        var total: Float? = null
        var used: Float? = null
        var overage: Float? = null
        var remaining: Float? = null
        var inZone: String? = null
        var code: String? = null
        var isUsageUnlimited: Boolean? = null
        var isExtra: Boolean? = null
        var subscriberUsage: Float? = null
        var othersUsage: Float? = null
        var banOverage: Float? = null
        var isFamilySharing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a key absent from the object leaves its local at
            // null.
            when (reader.selectName(this.options)) {
                0 -> periodGroup = this.nullableStringAdapter.fromJson(reader)
                1 -> action = this.nullableStringAdapter.fromJson(reader)
                2 -> total = this.nullableFloatAdapter.fromJson(reader)
                3 -> used = this.nullableFloatAdapter.fromJson(reader)
                4 -> overage = this.nullableFloatAdapter.fromJson(reader)
                5 -> remaining = this.nullableFloatAdapter.fromJson(reader)
                6 -> inZone = this.nullableStringAdapter.fromJson(reader)
                7 -> code = this.nullableStringAdapter.fromJson(reader)
                8 -> isUsageUnlimited = this.nullableBooleanAdapter.fromJson(reader)
                9 -> isExtra = this.nullableBooleanAdapter.fromJson(reader)
                10 -> subscriberUsage = this.nullableFloatAdapter.fromJson(reader)
                11 -> othersUsage = this.nullableFloatAdapter.fromJson(reader)
                12 -> banOverage = this.nullableFloatAdapter.fromJson(reader)
                13 -> isFamilySharing = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a key outside options, so the name and its whole
                    // value, nested objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the data class's constructor order, not the
        // options order, though here the two agree.
        return UsageSummary(periodGroup, action, total, used, overage, remaining, inZone, code, isUsageUnlimited, isExtra, subscriberUsage, othersUsage, banOverage, isFamilySharing)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UsageSummary?) {
        // A null summary is refused, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are always named, so a null field becomes a null pair unless the writer's
            // serializeNulls setting drops it.
            writer.beginObject()
            writer.name("periodGroup")
            this.nullableStringAdapter.toJson(writer, value_.periodGroup)
            writer.name("action")
            this.nullableStringAdapter.toJson(writer, value_.action)
            writer.name("total")
            this.nullableFloatAdapter.toJson(writer, value_.total)
            writer.name("used")
            this.nullableFloatAdapter.toJson(writer, value_.used)
            writer.name("overage")
            this.nullableFloatAdapter.toJson(writer, value_.overage)
            writer.name("remaining")
            this.nullableFloatAdapter.toJson(writer, value_.remaining)
            writer.name("inZone")
            this.nullableStringAdapter.toJson(writer, value_.inZone)
            writer.name("code")
            this.nullableStringAdapter.toJson(writer, value_.code)
            writer.name("isUsageUnlimited")
            this.nullableBooleanAdapter.toJson(writer, value_.isUsageUnlimited)
            writer.name("isExtra")
            this.nullableBooleanAdapter.toJson(writer, value_.isExtra)
            writer.name("subscriberUsage")
            this.nullableFloatAdapter.toJson(writer, value_.subscriberUsage)
            writer.name("othersUsage")
            this.nullableFloatAdapter.toJson(writer, value_.othersUsage)
            writer.name("banOverage")
            this.nullableFloatAdapter.toJson(writer, value_.banOverage)
            writer.name("isFamilySharing")
            this.nullableBooleanAdapter.toJson(writer, value_.isFamilySharing)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label naming the adapted type, independent of any state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UsageSummary)"
    }
}
