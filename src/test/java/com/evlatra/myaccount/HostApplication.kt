package com.evlatra.myaccount

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.startup.InitializationProvider
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as Android starts it on a device that is online: the manifest's content providers (androidx.startup's, which
 * initializes WorkManager; Picasso's, which gives it its context) are installed before Application.onCreate, which Robolectric does only after it (robolectric
 * issue 8461); the active network has (validated) internet (Robolectric's has no capabilities, and the app's API clients refuse to
 * call without them); and the device has an ANDROID_ID (Robolectric's is null; the risk SDK reads it). The tests' host (robolectric.properties) is this application.
 */
class HostApplication : FidoApplication() {
    override fun onCreate() {
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "$packageName.com.squareup.picasso")
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "standin0device01")
        super.onCreate()
    }
}
