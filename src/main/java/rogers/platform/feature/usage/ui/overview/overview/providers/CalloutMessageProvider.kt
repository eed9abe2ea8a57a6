/*
 * Contract for reading a callout message flag as an RxJava Observable and setting it.
 */
package rogers.platform.feature.usage.ui.overview.overview.providers

import io.reactivex.Observable

interface CalloutMessageProvider {
    fun getCalloutMessageFlag(): Observable<Boolean>
    fun setCalloutMessageFlag(visibility: Boolean)
}
