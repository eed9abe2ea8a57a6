/*
 * Runs the background phase of SDK setup in a fixed order: runtime params first, then an optional
 * pause of interaction collection. Next it registers the caller's short package name, saves user
 * details, and starts the risk ID configuration. Only the configuration load is asynchronous,
 * launched on an IO coroutine that execute does not wait for.
 */
package unnamed

import android.content.Context
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Background initialization routine
 * Handles the background phase of SDK initialization
 */
internal class BackgroundInitRoutine(
    private val context: Context,
    private val config: SdkInitConfig
) {

    /**
     * Executes the background initialization phase
     * This includes runtime params setup, user details and risk ID configuration
     */
    fun execute() {
        // Background initialization
        SdkInitializer.logDebug(context,"Executing background initialization phase")
        // Runs before saveUserDetails below, which writes base URL, client ID and user ID into
        // this same manager.
        TSRuntimeParamsManager.init(context)
        SdkInitializer.logDebug(context,"Runtime params manager initialized")

        if (config.isInteractionTypeDisabled) {
            try {
                CollectionManager.getInstance(context).paused = true
                TSLog.d(context, TSModuleInfoRiskIDImp, "Interaction collector disabled by user")
            } catch (e: Exception) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to disable interaction collector", e)
                // Rethrowing aborts execute here, so none of the later steps run when pausing
                // collection fails.
                throw e
            }
        }

        PackageNameUtilsKt.knownPrefixes.add(PackageNameUtilsKt.shortPackageName(config.caller))
        SdkInitializer.logDebug(context,"Initializer added")

        SdkInitializer.saveUserDetails(context, config.baseUrl, config.clientID, config.userID)
        SdkInitializer.logDebug(context,"User details saved")

        // Initialize risk ID configuration manager
        val configManager = RiskIdConfigManager.getInstance(context)
        // GlobalScope ties the coroutine to no lifecycle, and execute returns before initialize
        // finishes, so the following log only means the work was launched.
        GlobalScope.launch(Dispatchers.IO) { ConfigInitializer(configManager).initialize(this) }
        SdkInitializer.logDebug(context,"Risk ID configuration manager initialized")

        SdkInitializer.logDebug(context,"Background initialization phase completed")
    }
}
