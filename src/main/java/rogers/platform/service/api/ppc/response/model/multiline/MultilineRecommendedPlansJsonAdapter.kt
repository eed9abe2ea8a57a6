/*
 * Converts MultilineRecommendedPlans to and from JSON with Moshi. fromJson tracks in a bitmask
 * whether statusByCtn was read. If it was, fromJson calls the constructor directly. Otherwise it
 * calls Kotlin's default-argument constructor through reflection, so the declared empty-list
 * default applies. ban is required on both paths, and toJson always writes both properties.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultilineRecommendedPlansJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultilineRecommendedPlans>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ban",
        "statusByCtn"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "ban"
    )

    private val listOfMultilineTvmRecommendedPlansAdapter:
            JsonAdapter<List<MultilineTvmRecommendedPlans>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MultilineTvmRecommendedPlans::class.java
        ),
        emptySet(),
        "statusByCtn"
    )

    @Volatile
    private var constructorRef: Constructor<MultilineRecommendedPlans>? = null

    override fun fromJson(reader: JsonReader): MultilineRecommendedPlans {
        var ban: String? = null
        var statusByCtn: List<MultilineTvmRecommendedPlans>? = null
        // Bit 1 is cleared once statusByCtn is read; a set bit tells the default constructor to use its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> ban = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ban",
                        "ban",
                        reader
                    )

                1 -> {
                    statusByCtn = listOfMultilineTvmRecommendedPlansAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "statusByCtn",
                            "statusByCtn",
                            reader
                        )
                    // Example: -1 and -3 gives -3, since -3 has every bit set except the one with
                    // value 2.
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // mask stays -1 when statusByCtn was absent and becomes -3 only after branch 1 ran. That
        // branch also rejects null, so the cast below never sees null.
        return if (mask == -3) {
            MultilineRecommendedPlans(
                ban = ban ?: throw Util.missingProperty(
                    "ban",
                    "ban",
                    reader
                ),
                statusByCtn = statusByCtn as List<MultilineTvmRecommendedPlans>
            )
        } else {
            // Matches the signature Kotlin generates for constructors with default parameters: the
            // declared parameters, an int mask of which ones to default, and a marker parameter.
            val localConstructor: Constructor<MultilineRecommendedPlans> =
                this.constructorRef ?: MultilineRecommendedPlans::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // statusByCtn is null here and the mask still has the bit with value 2 set, so the
            // constructor substitutes listOf(); the trailing null fills the marker slot.
            localConstructor.newInstance(
                ban ?: throw Util.missingProperty(
                    "ban",
                    "ban",
                    reader
                ),
                statusByCtn,
                mask,
                null
            )
        }
    }

    /**
     * Writes statusByCtn even when it is empty, so reading the output back takes the
     * direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: MultilineRecommendedPlans?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("ban")
        stringAdapter.toJson(writer, value_.ban)
        writer.name("statusByCtn")
        listOfMultilineTvmRecommendedPlansAdapter.toJson(writer, value_.statusByCtn)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length of the text: 21 characters for the prefix, 25 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("MultilineRecommendedPlans")
            append(')')
        }
    }
}
