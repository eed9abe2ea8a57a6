/*
 * Converts the single-field eligibility error object to and from JSON, keeping only its code
 * string and skipping any other key. A missing code yields an error with a null code, while
 * writing a null error throws.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OffersEligibilityResponse_EligibilityErrorJsonAdapter(moshi: Moshi) : JsonAdapter<OffersEligibilityResponse.EligibilityError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): OffersEligibilityResponse.EligibilityError {
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists, so every other name comes back as -1, and both its name and its
            // value are skipped.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OffersEligibilityResponse.EligibilityError(code = code)
    }

    override fun toJson(writer: JsonWriter, value: OffersEligibilityResponse.EligibilityError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code").apply { stringAdapter.toJson(writer, value.code) }
        writer.endObject()
    }

    override fun toString(): String {
        // 64 = 20 for GeneratedJsonAdapter + 2 parentheses + 42 for the type name.
        return buildString(64) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OffersEligibilityResponse.EligibilityError")
            append(')')
        }
    }
}
