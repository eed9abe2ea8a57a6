package rogers.platform.feature.profilesettings.contactinfo.viewmodels.model

/**
 * Sealed, so a when over Loading, Success and Error can be exhaustive without an else branch.
 */
sealed class ContactBillingResult {
    /**
     * Will be emitted when data is loading.
     * @param loading - loading payload.
     */
    data class Loading(val loading: Any) : ContactBillingResult()

    /**
     * Will be emitted when data is loaded successfully.
     * @param isEnabled - whether the feature is enabled
     * @param billType - bill type
     */
    data class Success(val isEnabled: Boolean, val billType: String) : ContactBillingResult()

    /**
     * Will be emitted when data occurs an exception.
     * @param exception - exception that occurred during data fetching.
     */
    data class Error(val exception: Throwable) : ContactBillingResult()
}
