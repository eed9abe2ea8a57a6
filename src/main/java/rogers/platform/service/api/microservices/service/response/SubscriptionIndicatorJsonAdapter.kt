/*
 * Reads and writes SubscriptionIndicator as a JSON object using Moshi adapters fetched once in the
 * constructor. fromJson matches keys by their index in options and records each key it sees in a
 * bitmask. It then builds the object directly when all four keys appeared, or otherwise through a
 * cached reflective constructor that fills in defaults. toJson writes the four keys in a fixed
 * order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class SubscriptionIndicatorJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionIndicator>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "isFutureDated", "startDate", "endDate")

    private val nullableSubscriptionIndicatorTypeAdapter: JsonAdapter<SubscriptionIndicatorType?> =
        moshi.adapter(SubscriptionIndicatorType::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFutureDated")

    /**
     * Moshi has no built-in Date adapter, so the given Moshi must supply one or this lookup fails;
     * the same adapter also serves endDate.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "startDate")

    /**
     * Cached defaults-aware constructor; concurrent first calls may each look it up, and any
     * result they store is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionIndicator>? = null

    /**
     * Capacity 43 is the exact length of GeneratedJsonAdapter(SubscriptionIndicator).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SubscriptionIndicator").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionIndicator {
        var type: SubscriptionIndicatorType? = null
        var isFutureDated: Boolean? = null
        var startDate: Date? = null
        var endDate: Date? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null,
                    // which here equals its default; a repeated key overwrites the earlier value.
                    type = this.nullableSubscriptionIndicatorTypeAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    isFutureDated = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    startDate = this.nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    endDate = this.nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key appeared; e.g. reading only
        // type and startDate leaves mask -1 & ~1 & ~4 = -6, so the reflective path runs.
        if (mask == -16) {
            return SubscriptionIndicator(type, isFutureDated, startDate, endDate)
        } else {
            val localConstructorRef = this.constructorRef
            // This constructor takes the four values plus the mask and a null marker; set mask
            // bits (bits 1 and 3 for -6) make it substitute the declared defaults.
            return (localConstructorRef ?: SubscriptionIndicator::class.java.getDeclaredConstructor(
                SubscriptionIndicatorType::class.java,
                Boolean::class.javaObjectType,
                Date::class.java,
                Date::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(type, isFutureDated, startDate, endDate, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionIndicator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.nullableSubscriptionIndicatorTypeAdapter.toJson(writer, value_.type)

        writer.name("isFutureDated")
        this.nullableBooleanAdapter.toJson(writer, value_.isFutureDated)

        writer.name("startDate")
        this.nullableDateAdapter.toJson(writer, value_.startDate)

        writer.name("endDate")
        this.nullableDateAdapter.toJson(writer, value_.endDate)

        writer.endObject()
    }
}
