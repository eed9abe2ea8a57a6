package unnamed

/** Contract of AccessoriesInteractor (from its implementers and callers in rogers.platform.feature.usage). */
interface AccessoriesInteractorContract {
}
