package com.dortatix.framework.services.switchservice.receivers;

import com.dortatix.framework.services.switchservice.SwitchErrorCode;

/**
 * SwitchReceiver - a target-side receiver of one data type: it runs on its own thread, opens a
 * server socket, takes what the source device sends and answers every item with a
 * SwitchErrorCode; stop ends it with the given code.
 */
public abstract class SwitchReceiver implements Runnable {

    public abstract void stop(SwitchErrorCode threadResult);
}
