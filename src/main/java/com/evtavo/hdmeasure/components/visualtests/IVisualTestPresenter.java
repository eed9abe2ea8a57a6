/*
 * Declares the single setup hook a visual test presenter runs.
 */
package com.evtavo.hdmeasure.components.visualtests;

public interface IVisualTestPresenter {
    void onCreate();
}
