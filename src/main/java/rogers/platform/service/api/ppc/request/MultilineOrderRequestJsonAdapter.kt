/*
 * Converts MultilineOrderRequest to and from JSON with Moshi, handing each field to a delegate
 * adapter built once in the constructor. fromJson reads keys in any order into local nullables and
 * rejects null or missing required fields. It also tracks in mask0 whether isForcedMigration
 * appeared, which picks either the plain constructor or a cached reflective call to the defaults
 * constructor. toJson writes all four fields in a fixed order.
 */
package rogers.platform.service.api.ppc.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultilineOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MultilineOrderRequest>() {
    /**
     * Keys in the order whose index selectName returns; the when branches 0 to 3 rely on this
     * order, so any reordering must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerBan", "customerPhoneNumbers",
            "deliveryOption", "isForcedMigration")

    /**
     * Shared by customerBan and deliveryOption; the last argument only labels the field in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customerBan")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "customerPhoneNumbers")

    /**
     * Boxed Boolean, so a JSON null is kept as null rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isForcedMigration")

    /**
     * Looked up on first use of the defaults path; concurrent first reads may each repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MultilineOrderRequest>? = null

    override fun fromJson(reader: JsonReader): MultilineOrderRequest {
        var customerBan: String? = null
        var customerPhoneNumbers: List<String>? = null
        var deliveryOption: String? = null
        var isForcedMigration: Boolean? = null
        // Bit 3 stands for the fourth constructor parameter, isForcedMigration; it starts set,
        // meaning "use the default", and is cleared once that key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value fails here at once; an absent key is caught after the
                // loop instead. A repeated key overwrites the earlier value.
                0 -> customerBan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerBan", "customerBan", reader)
                1 -> customerPhoneNumbers = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("customerPhoneNumbers", "customerPhoneNumbers",
                                reader)
                2 -> deliveryOption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deliveryOption", "deliveryOption", reader)
                3 -> {
                    isForcedMigration = nullableBooleanAdapter.fromJson(reader)
                    // Cleared even for JSON null, so an explicit null stays null and only a
                    // missing key yields the default false.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: input containing "isForcedMigration":true leaves mask0 at -9 (0xfffffff7) and
        // takes this branch; without that key mask0 stays -1 and the else branch lets the
        // constructor fill in false.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MultilineOrderRequest(
                    customerBan = customerBan ?:
                            throw Util.missingProperty("customerBan", "customerBan", reader),
                    customerPhoneNumbers = customerPhoneNumbers ?:
                            throw Util.missingProperty("customerPhoneNumbers",
                                    "customerPhoneNumbers", reader),
                    deliveryOption = deliveryOption ?:
                            throw Util.missingProperty("deliveryOption", "deliveryOption", reader),
                    isForcedMigration = isForcedMigration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MultilineOrderRequest> =
                this.constructorRef ?:
                    MultilineOrderRequest::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, String::class.java, Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // Passes the four fields, the mask whose set bit 3 selects the default, and null for
            // the marker parameter; required fields are still checked first.
            return localConstructor.newInstance(
                    customerBan ?: throw Util.missingProperty("customerBan", "customerBan", reader),
                    customerPhoneNumbers ?:
                        throw Util.missingProperty("customerPhoneNumbers", "customerPhoneNumbers",
                        reader),
                    deliveryOption ?: throw Util.missingProperty("deliveryOption", "deliveryOption",
                        reader),
                    isForcedMigration, mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultilineOrderRequest?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
            "nullable values.")
        // Keys follow the options order; a null isForcedMigration is written as JSON null or
        // dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customerBan")
        stringAdapter.toJson(writer, value_.customerBan)
        writer.name("customerPhoneNumbers")
        listOfStringAdapter.toJson(writer, value_.customerPhoneNumbers)
        writer.name("deliveryOption")
        stringAdapter.toJson(writer, value_.deliveryOption)
        writer.name("isForcedMigration")
        nullableBooleanAdapter.toJson(writer, value_.isForcedMigration)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length of "GeneratedJsonAdapter(MultilineOrderRequest)": 20 + 1 +
     * 21 + 1.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("MultilineOrderRequest")
                    .append(')')
    }
}
