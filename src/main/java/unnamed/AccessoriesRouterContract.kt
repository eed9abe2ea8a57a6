package unnamed

/** Contract of AccessoriesRouter (from its implementers and callers in rogers.platform.feature.usage). */
interface AccessoriesRouterContract {
}
