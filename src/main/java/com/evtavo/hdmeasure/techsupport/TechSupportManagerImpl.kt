/*
 * Moves tech support between DISABLED, NEGOTIATING and ENABLED states, storing the state and its
 * timestamps in private shared preferences under one process-wide lock. Negotiation empties and
 * links a "tech_support" session, then fetches an authorisation code. Confirming a PIN stores the
 * server's expiry, arms a wake-up alarm aimed at a disable receiver and switches to ENABLED. The
 * abort, expiry and disable paths change state first, then report to the server on the IO
 * dispatcher, ignore any failure there, and finish with callbacks on the main thread. startupCheck
 * clears state left from an earlier run.
 */
package com.evtavo.hdmeasure.techsupport

import com.evtavo.hdmeasure.techsupport.sessionExpired as switchToDefaultSession
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.receivers.TechSupportDisableReceiver
import com.evtavo.hdmeasure.techsupport.exceptions.AuthCodeExpiredException
import com.evtavo.hdmeasure.techsupport.exceptions.InvalidPinException
import com.evtavo.hdmeasure.techsupport.exceptions.TooManyPinFailuresException
import com.evtavo.shared.entity.Session

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TechSupportManagerImpl(internal val mContext: Context, internal val mLifecycle: TechSupportLifecycle?) : TechSupportManager {

    /**
     * Outcome of a PIN confirmation. confirmPin maps each exception type from the API to one
     * value, and FAIL covers any other exception.
     */
    enum class PinConfirmState {
        CORRECT,
        PIN_EXPIRED,
        INCORRECT,
        PIN_TOO_MANY_FAILURES,
        FAIL
    }

    internal val mHdAuth        = HDAuthenticate.getInstance(mContext)
    internal val mSessionManager = mHdAuth.sessionManager
    private val mTechSupportApi = TechSupportApi(mContext)

    companion object {
        private const val TAG                   = "TechSupportManager"
        private const val PREFS                 = "com.evtavo.hdmeasure.TechSupport"
        private const val PREF_TECH_ENABLED_TIME = "enabledAt"
        private const val PREF_TECH_EXPIRES_AT  = "expiresAt"
        private const val PREF_STATE            = "state"
        private const val PREF_NEGOTIATE_START  = "negotiateStart"

        // Held in the companion, so every instance in the process serialises its preference reads
        // and writes on this one object.
        private val LOCK = Any()
    }

    /**
     * A failed request is swallowed and leaves the code null, so deliverAuthCode runs on the main
     * thread in every case and receives null on failure.
     */
    private fun getAuthorisationCode() {
        GlobalScope.launch(Dispatchers.IO) {
            var authorisationCode: AuthCodeResponse? = null
            try {
                authorisationCode = mTechSupportApi.getAuthorisationCode()
            } catch (e: Exception) {
                //do nothing here
            }
            withContext(Dispatchers.Main) {
                deliverAuthCode(authorisationCode)
            }
        }
    }

    private fun getPreferences(): SharedPreferences {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Setting DISABLED first removes the stored expiry, so a later startupCheck will not fire this
     * path again. switchToDefaultSession is the package-level function imported under that alias,
     * not a recursive call.
     */
    private fun sessionExpired() {
        setState(TechSupportManager.State.DISABLED)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                mTechSupportApi.postAction("session_expired")
            } catch (e: Exception) {
                //do nothing here
            }
            withContext(Dispatchers.Main) {
                switchToDefaultSession()
            }
        }
    }

    /**
     * The alarm uses request code 1 and the same explicit intent each time. Android treats such
     * PendingIntents as equal, so a new expiry replaces any alarm already pending.
     */
    private fun setExpiresAt(dateTime: Date) {
        getPreferences().edit().putLong(PREF_TECH_EXPIRES_AT, dateTime.time).apply()

        val intent = Intent(mContext, TechSupportDisableReceiver::class.java)
        val pending = PendingIntent.getBroadcast(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmMgr = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        alarmMgr.set(AlarmManager.RTC_WAKEUP, dateTime.time, pending)
    }

    /**
     * NEGOTIATING records its start time and clears the enabled and expiry times. ENABLED only
     * adds an enabled time and keeps an expiry written just before. DISABLED clears all three
     * timestamps.
     */
    internal fun setState(state: TechSupportManager.State) {

        synchronized(LOCK) {
            val edit = getPreferences().edit().putString(PREF_STATE, state.toString())

            when (state) {
                TechSupportManager.State.NEGOTIATING -> {
                    edit.putLong(PREF_NEGOTIATE_START, System.currentTimeMillis())
                    edit.remove(PREF_TECH_ENABLED_TIME)
                    edit.remove(PREF_TECH_EXPIRES_AT)
                }
                TechSupportManager.State.ENABLED -> {
                    edit.putLong(PREF_TECH_ENABLED_TIME, System.currentTimeMillis())
                }
                TechSupportManager.State.DISABLED -> {
                    edit.remove(PREF_NEGOTIATE_START)
                    edit.remove(PREF_TECH_ENABLED_TIME)
                    edit.remove(PREF_TECH_EXPIRES_AT)
                }
                else -> {
                    //do nothing
                }
            }

            // apply updates the in-memory preferences at once, so a getState call that follows
            // sees the new value even before the disk write ends.
            edit.apply()
        }
    }

    /**
     * Only an ENABLED session is reported to the server, and only that path calls onDisabled. Any
     * other state goes straight to DISABLED with no callback.
     */
    private fun stopTechSupport() {
        if (getState() == TechSupportManager.State.ENABLED) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    mTechSupportApi.disable()
                } catch (e: Exception) {
                    // noop
                }
                withContext(Dispatchers.Main) {
                    setState(TechSupportManager.State.DISABLED)
                    mLifecycle?.onDisabled()
                }
            }
        } else {
            setState(TechSupportManager.State.DISABLED)
        }
    }

    override fun abort() {
        // Because the state changes to DISABLED at once, a repeated call returns here before it
        // can post a second "abort".
        if (getState() != TechSupportManager.State.NEGOTIATING) return

        setState(TechSupportManager.State.DISABLED)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                mTechSupportApi.postAction("abort")
            } catch (e: Exception) {
                //do nothing here
            }
            withContext(Dispatchers.Main) {
                abortSession()
            }
        }
    }

    override fun confirmPin(pin: String, authorisationCode: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = try {
                // Order matters: the expiry and alarm are stored before ENABLED, and a throw from
                // the API skips both writes, so the state stays unchanged.
                val expiry = mTechSupportApi.confirmPin(pin, authorisationCode)
                setExpiresAt(expiry)
                setState(TechSupportManager.State.ENABLED)
                PinConfirmState.CORRECT
            } catch (e: InvalidPinException) {
                PinConfirmState.INCORRECT
            } catch (e: AuthCodeExpiredException) {
                PinConfirmState.PIN_EXPIRED
            } catch (e: TooManyPinFailuresException) {
                PinConfirmState.PIN_TOO_MANY_FAILURES
            } catch (e:Exception) {
                // do nothing
                PinConfirmState.FAIL
            }
            withContext(Dispatchers.Main) {
                // Calls the confirmPin overload that takes a PinConfirmState, not this method.
                confirmPin(result)
            }
        }
    }

    override fun disable() {
        stopTechSupport()
    }

    suspend fun getDefaultMeasSession(): Session {
        return mSessionManager.getSession("default")
    }

    override fun getState(): TechSupportManager.State {
        synchronized(LOCK) {
            // If no state was ever saved, the default gives DISABLED. valueOf throws on any stored
            // string that does not match a State name.
            val str = getPreferences().getString(PREF_STATE, TechSupportManager.State.DISABLED.toString())
            return TechSupportManager.State.valueOf(str!!)
        }
    }

    override fun isEnabled(): Boolean {
        val currentState = getState()
        return currentState == TechSupportManager.State.ENABLED
    }

    /**
     * Guarded like abort, but it posts "code_expired" and ends with onNegotiateExpired instead.
     */
    override fun negotiateExpire() {
        if (getState() != TechSupportManager.State.NEGOTIATING) return

        setState(TechSupportManager.State.DISABLED)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                mTechSupportApi.postAction("code_expired")
            } catch (e: Exception) {
                //do nothing here
            }
            withContext(Dispatchers.Main) {
                mLifecycle?.onNegotiateExpired()
            }
        }
    }

    /*
     * Initiates the process of generating a new tech support session and linking it
     *
     */
    @Synchronized override fun startNegotiation() {
        // Synchronized on this instance, and runBlocking holds the calling thread until
        // linkSession returns.
        if (isEnabled()) return //already enabled

        setState(TechSupportManager.State.NEGOTIATING)

        runBlocking {
            val session = mSessionManager.getSession("tech_support")
            val defaultSession = getDefaultMeasSession()
            // The tech support session is emptied before it is linked to the default measurement
            // session.
            mSessionManager.emptySession(session)

            // link the session first
            mHdAuth.linkSession(session, true, defaultSession) {

                // A null browserUuid after linking is treated as a failed link. The lifecycle then
                // gets the localised error, and no auth code is requested.
                if (session.browserUuid != null)
                    getAuthorisationCode()
                else
                    mLifecycle?.onSessionError(mContext.getString(R.string.sb_TechSupport_Error_Session))
            }
        }
    }

    override fun startupCheck() {
        GlobalScope.launch(Dispatchers.IO) {
            // A value of -1 means no expiry is stored. For example, expiresAt 1000 with the clock
            // at 2000 gives 1000 <= 2000, so the session is expired.
            val expireTime = getPreferences().getLong(PREF_TECH_EXPIRES_AT, -1)
            if (expireTime != -1L && expireTime <= Date().time) {
                sessionExpired()
            }
            // reset a negotiating state
            if (getState() == TechSupportManager.State.NEGOTIATING) abort()
        }
    }
}
