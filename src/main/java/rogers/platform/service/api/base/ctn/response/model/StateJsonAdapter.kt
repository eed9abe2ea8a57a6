/*
 * Reads and writes State as a flat JSON object with four string keys, using one nullable String
 * adapter from Moshi. Unlike State.MoshiAdapter, it knows only the "xSessionToken" key, so a
 * "token" key is skipped as unknown and gives no fallback. fromJson gathers values in local
 * variables and builds the State after the object closes.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class StateJsonAdapter (moshi: Moshi) : JsonAdapter<State>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        // Index order 0 to 3 here must match the when branches in fromJson.
        val options = JsonReader.Options.of("authenticationType", "expiresOn", "ttl", "xSessionToken")
        this.options = options
        val createJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "authenticationType")
        this.nullableStringAdapter = createJsonAdapter
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(State)"
    }

    override fun toJson(writer: JsonWriter, value: State?) {
        value?.let {
            writer.beginObject()
            writer.name("authenticationType")
            nullableStringAdapter.toJson(writer, it.authenticationType)
            writer.name("expiresOn")
            nullableStringAdapter.toJson(writer, it.expiresOn)
            writer.name("ttl")
            nullableStringAdapter.toJson(writer, it.ttl)
            writer.name("xSessionToken")
            nullableStringAdapter.toJson(writer, it.xSessionToken)
            writer.endObject()
            return
        }
        // A null State throws, so a nullable State must be written through nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun fromJson(reader: JsonReader): State {
        reader.beginObject()
        var authenticationType: String? = null
        var expiresOn: String? = null
        var ttl: String? = null
        var xSessionToken: String? = null
        // Keys the JSON omits stay null, and for a repeated key the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name is not yet consumed, so it is skipped before its value to
                    // keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authenticationType = nullableStringAdapter.fromJson(reader)
                1 -> expiresOn = nullableStringAdapter.fromJson(reader)
                2 -> ttl = nullableStringAdapter.fromJson(reader)
                3 -> xSessionToken = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All four values go straight into State, and no default is put in place of a missing one.
        return State(authenticationType, expiresOn, ttl, xSessionToken)
    }


}
