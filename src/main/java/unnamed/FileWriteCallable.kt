/*
 * Wraps a synchronous FileFacade write as a Callable, so calling it writes the bytes and returns
 * the facade's string result.
 */
package unnamed

import rogers.platform.common.io.FileFacade
import java.util.concurrent.Callable

class FileWriteCallable(private val facade: FileFacade, private val fileName: String, private val content: ByteArray, private val mode: Int) : Callable<String> {
    override fun call(): String = facade.writeFileSync(fileName, content, mode)
}
