/*
 * Converts an Event to and from a JSON object keyed by its seven field names. fromJson matches
 * each key by index against a prepared options table, fills local variables and builds the Event
 * after the object closes. toJson writes the seven keys in declaration order. One nullable String
 * adapter is shared by eventName, index, userToken and queryID. eventType has its own adapter so
 * that a null or missing value can be rejected.
 */
package rogers.platform.feature.support.domain.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {

    /**
     * Order matters: selectName returns the position of the key in this list, and the when
     * branches in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("eventName", "eventType", "index", "userToken", "objectIDs", "queryID", "positions")


    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eventName")


    private val eventTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventType")

    private val objectIDsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "objectIDs")


    /**
     * The boxed Integer class is used because list elements are objects, not primitives.
     */
    private val positionsAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "positions")

    /**
     * Capacity 27 is the exact length: 21 for the prefix, 5 for "Event" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }

    override fun fromJson(reader: JsonReader): Event {
        var eventName: String? = null
        var eventType: String? = null
        var index: String? = null
        var userToken: String? = null
        var objectIDs: List<String>? = null
        var queryID: String? = null
        var positions: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventName = stringAdapter.fromJson(reader)
                // An explicit JSON null for eventType fails here, at its key, instead of being
                // stored.
                1 -> eventType =
                    eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                        "eventType", reader)
                2 -> index = stringAdapter.fromJson(reader)
                3 -> userToken = stringAdapter.fromJson(reader)
                4 -> objectIDs = objectIDsAdapter.fromJson(reader)
                5 -> queryID = stringAdapter.fromJson(reader)
                6 -> positions = positionsAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the options table are skipped together with their values. A key
                    // that appears twice simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing eventType fails with missingProperty. Every other field that is absent or null
        // ends up null in the Event.
        return Event(eventName = eventName,
            eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
            index = index,
            userToken = userToken,
            objectIDs = objectIDs,
            queryID = queryID,
            positions = positions)
    }

    override fun toJson(writer: JsonWriter, value: Event?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventName")
        stringAdapter.toJson(writer, value.eventName)
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value.eventType)
        writer.name("index")
        stringAdapter.toJson(writer, value.index)
        writer.name("userToken")
        stringAdapter.toJson(writer, value.userToken)
        writer.name("objectIDs")
        objectIDsAdapter.toJson(writer, value.objectIDs)
        writer.name("queryID")
        stringAdapter.toJson(writer, value.queryID)
        writer.name("positions")
        positionsAdapter.toJson(writer, value.positions)
        writer.endObject()
    }
}
