/*
 * Provides single-argument function bodies picked by kind, covering Apollo argument handling,
 * console logging, Braze helpers and coroutine dispatcher lookups. Every value is cast to the type
 * its branch expects.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.braze.jetpackcompose.contentcards.j
import com.braze.models.cards.Card
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

// Shared single-argument function body; [kind] selects the behaviour.
class DispatchingFunction(private val kind: Int) : (Any) -> Any? {
    override fun invoke(value: Any): Any? = when (kind) {
        0 -> {
            (value as CompiledArgument).definition
            // Kind 0 always ends by throwing, so it never returns a value to its caller.
            throw NullPointerException()
        }
        1 -> {
            println("Apollo: unhandled exception")
            // Kinds 1 and 2 print a line and return Unit.
            Unit
        }
        2 -> {
            println(value as String)
            Unit
        }
        3 -> j(value as Card)
        4 -> com.braze.triggers.managers.a.a(value as File)
        5 -> BannerJavascriptInterface.e(value as Double)
        // The safe cast returns null when the context element is not a dispatcher of the requested
        // type, and kind 7 or higher does the same for the executor-backed type.
        6 -> (value as CoroutineContext.Element) as? CoroutineDispatcher
        else -> (value as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
    }
}
