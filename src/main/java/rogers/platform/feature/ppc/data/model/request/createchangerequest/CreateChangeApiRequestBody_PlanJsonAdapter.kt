/*
 * Converts CreateChangeApiRequestBody.Plan to and from JSON, where planCode and sharingType are
 * required strings and planType is optional. A bit mask records whether planType was present: if
 * it was, the constructor is called directly with all three values. If it was not, a reflectively
 * found constructor that also takes the mask is called, and a cached reference keeps that lookup
 * from repeating on later calls.
 */
package rogers.platform.feature.ppc.data.model.request.createchangerequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateChangeApiRequestBody_PlanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateChangeApiRequestBody.Plan>() {
    /**
     * Branch numbers follow this order: 0 is planCode, 1 is planType and 2 is sharingType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planCode", "planType", "sharingType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "planCode")

    /**
     * planType has its own adapter, and its parse branch has no null check, so a JSON null for it
     * is stored as null rather than rejected.
     */
    private val planTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "planType")

    /**
     * Volatile, so a constructor stored by one thread is seen by the others; at worst two threads
     * each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<CreateChangeApiRequestBody.Plan>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CreateChangeApiRequestBody.Plan").append(')') }

    override fun fromJson(reader: JsonReader): CreateChangeApiRequestBody.Plan {
        var planCode: String? = null
        var sharingType: String? = null
        var planType: String? = null
        // Starts with every bit set (-1); bit 1, value 0x2, stands for planType.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    planCode = stringAdapter.fromJson(reader)
                    if (planCode == null)
                        throw Util.unexpectedNull("planCode", "planCode", reader)
                }

                1 -> {
                    planType = planTypeAdapter.fromJson(reader)
                    // Seeing planType clears bit 1, so the mask goes from -1 (0xFFFFFFFF) to -3
                    // (0xFFFFFFFD).
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    sharingType = stringAdapter.fromJson(reader)
                    if (sharingType == null)
                        throw Util.unexpectedNull("sharingType", "sharingType", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // planType was present: call the primary constructor, otherwise the defaults constructor with the mask
        if (mask == 0xfffffffd.toInt()) {
            return CreateChangeApiRequestBody.Plan(
                planCode = planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
                sharingType = sharingType ?: throw Util.missingProperty("sharingType", "sharingType", reader),
                planType = planType,
            )
        }
        // Looks up the constructor that takes three strings, an int mask and a marker, then stores
        // it for later calls.
        val localConstructor = constructorRef ?:
            CreateChangeApiRequestBody.Plan::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments are passed by position in the order planCode, planType, sharingType, then the
        // mask and a null marker, with the required checks applied as on the direct path.
        return localConstructor.newInstance(
            planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
            planType,
            sharingType ?: throw Util.missingProperty("sharingType", "sharingType", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateChangeApiRequestBody.Plan?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("planCode")
        stringAdapter.toJson(writer, value_.planCode)
        writer.name("planType")
        // planType may be null, and it is written through the same adapter that read it.
        planTypeAdapter.toJson(writer, value_.planType)
        writer.name("sharingType")
        stringAdapter.toJson(writer, value_.sharingType)
        writer.endObject()
    }
}
