/*
 * Converts a JSON object to and from RogerBankDispositionResponse through Moshi, handling only the
 * status key. The init block fetches the Status adapter from the given Moshi when the adapter is
 * constructed. fromJson then passes each status value to that adapter, and toJson writes the same
 * single key back.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

import rogers.platform.service.api.base.response.model.Status

class RogerBankDispositionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RogerBankDispositionResponse?>() {
	private val options: JsonReader.Options = JsonReader.Options.of("status")

	private val nullableStatusAdapter: JsonAdapter<Status?>

	@Throws(IOException::class)
	public override fun fromJson(reader: JsonReader): RogerBankDispositionResponse {
		var status: Status? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options, so 0 means status. Any other key
			// gives -1, and its name and value are skipped. If status is absent, it stays null,
			// and if it repeats, the last value wins.
			when (reader.selectName(options)) {
				0 -> status = nullableStatusAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return RogerBankDispositionResponse(
			status = status,
		)
	}

	@Throws(IOException::class)
	public override fun toJson(writer: JsonWriter, value_: RogerBankDispositionResponse?) {
		// A null response cannot be written here. Wrap this adapter with nullSafe to allow it.
		if (value_ == null)
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.name("status")
		nullableStatusAdapter.toJson(writer, value_.status)
		writer.endObject()
	}

	public override fun toString(): String = buildString(capacity = 50) { append("GeneratedJsonAdapter(").append("RogerBankDispositionResponse").append(')') }

	init {
		nullableStatusAdapter = moshi.adapter(Status::class.java, emptySet(), "status")
	}
}
