/*
 * Reads and writes TopUpLists as a JSON object of four TopUp lists, all handled by one shared list
 * adapter. fromJson records in a bitmask which keys appeared. When all four are present it calls
 * the primary constructor. Otherwise it calls the synthetic defaults constructor, passing the mask
 * so each missing field gets its Kotlin default, an empty list. That constructor is found by
 * reflection once and cached in constructorRef, and toJson always writes all four keys.
 */
package rogers.platform.feature.topup.api.topup.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopUpListsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpLists>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("speedPass", "oneTimeTopUp", "monthlyDataTopUp", "bonusTopUp")

    /**
     * A single adapter serves all four fields since they share the type List<TopUp>.
     */
    private val listOfTopUpAdapter: JsonAdapter<List<TopUp>> =
        moshi.adapter<List<TopUp>>(
            Types.newParameterizedType(List::class.java, TopUp::class.java),
            emptySet(),
            "speedPass",
        )

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race may look it up
     * twice, which only repeats the reflection.
     */
    @Volatile private var constructorRef: Constructor<TopUpLists>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TopUpLists)"

    override fun fromJson(reader: JsonReader): TopUpLists {
        var speedPass: List<TopUp>? = null
        var oneTimeTopUp: List<TopUp>? = null
        var monthlyDataTopUp: List<TopUp>? = null
        var bonusTopUp: List<TopUp>? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    speedPass =
                        listOfTopUpAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("speedPass", "speedPass", reader)
                    // Bit 0 is speedPass, bit 1 oneTimeTopUp, bit 2 monthlyDataTopUp and bit 3
                    // bonusTopUp; 1.inv() has every bit set except bit 0.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    oneTimeTopUp =
                        listOfTopUpAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("oneTimeTopUp", "oneTimeTopUp", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    monthlyDataTopUp =
                        listOfTopUpAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("monthlyDataTopUp", "monthlyDataTopUp", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    bonusTopUp =
                        listOfTopUpAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bonusTopUp", "bonusTopUp", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four low bits cleared, -1 becomes ...11110000, which is -16. If only bonusTopUp
        // is absent the mask is -8, so the reflective path is taken.
        if (mask0 == -16) {
            // All properties were present, call the constructor directly
            return TopUpLists(
                speedPass = speedPass as List<TopUp>,
                oneTimeTopUp = oneTimeTopUp as List<TopUp>,
                monthlyDataTopUp = monthlyDataTopUp as List<TopUp>,
                bonusTopUp = bonusTopUp as List<TopUp>,
            )
        }
        // Some properties are missing, use the synthetic defaults constructor
        val localConstructor: Constructor<TopUpLists> =
            this.constructorRef ?: TopUpLists::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
        // A bit still set tells the synthetic constructor to ignore the null passed for that
        // parameter and use its default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            speedPass,
            oneTimeTopUp,
            monthlyDataTopUp,
            bonusTopUp,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TopUpLists?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, so a round trip yields an object with all four keys present.
        writer.beginObject()
        writer.name("speedPass")
        listOfTopUpAdapter.toJson(writer, value_.speedPass)
        writer.name("oneTimeTopUp")
        listOfTopUpAdapter.toJson(writer, value_.oneTimeTopUp)
        writer.name("monthlyDataTopUp")
        listOfTopUpAdapter.toJson(writer, value_.monthlyDataTopUp)
        writer.name("bonusTopUp")
        listOfTopUpAdapter.toJson(writer, value_.bonusTopUp)
        writer.endObject()
    }
}
