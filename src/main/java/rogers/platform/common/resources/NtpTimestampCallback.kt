/*
 * A Boolean callback that ignores its argument and completes the Single emitter with the
 * provider's current time.
 */
package rogers.platform.common.resources

import io.reactivex.SingleEmitter
import java.util.Date

internal class NtpTimestampCallback(
    private val emitter: SingleEmitter<Date>,
    private val facade: NtpFacade
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        emitter.onSuccess(facade.provider.now())
    }
}
