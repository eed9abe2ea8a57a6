/*
 * Converts Devices to and from a JSON object with seven keys. Five keys share one Values adapter
 * and two share one String adapter. fromJson keeps each field in a local, fills it as its key
 * appears in any order, and builds Devices after endObject. toJson writes all seven names in a
 * fixed order.
 */
package rogers.platform.service.akamai.manager.features.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DevicesJsonAdapter(moshi: Moshi) : JsonAdapter<Devices>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order, for example 3 for header-quebec-wireless.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "header-wireless", "header-quebec",
        "header-quebec-wireless", "name", "category", "imageurl")
    /**
     * This single Values adapter serves all five Values fields, including name.
     */
    private val nullableValuesAdapter: JsonAdapter<Values?> = moshi.adapter(Values::class.java, emptySet(), "header")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): Devices? {
        var header: Values? = null
        var headerWireless: Values? = null
        var headerQuebec: Values? = null
        var headerQuebecWireless: Values? = null
        var name: Values? = null
        var category: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A missing key
            // leaves its field null.
            when (reader.selectName(options)) {
                0 -> header = nullableValuesAdapter.fromJson(reader)
                1 -> headerWireless = nullableValuesAdapter.fromJson(reader)
                2 -> headerQuebec = nullableValuesAdapter.fromJson(reader)
                3 -> headerQuebecWireless = nullableValuesAdapter.fromJson(reader)
                4 -> name = nullableValuesAdapter.fromJson(reader)
                5 -> category = nullableStringAdapter.fromJson(reader)
                6 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Devices(header, headerWireless, headerQuebec, headerQuebecWireless, name, category, imageUrl)
    }

    override fun toJson(writer: JsonWriter, value_: Devices?) {
        // A null Devices cannot be written directly and throws, as the message says; nullSafe is
        // needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its field is null, and a null field goes to the value
        // adapter.
        writer.beginObject()
        writer.name("header")
        nullableValuesAdapter.toJson(writer, value_.header)
        writer.name("header-wireless")
        nullableValuesAdapter.toJson(writer, value_.headerWireless)
        writer.name("header-quebec")
        nullableValuesAdapter.toJson(writer, value_.headerQuebec)
        writer.name("header-quebec-wireless")
        nullableValuesAdapter.toJson(writer, value_.headerQuebecWireless)
        writer.name("name")
        nullableValuesAdapter.toJson(writer, value_.name)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("imageurl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * The capacity of 29 is 21 + 7 + 1, the lengths of the three appended parts.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Devices").append(')')
    }
}
