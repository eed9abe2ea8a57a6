package unnamed

/** Contract of PlanDetailsActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface PlanDetailsActivityHolder {
}
