package unnamed

/** Contract of RecommendedPlanActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface RecommendedPlanViewContract {
}
