/*
 * Wraps a Provider: it initializes the provider once, at construction, and then forwards the
 * user's agree or disagree answer to it.
 */
package rogers.platform.feature.networkaid

class NetworkAidFacade(private val provider: Provider) {

    /**
     * Runs before any forwarding call can reach the provider.
     */
    init {
        provider.initialize()
    }

    fun agreeToMeasurements() = provider.agreeToMeasurements()
    fun disagreeToMeasurements() = provider.disagreeToMeasurements()

    interface Provider {
        fun initialize()
        fun shouldShowDataCollection(): Boolean
        fun agreeToMeasurements()
        fun disagreeToMeasurements()
    }
}
