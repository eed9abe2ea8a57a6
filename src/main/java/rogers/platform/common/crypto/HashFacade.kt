/*
 * Hashes strings or bytes on the io scheduler and turns digests into hex text; getHashedString
 * chains the two after encoding the string as UTF-8.
 */
package rogers.platform.common.crypto

import io.reactivex.Single
import java.math.BigInteger
import kotlin.text.Charsets
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.io.TaskCallable

class HashFacade(
    algorithm: String,
    private val schedulerFacade: SchedulerFacade
) {

    fun hash(value: String): Single<ByteArray> =
        hash(value.toByteArray(Charsets.UTF_8))

    fun hash(value: ByteArray): Single<ByteArray> =
        Single.fromCallable(TaskCallable(1, this, value))
            .subscribeOn(schedulerFacade.io())

    /**
     * @param asLowercase the output should be lowercase or uppercase?
     */
    fun binToHex(value: ByteArray, asLowercase: Boolean): String {
        var hash = if (value.isNotEmpty()) {
            // Zero-padded to two hex digits per byte
            String.format("%0${value.count() * 2}${if (asLowercase) "x" else "X"}", BigInteger(1, value))
        } else {
            ""
        }
        return hash
    }

    internal val algorithm = algorithm

    fun getHashedString(value: String, asLowercase: Boolean = true): Single<String> {
        return hash(value).map { binToHex(it, asLowercase) }
    }

}
