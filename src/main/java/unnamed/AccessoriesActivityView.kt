package unnamed

/** Contract of AccessoriesActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface AccessoriesActivityView {
}
