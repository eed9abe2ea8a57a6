/*
 * Request settings the repository reads: header values, target URL and the Retrofit instance.
 */
package rogers.platform.feature.ordertracking.delegates

import retrofit2.Retrofit

interface OrderTrackingRequestDelegate {
    val loggedIn: String
    val language: String
    val xAppName: String
    val brand: String
    val authN: String
    val authZ: String
    val realm: String
    val env: String
    val url: String
    val retrofit: Retrofit
}
