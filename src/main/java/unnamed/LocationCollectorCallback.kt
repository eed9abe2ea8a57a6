/*
 * Receives location results and supplies request settings and an active flag.
 */
package unnamed

interface LocationCollectorCallback {
    fun deliverResult(result: LocationData?)

    fun getLocationProvider(): LocationRequestConfig

    fun isActive(): Boolean
}
