package com.evlatra.myaccount

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * The app as Android starts it: the manifest's content providers (androidx.startup's, which initializes WorkManager) are
 * installed before Application.onCreate. Robolectric installs them only after it (robolectric issue 8461), so the tests'
 * host (robolectric.properties) installs that one first.
 */
class HostApplication : FidoApplication() {
    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
    }
}
