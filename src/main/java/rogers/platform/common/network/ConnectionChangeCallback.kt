package rogers.platform.common.network

import android.content.Context

/**
 * ConnectionChangeCallback creates the network monitor when invoked with `true` and
 * releases it when invoked with `false`.
 *
 * @property facade a reference to the [NetworkConnectionFacade].
 * @property appContext a reference to the application's [Context].
 *
 */
public class ConnectionChangeCallback(
    private val facade: NetworkConnectionFacade,
    private val appContext: Context
) : (Boolean) -> Unit {

    /**
     * Both branches return Unit, so the bare if-expression matches the (Boolean) -> Unit
     * signature.
     */
    override fun invoke(value: Boolean) =
        if (value) facade.createMonitor(appContext)
        else facade.releaseMonitor(appContext)
}
