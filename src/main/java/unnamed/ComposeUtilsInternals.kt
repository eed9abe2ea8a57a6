// Members split out of ComposeUtils.kt because they call library internals or obfuscated library names that the build cannot reach; nothing calls them (out of the build, README).

package unnamed

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.ui.node.LayoutNode
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy

object ComposeUtilsInternals {
    /**
     * throwIllegalStateException throws, so this never returns normally.
     */
    fun appendAndThrow(builder: StringBuilder, first: String, second: String) {
        builder.append(first).append(second)
        throwIllegalStateException(builder.toString())
    }

    // Retries at the redirect location when the response carries one, otherwise stops.
    override fun D(input: Any?, result: Any?): Any? {
        val request = input as CctTransportBackend.a
        val response = result as CctTransportBackend.b
        val redirectUrl = response.b
        return if (redirectUrl != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl)
            // Only the target changes; request.b and request.c carry over unchanged.
            CctTransportBackend.a(response.b, request.b, request.c)
        } else {
            null
        }
    }

    /**
     * The cached x position is cleared before the text length is read.
     */
    fun resetSelectionAndGetLength(selection: BaseTextPreparedSelection) = selection.state.resetCachedX()
        .let { selection.text.length }

    fun getAggregateChildKinds(node: LayoutNode) = node.nodes.head.aggregateChildKindSet

}
