/*
 * Converts the eligibility info object, which pairs a nullable eligibility flag with a nested
 * error read through its own adapter. fromJson records whether the eligibilityError key appeared.
 * If it did, fromJson calls the primary constructor directly. If not, it looks up and caches a
 * constructor that takes a default mask, so the class's declared default for that property applies
 * instead of a plain null.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OffersEligibilityResponse_EligibilityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OffersEligibilityResponse.EligibilityInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("eligibleForPpc", "eligibilityError")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligibleForPpc")

    private val errorAdapter: JsonAdapter<OffersEligibilityResponse.EligibilityError?> = moshi.adapter(OffersEligibilityResponse.EligibilityError::class.java, emptySet(), "eligibilityError")

    @Volatile
    private var cachedConstructor: Constructor<OffersEligibilityResponse.EligibilityInfo>? = null

    override fun fromJson(reader: JsonReader): OffersEligibilityResponse.EligibilityInfo {
        var eligibleForPpc: Boolean? = null
        var eligibilityError: OffersEligibilityResponse.EligibilityError? = null
        // Bit mask of parameters left at their default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eligibleForPpc = booleanAdapter.fromJson(reader)
                1 -> {
                    eligibilityError = errorAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks the second constructor parameter as supplied,
                    // even when the JSON value is null.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with only eligibleForPpc set to true leaves mask at -1 and takes the
        // reflective path. An object with eligibilityError set to null gives exactly 0xfffffffd
        // and an explicit null.
        if (mask == 0xfffffffd.toInt()) {
            return OffersEligibilityResponse.EligibilityInfo(
                eligibleForPpc = eligibleForPpc,
                eligibilityError = eligibilityError
            )
        }
        // Use the synthetic defaults constructor so missing properties get their default values
        val constructor = this.cachedConstructor
            ?: OffersEligibilityResponse.EligibilityInfo::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                OffersEligibilityResponse.EligibilityError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
        // The trailing null fills the marker parameter, and the mask tells the constructor which
        // arguments to replace with their defaults.
        return constructor.newInstance(eligibleForPpc, eligibilityError, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: OffersEligibilityResponse.EligibilityInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eligibleForPpc").apply { booleanAdapter.toJson(writer, value.eligibleForPpc) }
        writer.name("eligibilityError").apply { errorAdapter.toJson(writer, value.eligibilityError) }
        writer.endObject()
    }

    override fun toString(): String {
        // 63 is the label length: 20 + 2 + 41.
        return buildString(63) {
            append("GeneratedJsonAdapter")
            append('(')
            append("OffersEligibilityResponse.EligibilityInfo")
            append(')')
        }
    }
}
