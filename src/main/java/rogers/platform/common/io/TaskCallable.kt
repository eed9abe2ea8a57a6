package rogers.platform.common.io

import java.security.MessageDigest
import java.util.concurrent.Callable
import rogers.platform.common.crypto.HashFacade

/**
 * The deferred work of [HashFacade.hash] (kind 1: digest of a byte array with the facade's
 * algorithm) and of [FileFacade.readFile] (kind 2: the bytes of a file in the package files
 * directory).
 */
class TaskCallable(private val kind: Int, private val owner: Any, private val argument: Any) : Callable<ByteArray> {
    override fun call(): ByteArray = when (kind) {
        1 -> MessageDigest.getInstance((owner as HashFacade).algorithm).digest(argument as ByteArray)
        else -> (owner as FileFacade).readFileSync(argument as String)
    }
}
