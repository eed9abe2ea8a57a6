/*
 * Converts InternetPlanDetails to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter for each of the four keys. fromJson fills four nullable locals while it scans
 * the object and builds the model at the end, and toJson writes the same four names in the same
 * order.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Feature

class InternetPlanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<InternetPlanDetails>() {
    private val options: JsonReader.Options
    private val nullableDescriptionAdapter: JsonAdapter<Description?>
    private val nullableListOfPriceAdapter: JsonAdapter<List<Price>?>
    private val nullableAllowancesAdapter: JsonAdapter<Allowances?>
    private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?>
    init {
        // selectName returns positions in this list: description is 0, price 1, allowances 2 and
        // features 3, matching the when branches in fromJson.
        val options: JsonReader.Options = JsonReader.Options.of("description", "price", "allowances", "features")
        this.options = options
        var nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(
            Description::class.java, kotlin.collections.emptySet(), "description"
        )
        this.nullableDescriptionAdapter = nullableDescriptionAdapter
        // newParameterizedType builds the List<Price> type, so Moshi returns a list adapter that
        // reads each element through the Price adapter. A bare List class would lose the element
        // type.
        var nullableListOfPriceAdapter: JsonAdapter<List<Price>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
            Price::class.java), kotlin.collections.emptySet(), "price"
        )
        this.nullableListOfPriceAdapter = nullableListOfPriceAdapter
        var nullableAllowancesAdapter: JsonAdapter<Allowances?> = moshi.adapter(
            Allowances::class.java, kotlin.collections.emptySet(), "allowances"
        )
        this.nullableAllowancesAdapter = nullableAllowancesAdapter
        var nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
            Feature::class.java), kotlin.collections.emptySet(), "features"
        )
        this.nullableListOfFeatureAdapter = nullableListOfFeatureAdapter
    }

    /**
     * 41 is the exact length of the result: 21 for the prefix and opening parenthesis, 19 for
     * InternetPlanDetails and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InternetPlanDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): InternetPlanDetails? {
        var description: Description? = null
        var price: List<Price>? = null
        var allowances: Allowances? = null
        var features: List<Feature>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is missing leaves its local null, and a key that is repeated overwrites
            // the earlier value.
            when (reader.selectName(this.options)) {
                0 -> description = this.nullableDescriptionAdapter.fromJson(reader)
                1 -> price = this.nullableListOfPriceAdapter.fromJson(reader)
                2 -> allowances = this.nullableAllowancesAdapter.fromJson(reader)
                3 -> features = this.nullableListOfFeatureAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue steps over the whole value, including any nested arrays or
                    // objects, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InternetPlanDetails(
            description = description,
            price = price,
            allowances = allowances,
            features = features
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InternetPlanDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written even when their values are null; whether such keys appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        this.nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("price")
        this.nullableListOfPriceAdapter.toJson(writer, value_.price)
        writer.name("allowances")
        this.nullableAllowancesAdapter.toJson(writer, value_.allowances)
        writer.name("features")
        this.nullableListOfFeatureAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
