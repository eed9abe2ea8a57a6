/*
 * Converts AlgoliaAnalyticsResponse to and from JSON with Moshi, passing each field to a nullable
 * Int or String adapter taken from the Moshi instance given to the constructor. Reading matches
 * keys against a fixed options table, skips unknown keys and records in a bitmask which known keys
 * appeared. If both appeared, the plain constructor is used; otherwise the default-arguments
 * constructor is called reflectively so missing fields get their declared defaults. Writing emits
 * both keys in a fixed order.
 */
package rogers.platform.feature.support.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "RedundantVisibilityModifier", "UnusedImport")
public class AlgoliaAnalyticsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlgoliaAnalyticsResponse>() {
    /**
     * selectName returns 0 for status, 1 for message and -1 for any other key, which drives the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<AlgoliaAnalyticsResponse>? = null

    public override fun fromJson(reader: JsonReader): AlgoliaAnalyticsResponse? {
        var status: Int? = null
        var message: String? = null
        // All bits start set; reading status clears bit 0 and reading message clears bit 1, so a
        // bit still set marks a field to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is all ones with the two low bits clear, meaning both keys were read; for example,
        // reading only status leaves -2, which goes to the reflective path with message defaulted.
        if (mask0 == -4) {
            return AlgoliaAnalyticsResponse(
                status = status,
                message = message,
            )
        } else {
            // The constructor lookup is cached in the volatile field, so threads that race here at
            // worst look it up more than once.
            val localConstructor = this.constructorRef
                ?: AlgoliaAnalyticsResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing arguments are the mask of fields to default and the marker that selects
            // the default-arguments constructor.
            return localConstructor.newInstance(
                status,
                message,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AlgoliaAnalyticsResponse?) {
        // Null is refused here; callers that need null handled wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AlgoliaAnalyticsResponse")
        append(')')
    }
}
