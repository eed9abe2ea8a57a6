/*
 * Reads and writes StateJson, the intermediate shape that State.MoshiAdapter converts from and to,
 * as a JSON object with five optional string keys. Moshi finds this adapter by its name from
 * StateJson's @JsonClass. "token" is kept as a separate field here, and choosing between it and
 * xSessionToken is left to stateFromJson.
 */
package rogers.platform.service.api.base.ctn.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class State_MoshiAdapter_StateJsonJsonAdapter (moshi: Moshi) : JsonAdapter<State.MoshiAdapter.StateJson>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        // "token" takes index 4, after the four keys that State shares, and branch 4 in fromJson
        // depends on that.
        val options = JsonReader.Options.of("authenticationType", "expiresOn", "ttl", "xSessionToken", "token")
        this.options = options
        val createJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "authenticationType")
        this.nullableStringAdapter = createJsonAdapter
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(State.MoshiAdapter.StateJson)"
    }

    override fun toJson(writer: JsonWriter, value: State.MoshiAdapter.StateJson?) {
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
            writer.name("token")
            // When the value comes from stateToJson, this key holds the same string as
            // xSessionToken just written.
            nullableStringAdapter.toJson(writer, it.token)
            writer.endObject()
            return
        }
        // Null is rejected, so nullable values need nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun fromJson(reader: JsonReader): State.MoshiAdapter.StateJson {
        reader.beginObject()
        var authenticationType: String? = null
        var expiresOn: String? = null
        var ttl: String? = null
        var xSessionToken: String? = null
        var token: String? = null
        // Both token keys are read on their own, so {"token":"b"} gives xSessionToken null and
        // token "b". Unknown keys are skipped, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authenticationType = nullableStringAdapter.fromJson(reader)
                1 -> expiresOn = nullableStringAdapter.fromJson(reader)
                2 -> ttl = nullableStringAdapter.fromJson(reader)
                3 -> xSessionToken = nullableStringAdapter.fromJson(reader)
                4 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys reach the constructor as null.
        return State.MoshiAdapter.StateJson(authenticationType, expiresOn, ttl, xSessionToken, token)
    }

}
