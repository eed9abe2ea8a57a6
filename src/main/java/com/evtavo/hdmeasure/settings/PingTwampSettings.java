/*
 * Holds TWAMP ping settings read from the global config rather than from the passed test entry, so
 * fromJson ignores both of its arguments. The base class gets the fixed name ping_twamp with no
 * test or server.
 */
package com.evtavo.hdmeasure.settings;

import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.models.Config;

import java.util.List;

public class PingTwampSettings extends BaseSettings {
    private int count;
    private List<Config.TwampSettings.Host> hosts;
    private double interval;

    public PingTwampSettings(){
        super("ping_twamp", null, null);
    }

    @Override
    public void fromJson(Config.AvailableTest test, Config.TestServer server) {
        // Values are read again on every fromJson call, so later config changes show up only after
        // it runs again.
        Config.TwampSettings settingsFromUser = HDMeasure.getConfig().getTwampSettings();
        count = settingsFromUser.getCount();
        hosts = settingsFromUser.getHosts();
        interval = settingsFromUser.getInterval();
    }

    public int getCount() {
        return count;
    }

    public List<Config.TwampSettings.Host> getHosts() {
        return hosts;
    }

    public double getInterval() {
        return interval;
    }
}
