/*
 * Ignores the received error and asks the router for a generic error dialog. Type 0 casts router
 * to SendContract.Router and any other type to VerifyContract.Router. A router of the wrong kind
 * throws ClassCastException when accept runs.
 */
package unnamed

import com.evlatra.myaccount.ui.pin.send.SendContract
import com.evlatra.myaccount.ui.pin.verify.VerifyContract
import io.reactivex.functions.Consumer
import rogers.platform.arch.viper.BaseContract

class RouterErrorConsumer : Consumer<Throwable> {
    @JvmField
    val type: Int
    @JvmField
    val router: BaseContract.Router
    constructor(_router: BaseContract.Router, _type: Int) : super() {
        type = _type
        router = _router
    }
    override fun accept(error: Throwable) {
        when (type) {
            0 -> (router as SendContract.Router).openGenericErrorDialog()
            else -> (router as VerifyContract.Router).openShowGenericErrorDialog()
        }
    }
}
