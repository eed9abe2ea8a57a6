package unnamed

import android.content.Context
import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.datamanagement.location.LocationServiceImpl
import com.obridex.accountprotection.collection.datamanagement.location.LocationFetchStrategy
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationCollectionMode
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationConfig
import com.obridex.accountprotection.collection.datamanagement.location.TriggerActionLocationResolver
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlin.NoWhenBranchMatchedException

/**
 * Builds the ActionEvent for a trigger action, attaching location only when the config enables it
 * and background collection is idle.
 */
internal object LocationActionTrigger {

    /**
     * Collects location data for a trigger action and builds the [ActionEvent].
     *
     * This method handles all internal logic including:
     * - Checking if trigger action location collection is enabled
     * - Getting the [LocationCollector] Singleton instance
     * - Building location params and fetching location
     * - Constructing the [ActionEvent] with location data
     *
     * @param context Application context.
     * @param action The action name.
     * @param actionEventOptions The event options for the action.
     * @param transactionData The transaction data.
     * @param additionalData Additional data map.
     * @param locationConfig The location configuration from triggerAction, or null to skip location collection.
     * @return The constructed [ActionEvent] with location data (if collected).
     */
    suspend fun collectLocationForAction(
        context: Context,
        action: String,
        actionEventOptions: ActionEventOptions?,
        transactionData: TransactionData?,
        additionalData: Map<String, Any?>?,
        locationConfig: TSLocationConfig?
    ): ActionEvent {
        // 1. Check if location should be collected for triggerAction
        val locationMode = locationConfig?.mode

        // If disabled, return action event without location
        if (locationMode == TSLocationCollectionMode.Disable || locationMode == null) {
            // A null config and Disable are treated the same: the event carries no location.
            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Trigger action location collection is disabled")
            return ActionEvent(
                action,
                System.currentTimeMillis(),
                actionEventOptions,
                transactionData,
                additionalData,
                null
            )
        } else if (locationMode !is TSLocationCollectionMode.LastKnown &&
                   locationMode !is TSLocationCollectionMode.ForceLastKnown &&
                   locationMode !is TSLocationCollectionMode.ForceCurrent &&
                   locationMode !is TSLocationCollectionMode.Default
        ) {
            // A mode outside the four handled ones fails here, before it can reach
            // LocationFetchStrategy.fromConfig.
            throw NoWhenBranchMatchedException()
        }

        // 2. Get the LocationCollector Singleton instance
        val locationCollector = LocationServiceImpl.getInstance(context)

        // 3. Check if background location collection is running
        val isBackgroundRunning = locationCollector.isRunning()

        // 4. If background collection is running, don't collect fresh location for trigger
        if (isBackgroundRunning) {
            // While background collection is running, the trigger starts no second fetch and the
            // event goes out with a null location.
            return ActionEvent(
                action,
                System.currentTimeMillis(),
                actionEventOptions,
                transactionData,
                additionalData,
                null,
            )
        }

        // 5. Collect fresh location for trigger
        val locationData: LocationData? = try {
            // Any Exception from building the strategy, the resolver or the fetch becomes a
            // LocationData, so this path always attaches a location object; Errors are not caught.
            val fetchStrategy = LocationFetchStrategy.fromConfig(locationMode)
            val params = TriggerActionLocationResolver(
                context = context,
                action = action,
                overrideStrategy = fetchStrategy,
            )

            TSLog.d(
                context, TSModuleInfoRiskIDImp,
                "[location]: Trigger action location collection for action: $action, with interval: ${params.fetchStrategy.value} minutes, timeout: ${params.intervalMillis} ms"
            )

            locationCollector.fetchLocationWithTimeout(params).also {
                // Only results with coordinates are logged, but a result without coordinates is
                // still attached to the event.
                if (it?.hasCoordinates() == true) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Location sent successfully (triggerAction): $it")
                }
            }
        } catch (e: Exception) {
            LocationData.LocationDataFactory.fromException(e)
        }

        // 6. Build and return the ActionEvent with location data
        return ActionEvent(
            action,
            System.currentTimeMillis(),
            actionEventOptions,
            transactionData,
            additionalData,
            locationData,
        )
    }
}
