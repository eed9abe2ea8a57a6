/*
 * Converts SubmitPaymentResponse to and from JSON with Moshi, using field adapters that are
 * resolved once when the adapter is constructed. Reading records which of the two properties
 * appeared in a bitmask. When both appear, it calls the primary constructor; otherwise it
 * reflectively calls the constructor Kotlin generates for default arguments, so absent fields get
 * their declared defaults. That constructor is looked up on first need and cached in a volatile
 * field shared by later calls. Writing emits both names every time and hands null values to the
 * field adapters.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import rogers.platform.service.api.plan.response.model.Unit

class SubmitPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitPaymentResponse>() {
    /**
     * The index order here must match the branches in fromJson: 0 is referenceNumber and 1 is
     * balance.
     */
    private val options = JsonReader.Options.of("referenceNumber", "balance")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "referenceNumber"
    )
    private val nullableUnitAdapter = moshi.adapter<Unit?>(
        Unit::class.java, emptySet(), "balance"
    )
    @Volatile
    private var constructorRef: Constructor<SubmitPaymentResponse>? = null

    override fun fromJson(reader: JsonReader): SubmitPaymentResponse {
        reader.beginObject()
        var referenceNumber: String? = null
        var balance: Unit? = null
        // Each cleared bit marks a property present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still counts as present, so its
                    // bit is cleared.
                    referenceNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    balance = nullableUnitAdapter.fromJson(reader)
                    // Clears bit 1; after both fields are read, the mask is -1 & ~1 & ~2 = -4.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared, so every property was supplied and no defaults are
        // needed.
        if (mask0 == -4) {
            return SubmitPaymentResponse(referenceNumber, balance)
        } else {
            // The defaults constructor takes the two properties, an int mask and a marker; if two
            // threads race, both perform the same lookup and either result works.
            val localConstructor = this.constructorRef ?: SubmitPaymentResponse::class.java.getDeclaredConstructor(
                String::class.java, Unit::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Set bits tell that constructor which arguments to replace with defaults; for
            // example, mask -2 (only referenceNumber read) leaves bit 1 set, so balance falls back
            // to null.
            return localConstructor.newInstance(
                referenceNumber, balance, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubmitPaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referenceNumber")
        nullableStringAdapter.toJson(writer, value_.referenceNumber)
        writer.name("balance")
        nullableUnitAdapter.toJson(writer, value_.balance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubmitPaymentResponse)"
    }
}
