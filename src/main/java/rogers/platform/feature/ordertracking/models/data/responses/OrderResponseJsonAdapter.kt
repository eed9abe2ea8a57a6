/*
 * Converts OrderResponse to and from a JSON object of fifteen string fields with Moshi. fromJson
 * matches each key by its index in options, reads the value with one shared string adapter, and
 * clears that key's bit in a mask. When every key was seen, it calls the plain constructor.
 * Otherwise it calls, by reflection, Kotlin's default-argument constructor, which takes the mask
 * and fills the unset parameters with OrderResponse's declared defaults; that constructor is
 * looked up once and cached. toJson writes the same fifteen keys in the same order.
 */
package rogers.platform.feature.ordertracking.models.data.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class OrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse>() {
    /**
     * The position of each name is the index that selectName returns. It must stay in step with
     * the when branches and with the mask bit each branch clears (index i clears bit 2^i).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ctn",
            "itemNumber",
            "itemNameEn",
            "itemNameFr",
            "lineStatus",
            "orderedDate",
            "backorder-message-en",
            "backorder-message-fr",
            "trackingUrl",
            "wayBill",
            "ban",
            "orderId",
            "address",
            "shippedDate",
            "lob"
        )

    /**
     * All fifteen fields are nullable strings, so this one adapter reads and writes every one of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ctn")

    @Volatile
    private var constructorRef: Constructor<OrderResponse>? = null
    override fun fromJson(reader: JsonReader): OrderResponse {
        // These start as null. A key that never appears still gets its default later through the
        // mask, not this null.
        var ctn: String? = null
        var itemNumber: String? = null
        var itemNameEn: String? = null
        var itemNameFr: String? = null
        var lineStatus: String? = null
        var orderedDate: String? = null
        var backOrderMessageEn: String? = null
        var backOrderMessageFr: String? = null
        var trackingUrl: String? = null
        var wayBill: String? = null
        var ban: String? = null
        var orderId: String? = null
        var address: String? = null
        var shippedDate: String? = null
        var lob: String? = null
        // All bits start set, and a set bit means "use the default". Example: JSON with only ctn
        // and orderId clears bits 0 and 11 and leaves the rest set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name. Extra keys in
                    // the payload are therefore ignored rather than causing a failure.
                    reader.skipValue()
                }

                0 -> {
                    ctn = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept as null instead of being replaced by the default. A repeated key
                    // overwrites the earlier value, and clearing the bit again changes nothing.
                    mask = mask and 1.inv()
                }

                1 -> {
                    itemNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    itemNameEn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    itemNameFr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    lineStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    orderedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    backOrderMessageEn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    backOrderMessageFr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    trackingUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    wayBill = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    ban = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    shippedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    lob = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has every bit above the low fifteen set. The mask equals it only when all
        // fifteen low bits were cleared, that is, when every key appeared. Example: if lob is
        // missing, bit 14 (16384) stays set, the mask is 0xffffc000, and the reflective path runs.
        return if (mask == 0xffff8000.toInt()) {
            OrderResponse(
                ctn = ctn,
                itemNumber = itemNumber,
                itemNameEn = itemNameEn,
                itemNameFr = itemNameFr,
                lineStatus = lineStatus,
                orderedDate = orderedDate,
                backOrderMessageEn = backOrderMessageEn,
                backOrderMessageFr = backOrderMessageFr,
                trackingUrl = trackingUrl,
                wayBill = wayBill,
                ban = ban,
                orderId = orderId,
                address = address,
                shippedDate = shippedDate,
                lob = lob
            )
        } else {
            // The signature is the fifteen String parameters, then an int mask, then Moshi's
            // marker type. It must match the constructor Kotlin emits for OrderResponse's
            // defaults, or getDeclaredConstructor throws.
            val localConstructorRef =
                constructorRef
                    ?: OrderResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // The constructor is stored here so later calls that have missing keys
                        // skip the reflective lookup.
                        constructorRef = it
                    }
            // The mask tells the constructor which parameters to replace with defaults. The
            // trailing null fills the marker parameter, which exists only to make this signature
            // distinct.
            localConstructorRef.newInstance(
                ctn,
                itemNumber,
                itemNameEn,
                itemNameFr,
                lineStatus,
                orderedDate,
                backOrderMessageEn,
                backOrderMessageFr,
                trackingUrl,
                wayBill,
                ban,
                orderId,
                address,
                shippedDate,
                lob,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
        // A null value is refused here. Callers that need null written must go through nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every field is handed to the string adapter, null or not, under the same JSON names that
        // options uses. Whether a null is actually written depends on the writer's settings.
        writer.beginObject()
        writer.name("ctn")
        nullableStringAdapter.toJson(writer, value_.ctn)
        writer.name("itemNumber")
        nullableStringAdapter.toJson(writer, value_.itemNumber)
        writer.name("itemNameEn")
        nullableStringAdapter.toJson(writer, value_.itemNameEn)
        writer.name("itemNameFr")
        nullableStringAdapter.toJson(writer, value_.itemNameFr)
        writer.name("lineStatus")
        nullableStringAdapter.toJson(writer, value_.lineStatus)
        writer.name("orderedDate")
        nullableStringAdapter.toJson(writer, value_.orderedDate)
        writer.name("backorder-message-en")
        nullableStringAdapter.toJson(writer, value_.backOrderMessageEn)
        writer.name("backorder-message-fr")
        nullableStringAdapter.toJson(writer, value_.backOrderMessageFr)
        writer.name("trackingUrl")
        nullableStringAdapter.toJson(writer, value_.trackingUrl)
        writer.name("wayBill")
        nullableStringAdapter.toJson(writer, value_.wayBill)
        writer.name("ban")
        nullableStringAdapter.toJson(writer, value_.ban)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("shippedDate")
        nullableStringAdapter.toJson(writer, value_.shippedDate)
        writer.name("lob")
        nullableStringAdapter.toJson(writer, value_.lob)
        writer.endObject()
    }

    /**
     * This label identifies the adapter when it is printed, for example in logs or while
     * debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OrderResponse)"
}
