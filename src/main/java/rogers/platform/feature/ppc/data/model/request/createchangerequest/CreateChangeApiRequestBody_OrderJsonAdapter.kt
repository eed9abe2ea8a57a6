/*
 * Converts CreateChangeApiRequestBody.Order to and from a JSON object with eight required keys:
 * four strings, two nested Plan objects and two lists of AddonOrDiscount. Parsing walks the keys
 * in any order into local nullables, passing nested values to the Plan and list adapters obtained
 * from the Moshi instance, then builds the Order only after the object closes. Writing emits the
 * same eight keys in a fixed order through those same adapters. The JSON key "emailAddress" is
 * bound to the Kotlin property email, so that pair is the one place where the JSON name and the
 * field name differ.
 */
package rogers.platform.feature.ppc.data.model.request.createchangerequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateChangeApiRequestBody_OrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateChangeApiRequestBody.Order>() {
    /**
     * Each name's position is its branch number below, for example index 3 is "emailAddress" and
     * index 7 is "discounts"; the list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activityType", "cartId", "subscriptionAlias",
            "emailAddress", "currentPlan", "newPlan", "addOns", "discounts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityType")

    /**
     * Shared by currentPlan and newPlan because both hold the same type.
     */
    private val planAdapter: JsonAdapter<CreateChangeApiRequestBody.Plan> = moshi.adapter(
        CreateChangeApiRequestBody.Plan::class.java, emptySet(), "currentPlan")

    /**
     * Reused for discounts as well, since both lists share the element type AddonOrDiscount.
     */
    private val addOnsAdapter: JsonAdapter<List<CreateChangeApiRequestBody.AddonOrDiscount>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CreateChangeApiRequestBody.AddonOrDiscount::class.java),
            emptySet(), "addOns")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CreateChangeApiRequestBody.Order").append(')') }

    override fun fromJson(reader: JsonReader): CreateChangeApiRequestBody.Order {
        var activityType: String? = null
        var cartId: String? = null
        var subscriptionAlias: String? = null
        var email: String? = null
        var currentPlan: CreateChangeApiRequestBody.Plan? = null
        var newPlan: CreateChangeApiRequestBody.Plan? = null
        var addOns: List<CreateChangeApiRequestBody.AddonOrDiscount>? = null
        var discounts: List<CreateChangeApiRequestBody.AddonOrDiscount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    activityType = stringAdapter.fromJson(reader)
                    if (activityType == null)
                        throw Util.unexpectedNull("activityType", "activityType", reader)
                }

                1 -> {
                    cartId = stringAdapter.fromJson(reader)
                    if (cartId == null)
                        throw Util.unexpectedNull("cartId", "cartId", reader)
                }

                2 -> {
                    subscriptionAlias = stringAdapter.fromJson(reader)
                    if (subscriptionAlias == null)
                        throw Util.unexpectedNull("subscriptionAlias", "subscriptionAlias", reader)
                }

                3 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null)
                        // The error reports the property name email together with the JSON name
                        // emailAddress, so a failure can be traced to either name.
                        throw Util.unexpectedNull("email", "emailAddress", reader)
                }

                4 -> {
                    // The nested object is parsed in full by the Plan adapter, and any error it
                    // raises stops this parse as well.
                    currentPlan = planAdapter.fromJson(reader)
                    if (currentPlan == null)
                        throw Util.unexpectedNull("currentPlan", "currentPlan", reader)
                }

                5 -> {
                    newPlan = planAdapter.fromJson(reader)
                    if (newPlan == null)
                        throw Util.unexpectedNull("newPlan", "newPlan", reader)
                }

                6 -> {
                    // An empty array is accepted and gives an empty list; only an explicit null is
                    // rejected.
                    addOns = addOnsAdapter.fromJson(reader)
                    if (addOns == null)
                        throw Util.unexpectedNull("addOns", "addOns", reader)
                }

                7 -> {
                    discounts = addOnsAdapter.fromJson(reader)
                    if (discounts == null)
                        throw Util.unexpectedNull("discounts", "discounts", reader)
                }

                -1 -> {
                    // Keys outside the eight known names are skipped together with their values,
                    // however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default here, so leaving out any one of the eight keys throws
        // missingProperty rather than building an Order.
        return CreateChangeApiRequestBody.Order(
            activityType = activityType ?: throw Util.missingProperty("activityType", "activityType", reader),
            cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
            subscriptionAlias = subscriptionAlias ?: throw Util.missingProperty("subscriptionAlias", "subscriptionAlias",
                    reader),
            email = email ?: throw Util.missingProperty("email", "emailAddress", reader),
            currentPlan = currentPlan ?: throw Util.missingProperty("currentPlan", "currentPlan", reader),
            newPlan = newPlan ?: throw Util.missingProperty("newPlan", "newPlan", reader),
            addOns = addOns ?: throw Util.missingProperty("addOns", "addOns", reader),
            discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateChangeApiRequestBody.Order?) {
        if (value_ == null)
            // Only non-null Orders are written; a nullable reference must go through a nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activityType")
        stringAdapter.toJson(writer, value_.activityType)
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("subscriptionAlias")
        stringAdapter.toJson(writer, value_.subscriptionAlias)
        // The property email is written under the JSON key "emailAddress", which mirrors how
        // fromJson reads it.
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.email)
        writer.name("currentPlan")
        planAdapter.toJson(writer, value_.currentPlan)
        writer.name("newPlan")
        planAdapter.toJson(writer, value_.newPlan)
        writer.name("addOns")
        // The discounts list is written with the same list adapter as addOns.
        addOnsAdapter.toJson(writer, value_.addOns)
        writer.name("discounts")
        addOnsAdapter.toJson(writer, value_.discounts)
        writer.endObject()
    }
}
