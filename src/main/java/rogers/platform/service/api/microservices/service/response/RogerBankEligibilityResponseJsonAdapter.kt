/*
 * Reads and writes RogerBankEligibilityResponse as a JSON object with status and content keys.
 * Each value goes through a Moshi adapter fetched once in the init block. fromJson accepts the
 * keys in any order and skips unknown ones. It builds the response only after the object ends, so
 * status may be absent but content must be present and non-null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

import rogers.platform.service.api.base.response.model.Status

class RogerBankEligibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RogerBankEligibilityResponse?>() {
	private val options: JsonReader.Options = JsonReader.Options.of("status", "content")

	private val nullableStatusAdapter: JsonAdapter<Status?>

	private val contentAdapter: JsonAdapter<RogerBankEligibilityResponse.Content>

	public override fun fromJson(reader: JsonReader): RogerBankEligibilityResponse {
		var status: Status? = null
		var content: RogerBankEligibilityResponse.Content? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> status = nullableStatusAdapter.fromJson(reader)
				// A JSON null for content fails at once with the key named, rather than reaching
				// the missing-key check below.
				1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If no content key appeared, content is still null here and reading fails. For example,
		// {"other":1} has its unknown key skipped and then throws as a missing property.
		return RogerBankEligibilityResponse(status = status,
				content = content ?: throw Util.missingProperty("content", "content", reader)
			)
	}

	@Throws(IOException::class)
	public override fun toJson(writer: JsonWriter, value_: RogerBankEligibilityResponse?) {
		if (value_ == null)
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.name("status")
		nullableStatusAdapter.toJson(writer, value_.status)
		writer.name("content")
		contentAdapter.toJson(writer, value_.content)
		writer.endObject()
	}

	public override fun toString(): String = buildString(capacity = 50) { append("GeneratedJsonAdapter(").append("RogerBankEligibilityResponse").append(')') }

	init {
		nullableStatusAdapter = moshi.adapter(Status::class.java, emptySet(), "status")
		contentAdapter = moshi.adapter(RogerBankEligibilityResponse.Content::class.java, emptySet(),
	      "content")
	}
}
