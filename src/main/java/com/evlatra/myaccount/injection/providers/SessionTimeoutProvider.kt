/*
 * Gives the session-timeout handler two things: an intent that restarts at the splash screen,
 * built from the held Context, and AppSession's Completable that clears the session.
 */
package com.evlatra.myaccount.injection.providers

import android.content.Context
import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import io.reactivex.Completable
import rogers.platform.service.AppSession
import rogers.platform.service.data.SessionTimeoutHandler

class SessionTimeoutProvider(private val context: Context, private val appSession: AppSession) : SessionTimeoutHandler.Provider {
    override fun getSplashIntent(): Intent {
        return SplashActivity.getStartIntent(context)
    }

    override fun removeSession(): Completable {
        return appSession.clearSession()
    }
}
