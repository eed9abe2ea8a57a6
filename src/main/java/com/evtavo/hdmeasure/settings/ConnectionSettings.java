package com.evtavo.hdmeasure.settings;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.models.Config;

/**
 * Connectivity test settings: the URL to reach ("{server}" replaced by the test server) and how
 * many times.
 */
public class ConnectionSettings extends BaseSettings {
    private int repeat;
    @Nullable
    private String url;

    public ConnectionSettings(String name, Config.AvailableTest test, Config.TestServer server) {
        super(name, test, server);
    }

    @Override
    public void fromJson(Config.AvailableTest test, Config.TestServer server) {
        Config.AvailableTestConnectivity connectivity = (Config.AvailableTestConnectivity) test;
        repeat = connectivity.getRepeat();
        url = connectivity.getUrl();
        if (url != null) url = url.replace("{server}", server.getServer());
    }

    public int getRepeat() {
        return repeat;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
}
