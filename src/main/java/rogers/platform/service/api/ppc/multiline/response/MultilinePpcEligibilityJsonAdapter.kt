/*
 * Reads and writes MultilinePpcEligibility as a JSON object with keys ban, status,
 * isForcedMigration and statusByCtn, using a name table and per-type delegate adapters built in
 * init. fromJson uses a bitmask to record whether statusByCtn appeared. If it did, the public
 * constructor is called. If it did not, the Kotlin defaults constructor is found once by
 * reflection, cached, and fills in the empty-list default.
 */
package rogers.platform.service.api.ppc.multiline.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultilinePpcEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<MultilinePpcEligibility>() {

    /**
     * Key order here fixes the indexes selectName returns in fromJson, 0 for ban through 3 for
     * statusByCtn.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String?>
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val statusByCtnListAdapter: JsonAdapter<List<StatusByCtn>>

    /**
     * Cached defaults constructor; two threads on a first call may each look it up, and both store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MultilinePpcEligibility>? = null

    init {
        options = JsonReader.Options.of(
            "ban", "status", "isForcedMigration", "statusByCtn"
        )

        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "ban"
        )

        // The boxed type maps to Moshi's Boolean adapter for nullable values, so a JSON null reads
        // as null.
        booleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isForcedMigration"
        )

        statusByCtnListAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, StatusByCtn::class.java),
            emptySet(),
            "statusByCtn"
        )
    }

    override fun fromJson(reader: JsonReader): MultilinePpcEligibility {
        reader.beginObject()
        var ban: String?           = null
        var status: String?        = null
        var isForcedMigration: Boolean?       = null
        var statusByCtn: List<StatusByCtn>? = null
        // All bits start set; bit 3 (value 8) stands for statusByCtn, the one parameter with a
        // default, and is cleared once that key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0    -> ban = stringAdapter.fromJson(reader)
                1    -> status = stringAdapter.fromJson(reader)
                2    -> isForcedMigration = booleanAdapter.fromJson(reader)

                3    -> {
                    // A present but null statusByCtn is rejected with a JsonDataException rather
                    // than replaced by the default; only an absent key gets emptyList().
                    statusByCtn = statusByCtnListAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("statusByCtn", "statusByCtn", reader)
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

        // Example: with statusByCtn read, -1 and not 8 gives -9, so the direct constructor runs;
        // with the key missing, mask0 stays -1.
        return if (mask0 == -9) {
            // All parameters with defaults are set, invoke the constructor directly
            MultilinePpcEligibility(
                ban,
                status,
                isForcedMigration,
                statusByCtn as List<StatusByCtn>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MultilinePpcEligibility> =
                constructorRef ?: MultilinePpcEligibility::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The mask tells the defaults constructor which arguments to replace, so the null
            // statusByCtn passed here becomes emptyList(); the final null fills the marker
            // parameter.
            localConstructor.newInstance(
                ban,
                status,
                isForcedMigration,
                statusByCtn,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: MultilinePpcEligibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, each value going through the
        // delegate adapter built in init.
        writer.beginObject()
        writer.name("ban")
        stringAdapter.toJson(writer, value_.ban)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("isForcedMigration")
        booleanAdapter.toJson(writer, value_.isForcedMigration)
        writer.name("statusByCtn")
        statusByCtnListAdapter.toJson(writer, value_.statusByCtn)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
        // closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("MultilinePpcEligibility")
            append(')')
        }
    }

}
