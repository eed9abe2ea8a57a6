package com.evtavo.hdmeasure.settings;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.models.Config;

public class PingSettings extends BaseSettings {

    @Nullable
    private Integer repeat;
    @Nullable
    public String url;

    public PingSettings(String name, Config.AvailableTest test, Config.TestServer server) {
        super(name, test, server);
    }

    @Override
    public void fromJson(Config.AvailableTest test, Config.TestServer server) {
        // Both casts assume the test is a ping entry, and any other subtype throws
        // ClassCastException.
        repeat = ((Config.AvailableTestPing) test).getRepeat();
        url = ((Config.AvailableTestPing) test).getUrl();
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
