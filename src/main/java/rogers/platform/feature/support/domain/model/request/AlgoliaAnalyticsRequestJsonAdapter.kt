/*
 * Reads and writes an AlgoliaAnalyticsRequest as a JSON object with a single "events" key, and
 * hands each list element to the Event adapter that Moshi resolves. While parsing, a bit mask
 * records whether "events" appeared. If it did, the primary constructor is called directly.
 * Otherwise the Kotlin default-arguments constructor is looked up by reflection on first need and
 * cached in a volatile field for later reads.
 */
package rogers.platform.feature.support.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlgoliaAnalyticsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AlgoliaAnalyticsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val eventsAdapter: JsonAdapter<List<Event>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(),
                    "events")

    @Volatile
    private var constructor: Constructor<AlgoliaAnalyticsRequest>? = null

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AlgoliaAnalyticsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AlgoliaAnalyticsRequest {
        var events: List<Event>? = null
        // All bits set means every parameter still takes its default; clearing bit 0 marks
        // "events" as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    events = eventsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload don't make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "events" present, mask0 becomes 0xfffffffe and the direct call is taken;
        // without it, mask0 stays -1, and the set bit 0 tells the synthetic constructor to use the
        // declared default of null.
        return if (mask0 == 0xfffffffe.toInt()) {
            AlgoliaAnalyticsRequest(events = events)
        } else {
            // Use the synthetic default-arguments constructor when "events" was absent
            val localConstructor: Constructor<AlgoliaAnalyticsRequest> = this.constructor
                    ?: AlgoliaAnalyticsRequest::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructor = it }
            localConstructor.newInstance(events, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AlgoliaAnalyticsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written on every call, whatever the list holds.
        writer.name("events")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
