/*
 * Maps TotalDailyUsage to and from a JSON object with "value" and "unit". While reading, a bit
 * mask records whether "value" appeared. The object is then built through the ordinary
 * constructor, or, when "value" is absent, through Kotlin's default-argument constructor, which is
 * found by reflection and cached. "unit" is required and must be non-null; "value" may be missing
 * but must not be null.
 */
package rogers.platform.feature.usage.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalDailyUsageJsonAdapter(moshi: Moshi) : JsonAdapter<TotalDailyUsage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType,
            emptySet<Annotation>(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet<Annotation>(), "unit")

    /**
     * Caches the reflective constructor; concurrent first reads may each look it up, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<TotalDailyUsage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TotalDailyUsage)"
    override fun fromJson(reader: JsonReader): TotalDailyUsage {
        var value__: Float? = 0f
        var unit: String? = null
        // All bits set means every defaultable parameter still needs its default; bit 0 stands for
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value__ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A result of -2 means bit 0 was cleared, so value was read; for example,
        // {"value":1.5,"unit":"GB"} uses the plain constructor.
        return if (mask0 == -2) {
            TotalDailyUsage(
                value = value__!!,
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
            )
        } else {
            val localConstructor: Constructor<TotalDailyUsage> = this.constructorRef ?:
                    TotalDailyUsage::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also { this.constructorRef = it }
            // With mask -1, as for {"unit":"GB"}, the constructor ignores the 0f argument and
            // applies value's default; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                value__,
                unit ?: throw Util.missingProperty("unit", "unit", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TotalDailyUsage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }
}
