package com.dortatix.framework.services.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.dortatix.framework.internals.CacheManager;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.settings.SettingsInternal;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @After
    public void clearCache() {
        CacheManager.GetInstance().clearCache();
    }

    // an execute call whose key code is in the execute cache answers with that cached result
    @Test
    public void cachedExecuteAnswersWithTheExecuteCacheResult() {
        Device device = new Device();
        device.setContext(RuntimeEnvironment.getApplication());
        device.internalServiceInitialize();
        Result executed = new Result();
        executed.setAnswer("executed");
        CacheManager.GetInstance().addCacheExecuteValue(12, executed);

        Promise promise = device.execute(12, new JSONArray());

        assertEquals("executed", ((Result) promise.doneStickyCalls.get(0)).getAnswer());
    }

    // a request to disable Wi-Fi P2P leaves the Wi-Fi radio on
    @Test
    public void disablingWifiP2pKeepsWifiOn() {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);

        new SettingsInternal(RuntimeEnvironment.getApplication()).setWifiP2pEnabled("false");

        assertTrue(wifiManager.isWifiEnabled());
    }
}
