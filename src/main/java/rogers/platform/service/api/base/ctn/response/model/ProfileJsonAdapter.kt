/*
 * Converts a Profile to and from a JSON object with four optional string keys, all handled by one
 * nullable String adapter that the constructor gets from Moshi. fromJson keeps each value in a
 * local variable and builds the Profile only after the object closes. Any key the JSON omits stays
 * null.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class ProfileJsonAdapter (moshi: Moshi) : JsonAdapter<Profile>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        // The order here sets the indices that selectName returns (authenticationType 0, brand 1,
        // ctn 2, profileId 3), and the branches in fromJson depend on that order.
        val options = JsonReader.Options.of("authenticationType", "brand", "ctn", "profileId")
        this.options = options
        val createJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "authenticationType")
        this.nullableStringAdapter = createJsonAdapter
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Profile)"
    }

    override fun toJson(writer: JsonWriter, value: Profile?) {
        value?.let {
            writer.beginObject()
            writer.name("authenticationType")
            nullableStringAdapter.toJson(writer, it.authenticationType)
            writer.name("brand")
            nullableStringAdapter.toJson(writer, it.brand)
            writer.name("ctn")
            nullableStringAdapter.toJson(writer, it.ctn)
            writer.name("profileId")
            nullableStringAdapter.toJson(writer, it.profileId)
            writer.endObject()
            return
        }
        // A null Profile is rejected here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun fromJson(reader: JsonReader): Profile {
        reader.beginObject()
        var authenticationType: String? = null
        var brand: String? = null
        var ctn: String? = null
        var profileId: String? = null
        // If a key appears twice, the last value wins: {"ctn":"a","ctn":"b"} gives ctn "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 from selectName leaves the name unconsumed, so both the name and its
                    // value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authenticationType = nullableStringAdapter.fromJson(reader)
                1 -> brand = nullableStringAdapter.fromJson(reader)
                2 -> ctn = nullableStringAdapter.fromJson(reader)
                3 -> profileId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Profile(authenticationType, brand, ctn, profileId)
    }

}
