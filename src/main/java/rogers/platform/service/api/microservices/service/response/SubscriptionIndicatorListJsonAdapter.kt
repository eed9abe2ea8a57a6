/*
 * Reads and writes SubscriptionIndicatorList as a JSON object with a single indicatorsList key,
 * and hands the array itself to a Moshi list adapter. fromJson tracks in a one-bit mask whether
 * the key appeared and picks either the plain constructor or the cached defaults-aware one; toJson
 * always writes the key.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionIndicatorListJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionIndicatorList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("indicatorsList")

    private val nullableListOfSubscriptionIndicatorAdapter: JsonAdapter<List<SubscriptionIndicator>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubscriptionIndicator::class.java
            ), emptySet(), "indicatorsList"
        )

    /**
     * Looked up on the first object missing indicatorsList and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionIndicatorList>? = null

    /**
     * 47 is the exact length of GeneratedJsonAdapter(SubscriptionIndicatorList).
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SubscriptionIndicatorList")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionIndicatorList {
        var indicatorsList: List<SubscriptionIndicator>? = null
        // A cleared bit marks the property as read from JSON; otherwise the constructor default applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null stays null, while a missing key yields the
                    // emptyList default through the reflective path.
                    indicatorsList = this.nullableListOfSubscriptionIndicatorAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning indicatorsList was present; a mask left at -1
        // selects the constructor that applies defaults.
        if (mask == -2) {
            return SubscriptionIndicatorList(indicatorsList)
        } else {
            val localConstructorRef = this.constructorRef
            return (localConstructorRef ?: SubscriptionIndicatorList::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(indicatorsList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionIndicatorList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indicatorsList")
        this.nullableListOfSubscriptionIndicatorAdapter.toJson(writer, value_.indicatorsList)

        writer.endObject()
    }
}
