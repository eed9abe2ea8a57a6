package unnamed

/** Contract of PpcContainerActivity (from its implementers and callers in rogers.platform.feature.usage). */
interface ActivityScopedContext {
}
