/*
 * Produces a one-shot flow that emits a URL decorated with Adobe visitor info. A "ref" query
 * parameter holding the app ref is added unless the URL already has one. The Identity call then
 * reports back through VisitorInfoCallback into a shared holder. After a fixed wait, whatever the
 * holder contains is emitted.
 */
package rogers.platform.sdk.omniture.mvvm.usecase

import android.net.Uri
import com.adobe.marketing.mobile.Identity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref
import rogers.platform.sdk.omniture.OmnitureFacade

class VisitorInfoForURLUseCase @Inject constructor(private val omnitureFacade: OmnitureFacade) {
    operator fun invoke(url: String): Flow<String> {
        return flow {
            val result = Ref.ObjectRef<String>()
            try {
                result.element = url

                // The callback's fallback is the input URL, not this built one, so a null response
                // drops the added ref.
                val uri = Uri.parse(url).let {
                    it.getQueryParameter("ref")?.let { _ ->
                        url
                    } ?: it.let { uriNotRef ->
                        uriNotRef.buildUpon()
                            .appendQueryParameter("ref", omnitureFacade.appRef)
                            .build()
                            .toString()
                    }
                }

                // If the callback has not fired by the end of the wait, the plain input URL set
                // above is emitted.
                Identity.appendVisitorInfoForURL(uri, VisitorInfoCallback(url, result))

                // Give the Adobe callback time to update the URL before emitting it
                delay(1000L)
            } catch (exception: Exception) {
                // On any failure the input URL is emitted unchanged.
                result.element = url
            }
            emit(result.element)
        }
    }
}
