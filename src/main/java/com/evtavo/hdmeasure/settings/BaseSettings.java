package com.evtavo.hdmeasure.settings;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.models.Config;

/**
 * Settings of one test, read from the server's entry for that test when built. Subclasses read
 * their own fields in fromJson; Utils.getTestSettings builds them by the (name, test, server)
 * constructor.
 */
public abstract class BaseSettings {
    @Nullable
    private final String name;

    public BaseSettings(@Nullable String name, @Nullable Config.AvailableTest test, @Nullable Config.TestServer server) {
        this.name = name;
        fromJson(test, server);
    }

    public abstract void fromJson(Config.AvailableTest test, Config.TestServer server);

    @Nullable
    public String getTestType() {
        return name;
    }
}
