/*
 * Reads and writes the JSON object for OffersEligibilityResponse, passing eligibilityInfo and
 * creditLimits to adapters from the given Moshi instance. fromJson uses mask0 to record whether
 * creditLimits appeared, since that property defaults to null. If it appeared, the constructor is
 * called directly with both values. Otherwise a default-argument constructor, found by reflection
 * and cached in constructorCache, receives the mask and supplies the default. toJson writes both
 * keys in a fixed order.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OffersEligibilityResponseJsonAdapter(moshi: Moshi): JsonAdapter<OffersEligibilityResponse>() {
    /**
     * Index 0 is eligibilityInfo and index 1 is creditLimits; bit 1 of mask0 follows the same
     * position.
     */
    val options: JsonReader.Options = JsonReader.Options.of("eligibilityInfo", "creditLimits")
    val eligibilityInfoAdapter: JsonAdapter<OffersEligibilityResponse.EligibilityInfo?> =
            moshi.adapter(OffersEligibilityResponse.EligibilityInfo::class.java, emptySet(),
                    "eligibilityInfo")

    val creditLimitsAdapter: JsonAdapter<OffersEligibilityResponse.CreditLimits?> =
            moshi.adapter(OffersEligibilityResponse.CreditLimits::class.java, emptySet(),
                    "creditLimits")

    @Volatile
    var constructorCache: Constructor<OffersEligibilityResponse>? = null

    override fun fromJson(reader: JsonReader): OffersEligibilityResponse {
        var eligibilityInfo: OffersEligibilityResponse.EligibilityInfo? = null
        var creditLimits: OffersEligibilityResponse.CreditLimits? = null
        // Bit 1 (0x2) stands for creditLimits. Bit 0 is never cleared because eligibilityInfo has
        // no default, so a missing eligibilityInfo is passed as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eligibilityInfo = eligibilityInfoAdapter.fromJson(reader)
                1 -> {
                    creditLimits = creditLimitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"eligibilityInfo":{...},"creditLimits":null} clears bit 1, so mask0 is -3
        // (0xFFFFFFFD) and this direct call runs; {"eligibilityInfo":{...}} leaves mask0 at -1 and
        // takes the reflective path.
        if (mask0 == 0x00000002.inv()) {
            return OffersEligibilityResponse(
                    eligibilityInfo = eligibilityInfo,
                    creditLimits = creditLimits
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache
            if (localConstructor == null) {
                // This lookup runs on first use only, and it succeeds only if the Int mask and
                // DefaultConstructorMarker parameters follow the two property types.
                localConstructor =
                        OffersEligibilityResponse::class.java.getDeclaredConstructor(OffersEligibilityResponse.EligibilityInfo::class.java,
                                OffersEligibilityResponse.CreditLimits::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            return localConstructor.newInstance(
                    eligibilityInfo,
                    creditLimits,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OffersEligibilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("eligibilityInfo")
        eligibilityInfoAdapter.toJson(writer, value_.eligibilityInfo)
        writer.name("creditLimits")
        creditLimitsAdapter.toJson(writer, value_.creditLimits)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OffersEligibilityResponse").append(')') }
}
