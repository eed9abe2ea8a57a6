package com.evtavo.hdmobile

import android.app.AlarmManager
import android.content.ComponentName
import android.content.pm.PackageManager
import com.evlatra.myaccount.AppJobTest
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver
import com.evtavo.hdmeasure.receivers.BatteryReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The app's start (NetworkAidProvider.initialize) initialises the measurement SDK. */
class HDMobileInitJobTest : AppJobTest() {

    /** A first start loads the SDK's config, writes measurements off with their receivers, and sets the config-update alarm. */
    @Test
    fun appStartInitialisesTheSdkWithMeasurementsOff() {
        assertNotNull(HDMeasure.getConfig())
        assertFalse(HDMobileInit.getMeasurementsEnabledState(app))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, BatteryReceiver::class.java)))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }
        assertEquals(listOf(ConfigUpdateReceiver::class.java.name to "config - first init"),
            alarms.map { it.component?.className to it.getStringExtra(ConfigUpdateReceiver.EXTRA_REASON) })
    }
}
