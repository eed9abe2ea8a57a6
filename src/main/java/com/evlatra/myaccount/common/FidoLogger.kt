/*
 * Extends the platform Logger with Crashlytics reporting, sending log output through
 * FidoLoggerProvider to Logcat. Reported throwables are also recorded in Crashlytics, and the
 * login state sets the Crashlytics user id and a LOGIN_STATE custom key. For logged-in states the
 * account id is hashed on the io scheduler, and the keys are set on the ui scheduler. The
 * logged-out state clears the id directly.
 */
package com.evlatra.myaccount.common

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Logger

class FidoLogger(
    tagPrefix: String,
    minProductionLoggingLevel: Logger.LogLevel,
    isDebug: Boolean,
    private val hashFacade: HashFacade,
    private val schedulerFacade: SchedulerFacade,
    fileFacade: FileFacade,
    context: Context
) : Logger(
    tagPrefix,
    minProductionLoggingLevel,
    isDebug,
    FidoLoggerProvider(
        context,
        fileFacade,
        schedulerFacade
    )
) {

    enum class LoginState {
        LOGGED_OUT,
        CTN,
        JANRAIN
    }

    override fun report(throwable: Throwable) {
        super.report(throwable)
        // Runs after the base report, so the throwable goes both to the base Logger and to
        // Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    fun setLoggedOut() {
        with(FirebaseCrashlytics.getInstance()) {
            // Clears the user id so that later crash reports are not tied to the previous account.
            setUserId("")
            setCustomKey(KEY_LOGIN_STATE, LoginState.LOGGED_OUT.name)
        }
    }

    fun setLoginState(
        accountId: String,
        state: LoginState
    ) {
        when (state) {
            // LOGGED_OUT has no account to hash, so callers must use setLoggedOut instead.
            LoginState.LOGGED_OUT -> throw IllegalArgumentException("Use function setLoggedOut() when no account is logged in")
            else -> hashFacade.getHashedString(accountId, true)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    { ctn ->
                        with(FirebaseCrashlytics.getInstance()) {
                            // The user id is the hashed account id. A null hash falls back to an
                            // empty id.
                            setUserId(ctn ?: "");
                            setCustomKey(KEY_LOGIN_STATE, state.name)
                        }
                    }, {
                        // no-op
                    })
        }
    }

    companion object {
        private const val KEY_LOGIN_STATE = "LOGIN_STATE"
    }
}
