/*
 * Two ways to build a RecommendedPlanList: the JsonClass path reads an object holding a
 * recommendedPlans field, and the nested MoshiAdapter builds one from a bare JSON array of plans.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonClass

import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class RecommendedPlanList(
    val recommendedPlans: List<RecommendedPlan>,
) {

    class MoshiAdapter {

        /**
         * Moshi calls this once it has decoded an array into a List of RecommendedPlan, then wraps
         * that list, so an empty array yields an empty plan list.
         */
        @FromJson
        fun recommendedPlanListFromJson(recommendedPlans: List<RecommendedPlan>): RecommendedPlanList {
            val list = ArrayList<RecommendedPlan>()
            for (plan in recommendedPlans) {
                list.add(plan)
            }
            return RecommendedPlanList(recommendedPlans = list)
        }
    }
}
