/*
 * Declares two no-argument callbacks, openSpeedTest and openHelp, for an implementing class.
 */
package com.evtavo.hdmobile.interfaces;

public interface MainInterface {
    public void openSpeedTest();

    public void openHelp();
}
