/*
 * Reads and writes FiveGHIContentfullResponse as a JSON object with the keys usageBanner,
 * offerCentral, plansPage, plans and formData. The constructor builds three Moshi adapters once
 * and reuses them. One list-of-BannerItem adapter serves all three banner keys, one adapter
 * handles the plan list and one handles the form data. fromJson fills one local per key and builds
 * the response after the closing brace. toJson emits the keys in the same order.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FiveGHIContentfullResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FiveGHIContentfullResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "usageBanner",
        "offerCentral",
        "plansPage",
        "plans",
        "formData",
    )

    /**
     * Types.newParameterizedType builds the List<BannerItem> type, so Moshi returns a collection
     * adapter that passes each element to the BannerItem adapter. A JSON null list reads as null.
     */
    private val nullableListOfBannerItemAdapter: JsonAdapter<List<BannerItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerItem::class.java), emptySet(), "usageBanner")

    private val nullableListOfPlanItemAdapter: JsonAdapter<List<PlanItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PlanItem::class.java),
            emptySet(),
            "plans",
        )

    /**
     * The label "contentFullFormData" names the property, while the JSON key read and written for
     * it is "formData".
     */
    private val nullableContentFullFormDataAdapter: JsonAdapter<ContentFullFormData?> =
        moshi.adapter(ContentFullFormData::class.java, emptySet(), "contentFullFormData")

    override fun fromJson(reader: JsonReader): FiveGHIContentfullResponse {
        reader.beginObject()
        var usageBanner: List<BannerItem>? = null
        var offerCentral: List<BannerItem>? = null
        var plansPage: List<BannerItem>? = null
        var plans: List<PlanItem>? = null
        var contentFullFormData: ContentFullFormData? = null
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of options, so adding or reordering a key there
            // means updating these branches too. Keys may arrive in any order, and a repeated key
            // keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> usageBanner = this.nullableListOfBannerItemAdapter.fromJson(reader)
                1 -> offerCentral = this.nullableListOfBannerItemAdapter.fromJson(reader)
                2 -> plansPage = this.nullableListOfBannerItemAdapter.fromJson(reader)
                3 -> plans = this.nullableListOfPlanItemAdapter.fromJson(reader)
                4 -> contentFullFormData = this.nullableContentFullFormDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This is reached only once hasNext finds no more entries, and any key that was never seen
        // leaves its field null.
        reader.endObject()
        return FiveGHIContentfullResponse(
            usageBanner = usageBanner,
            offerCentral = offerCentral,
            plansPage = plansPage,
            plans = plans,
            contentFullFormData = contentFullFormData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FiveGHIContentfullResponse?) {
        // A null response is rejected here, so callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("usageBanner")
        this.nullableListOfBannerItemAdapter.toJson(writer, value_.usageBanner)
        writer.name("offerCentral")
        this.nullableListOfBannerItemAdapter.toJson(writer, value_.offerCentral)
        writer.name("plansPage")
        this.nullableListOfBannerItemAdapter.toJson(writer, value_.plansPage)
        writer.name("plans")
        this.nullableListOfPlanItemAdapter.toJson(writer, value_.plans)
        writer.name("formData")
        this.nullableContentFullFormDataAdapter.toJson(writer, value_.contentFullFormData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FiveGHIContentfullResponse)"
}
