/*
 * Notifies when the test service becomes stoppable and when it is destroyed.
 */
package com.evtavo.hdmeasure.interfaces;

public interface ITestServiceLifecycle {
    void onStoppable();
    void onDestroy();
}
