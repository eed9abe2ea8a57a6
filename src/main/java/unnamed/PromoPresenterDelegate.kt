package unnamed

/** Contract of PromoPresenterDelegate (from its implementers and callers in rogers.platform.feature.usage). */
interface PromoPresenterDelegate {
}
