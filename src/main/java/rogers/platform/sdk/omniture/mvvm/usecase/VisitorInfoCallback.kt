/*
 * Adobe callback that stores the decorated URL in a shared holder, or the original URL when the
 * response is null.
 */
package rogers.platform.sdk.omniture.mvvm.usecase

import com.adobe.marketing.mobile.AdobeCallback
import kotlin.jvm.internal.Ref

class VisitorInfoCallback(
    private val url: String,
    private val ref: Ref.ObjectRef<String>,
) : AdobeCallback<String> {
    override fun call(response: String?) {
        ref.element = response ?: url
    }
}
