package unnamed

/** Contract of AccessoriesDetailsRouter (from its implementers and callers in rogers.platform.feature.usage). */
interface AccessoriesDetailsRouterContract {
}
