/*
 * Converts MultilineRecommendedPlan to and from a JSON object with Moshi. The constructor resolves
 * one delegate adapter for each distinct value type, and the sixteen properties share those
 * delegates. fromJson matches each key against the options table by index and decodes the value
 * into a local variable. It builds the plan only after the object closes, so every property is
 * required and must be non-null. toJson writes the same sixteen names, in the same order, through
 * the same delegates.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.plan.response.model.Description

/**
 * Every delegate is resolved when this adapter is constructed, so a nested type that Moshi cannot
 * adapt fails here rather than on the first read.
 */
class MultilineRecommendedPlanJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultilineRecommendedPlan>() {
    /**
     * The position of each name is the index selectName returns, so branch 0 in fromJson is
     * planName and branch 15 is addOns; reordering these names without renumbering the branches
     * would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "planName", "planNameFr", "soc", "familyShareStatus", "listPrice",
        "actualPrice", "ctActualPrice", "dataPlan", "overagePrice",
        "autopayEligiblePricePlan", "primaryFeatures", "secondaryFeatures",
        "features", "featuresFr", "taxInfo", "addOns"
    )

    /**
     * Shared by planName, planNameFr, soc and familyShareStatus; the last argument only labels the
     * lookup and does not tie the adapter to planName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "planName"
    )

    /**
     * Primitive int adapter shared by listPrice, actualPrice, ctActualPrice, dataPlan and
     * overagePrice.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "listPrice"
    )

    /**
     * Used only for autopayEligiblePricePlan.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "autopayEligiblePricePlan"
    )

    /**
     * Built from a parameterized List<Description> type so that Description's own adapter decodes
     * each element; primaryFeatures and secondaryFeatures share it.
     */
    private val listOfDescriptionAdapter: JsonAdapter<List<Description>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Description::class.java
        ),
        emptySet(), "primaryFeatures"
    )

    /**
     * Element-typed List<String> adapter shared by features and featuresFr.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(), "features"
    )

    /**
     * Delegates the whole nested taxInfo object to CtnTaxInfo's adapter.
     */
    private val ctnTaxInfoAdapter: JsonAdapter<CtnTaxInfo> = moshi.adapter(
        CtnTaxInfo::class.java,
        emptySet(), "taxInfo"
    )

    /**
     * Decodes addOns element by element through CtnAddOn's adapter.
     */
    private val listOfCtnAddOnAdapter: JsonAdapter<List<CtnAddOn>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CtnAddOn::class.java
        ),
        emptySet(), "addOns"
    )

    /**
     * Reads one object in a single pass, and each local stays null until its branch runs. Presence
     * is checked only after the loop, so key order does not matter, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): MultilineRecommendedPlan {
        var planName: String? = null
        var planNameFr: String? = null
        var soc: String? = null
        var familyShareStatus: String? = null
        var listPrice: Int? = null
        var actualPrice: Int? = null
        var ctActualPrice: Int? = null
        var dataPlan: Int? = null
        var overagePrice: Int? = null
        var autopayEligiblePricePlan: Boolean? = null
        var primaryFeatures: List<Description>? = null
        var secondaryFeatures: List<Description>? = null
        var features: List<String>? = null
        var featuresFr: List<String>? = null
        var taxInfo: CtnTaxInfo? = null
        var addOns: List<CtnAddOn>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value are consumed together, which keeps the reader
                    // aligned; without skipValue, the next selectName would land on a value
                    // instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a JSON null fails here with unexpectedNull, which
                // names the property; a key that never appears is reported after the loop instead.
                0 -> planName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "planName",
                        "planName", reader
                    )

                1 -> planNameFr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "planNameFr",
                        "planNameFr", reader
                    )

                2 -> soc = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "soc",
                        "soc", reader
                    )

                3 -> familyShareStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "familyShareStatus",
                        "familyShareStatus", reader
                    )

                // Example: {"listPrice": 45} matches index 4, so this branch sets listPrice to 45.
                4 -> listPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "listPrice",
                        "listPrice", reader
                    )

                5 -> actualPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "actualPrice",
                        "actualPrice", reader
                    )

                6 -> ctActualPrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ctActualPrice",
                        "ctActualPrice", reader
                    )

                7 -> dataPlan = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dataPlan",
                        "dataPlan", reader
                    )

                8 -> overagePrice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "overagePrice",
                        "overagePrice", reader
                    )

                9 -> autopayEligiblePricePlan = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "autopayEligiblePricePlan",
                        "autopayEligiblePricePlan", reader
                    )

                // An empty array is accepted and yields an empty list; only null is rejected.
                10 -> primaryFeatures = listOfDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "primaryFeatures",
                        "primaryFeatures", reader
                    )

                11 -> secondaryFeatures = listOfDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "secondaryFeatures",
                        "secondaryFeatures", reader
                    )

                12 -> features = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "features",
                        "features", reader
                    )

                13 -> featuresFr = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "featuresFr",
                        "featuresFr", reader
                    )

                14 -> taxInfo = ctnTaxInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "taxInfo",
                        "taxInfo", reader
                    )

                15 -> addOns = listOfCtnAddOnAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "addOns",
                        "addOns", reader
                    )
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object resumes at
        // the next token.
        reader.endObject()

        // Each missingProperty fires for a key that never appeared. Kotlin evaluates these
        // arguments in the order written, so the first absent property in this list is the one
        // reported.
        return MultilineRecommendedPlan(
            planName = planName ?: throw Util.missingProperty(
                "planName",
                "planName", reader
            ),
            planNameFr = planNameFr ?: throw Util.missingProperty(
                "planNameFr",
                "planNameFr", reader
            ),
            soc = soc ?: throw Util.missingProperty("soc", "soc", reader),
            familyShareStatus = familyShareStatus ?: throw Util.missingProperty(
                "familyShareStatus",
                "familyShareStatus", reader
            ),
            listPrice = listPrice ?: throw Util.missingProperty(
                "listPrice",
                "listPrice", reader
            ),
            actualPrice = actualPrice ?: throw Util.missingProperty(
                "actualPrice",
                "actualPrice", reader
            ),
            ctActualPrice = ctActualPrice ?: throw Util.missingProperty(
                "ctActualPrice",
                "ctActualPrice", reader
            ),
            dataPlan = dataPlan ?: throw Util.missingProperty(
                "dataPlan",
                "dataPlan", reader
            ),
            overagePrice = overagePrice ?: throw Util.missingProperty(
                "overagePrice",
                "overagePrice", reader
            ),
            autopayEligiblePricePlan = autopayEligiblePricePlan ?: throw Util.missingProperty(
                "autopayEligiblePricePlan",
                "autopayEligiblePricePlan",
                reader
            ),
            primaryFeatures = primaryFeatures ?: throw Util.missingProperty(
                "primaryFeatures",
                "primaryFeatures", reader
            ),
            secondaryFeatures = secondaryFeatures ?: throw Util.missingProperty(
                "secondaryFeatures",
                "secondaryFeatures", reader
            ),
            features = features ?: throw Util.missingProperty(
                "features",
                "features", reader
            ),
            featuresFr = featuresFr ?: throw Util.missingProperty(
                "featuresFr",
                "featuresFr", reader
            ),
            taxInfo = taxInfo ?: throw Util.missingProperty(
                "taxInfo",
                "taxInfo", reader
            ),
            addOns = addOns ?: throw Util.missingProperty(
                "addOns",
                "addOns", reader
            )
        )
    }

    /**
     * Writes every property unconditionally in the options order, so the output can be read back
     * by fromJson. A null plan is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MultilineRecommendedPlan?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Names and values must alternate inside beginObject and endObject; a missing name call
        // would leave the writer in an invalid state.
        writer.beginObject()
        writer.name("planName")
        stringAdapter.toJson(writer, value_.planName)
        writer.name("planNameFr")
        stringAdapter.toJson(writer, value_.planNameFr)
        writer.name("soc")
        stringAdapter.toJson(writer, value_.soc)
        writer.name("familyShareStatus")
        stringAdapter.toJson(writer, value_.familyShareStatus)
        writer.name("listPrice")
        intAdapter.toJson(writer, value_.listPrice)
        writer.name("actualPrice")
        intAdapter.toJson(writer, value_.actualPrice)
        writer.name("ctActualPrice")
        intAdapter.toJson(writer, value_.ctActualPrice)
        writer.name("dataPlan")
        intAdapter.toJson(writer, value_.dataPlan)
        writer.name("overagePrice")
        intAdapter.toJson(writer, value_.overagePrice)
        writer.name("autopayEligiblePricePlan")
        booleanAdapter.toJson(writer, value_.autopayEligiblePricePlan)
        writer.name("primaryFeatures")
        listOfDescriptionAdapter.toJson(writer, value_.primaryFeatures)
        writer.name("secondaryFeatures")
        listOfDescriptionAdapter.toJson(writer, value_.secondaryFeatures)
        writer.name("features")
        listOfStringAdapter.toJson(writer, value_.features)
        writer.name("featuresFr")
        listOfStringAdapter.toJson(writer, value_.featuresFr)
        writer.name("taxInfo")
        ctnTaxInfoAdapter.toJson(writer, value_.taxInfo)
        writer.name("addOns")
        listOfCtnAddOnAdapter.toJson(writer, value_.addOns)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length of the text: 21 characters for the prefix, 24 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("MultilineRecommendedPlan")
            append(')')
        }
    }
}
