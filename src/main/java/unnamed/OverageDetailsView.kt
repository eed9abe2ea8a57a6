package unnamed

/** Contract of OverageDetailsActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface OverageDetailsView {
}
