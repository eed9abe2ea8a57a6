/*
 * Keeps the current session token in memory and queues token requests while a new one is being
 * produced. getSessionToken answers at once with a usable stored token. Otherwise it queues the
 * callback and, if no refresh is under way, starts the risk ID collectors. onSessionTokenObserved
 * drains the queue on success. notifyFailure drains it on failure and is reached through
 * eventCallback failures and through a config change that leaves the SDK inactive. The refreshing
 * flag and the queue are shared by all these paths.
 */
package unnamed

import android.content.Context
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.errors.AccountProtectionErrorFactory
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.errors.TSErrorFactory
import java.lang.ref.SoftReference

internal object SessionTokenManager : RiskIdConfigManager.ConfigChangeCallback{
    /**
     * Responses are ignored; only failures matter, and each one fails every queued request.
     */
    val eventCallback: TSEventsManager.ITSEventCallback = object: TSEventsManager.ITSEventCallback {
        override fun onResponse(response: String?) {
        }

        override fun onFailed(error: TransmitSecurityAccountProtectionError) {
            notifyFailure(error)
        }
    }
    /**
     * True from when collectors are started until a token arrives or a failure is reported, so
     * further requests meanwhile just queue without starting collectors again.
     */
    private var refreshing: Boolean = false
    private val pendingCallbacks: ArrayList<SessionTokenCallbackRef?> =
        ArrayList<SessionTokenCallbackRef?>()
    var sessionToken = ""
        private set
    fun getSessionToken(
        applicationContext: Context, sessionTokenCallback: ISessionTokenCallback
    ) {
        val isTokenUndefined = sessionToken.isEmpty()
        if (isTokenUndefined) {
            TSLog.d(
                applicationContext,
                TSModuleInfoRiskIDImp, "Session token is empty"
            )
        }
        val isSessionTokenExpired = isTokenExpired(sessionToken)
        if (isSessionTokenExpired) {
            TSLog.d(
                applicationContext,
                TSModuleInfoRiskIDImp, "Session token is expired"
            )
        }
        //preCondition that check and startCollection if needed.
        if (isTokenUndefined || isSessionTokenExpired) {
            //add callback to pendingCallbacks
            pendingCallbacks.add(SessionTokenCallbackRef(sessionTokenCallback))

            //check if it is already requested for new sessionToken
            if (refreshing) {
                //do nothing
                TSLog.d(
                    applicationContext,
                    TSModuleInfoRiskIDImp, "Refreshing session token is in progress"
                )
            } else {
                // start refreshing mechanism
                TSLog.d(
                    applicationContext,
                    TSModuleInfoRiskIDImp, "Refreshing session token"
                )
                refreshing = true
                val riskIdCollectionManager = RiskIdCollectionManager.getInstance(applicationContext)
                // The callback is not answered here; it waits in pendingCallbacks until
                // onSessionTokenObserved or notifyFailure runs.
                riskIdCollectionManager.startCollectors()
            }
            return
        }
        TSLog.d(
            applicationContext,
            TSModuleInfoRiskIDImp, "session_token current run time token is valid"
        )
        val current = sessionToken
        // A usable stored token clears the refreshing flag even if a refresh was in flight.
        refreshing = false
        sessionTokenCallback.onSessionToken(current)
    }

    class SessionTokenCallbackRef(sessionTokenCallback: ISessionTokenCallback) {
        /**
         * Only a soft reference is held, so a callback reclaimed by the garbage collector is
         * silently skipped when the queue is drained.
         */
        val callbackRef: SoftReference<ISessionTokenCallback>

        init {
            this.callbackRef = SoftReference<ISessionTokenCallback>(sessionTokenCallback)
        }

        // Correctly implements equals to compare the content of referenced objects
        override fun equals(other: Any?): Boolean {
            if (other is SessionTokenCallbackRef) {
                val thisCallback = this.callbackRef.get()
                val otherCallback = other.callbackRef.get()
                if (thisCallback != null && otherCallback != null) {
                    return thisCallback.equals(otherCallback)
                }
                return false
            }
            return false
        }

        // Correctly implements hashCode to ensure that it is consistent with equals
        override fun hashCode(): Int {
            // A constant hash puts every ref in one bucket, which stays consistent with equals
            // even after referents are cleared.
            return 1
        }
    }

    override fun onChangesDetected(
        context: Context,
        requestConfigurationChanges: ArrayList<RiskIdConfigManager.ConfigChange>
    ) {
        // Only an SDKEnabled change is acted on, and only when the manager now reports inactive;
        // pending requests then fail with a Disabled error.
        if (requestConfigurationChanges.contains(RiskIdConfigManager.ConfigChange.SDKEnabled)){
            if (!RiskIdConfigManager.getInstance(context).isActive()) {
                val error = TransmitSecurityAccountProtectionError.Disabled(
                    TSErrorFactory.createDisabledError("TSAccountProtection")
                )
                notifyFailure(error)
            }
        }
    }

    override fun onNoChanges() {
        //no op
    }

    fun onSessionTokenObserved(applicationContext: Context, source: String?) {
        // Example: a null or empty source, or one that isTokenExpired rejects, wipes the stored
        // token and fails the queue with an internal error.
        if (!source.isNullOrEmpty() && !isTokenExpired(source)) {
            TSLog.d(
                applicationContext,
                TSModuleInfoRiskIDImp, "session_token received valid token from observation"
            )
            sessionToken = source
            refreshing = false
            //clearAll pendingCallbacks to notify success
            for (refCb in pendingCallbacks) {
                val holder = refCb!!.callbackRef.get()
                if (holder != null) {
                    val current = sessionToken
                    holder.onSessionToken(current)
                }
            }
            pendingCallbacks.clear()
            return
        }
        sessionToken = ""
        TSLog.d(
            applicationContext,
            TSModuleInfoRiskIDImp, "session_token received non valid token from observation"
        )
        val error = AccountProtectionErrorFactory.internalError()
        notifyFailure(error)
    }

    /**
     * Always resets refreshing; with nothing queued it notifies no one.
     */
    fun notifyFailure(error: TransmitSecurityAccountProtectionError) {
        // Snapshotting and clearing before notifying means a callback that calls getSessionToken
        // from onFailed joins a fresh queue. It does not touch the list being iterated and is not
        // failed by this same error.
        val callbacks = ArrayList<SessionTokenCallbackRef?>(pendingCallbacks)
        pendingCallbacks.clear()
        refreshing = false
        for (refCb in callbacks) {
            val holder = refCb!!.callbackRef.get()
            if (holder != null) {
                holder.onFailed(error)
            }
        }
    }
}
