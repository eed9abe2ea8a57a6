/*
 * Blocking first-in, first-out queue of (id, object) pairs shared between threads. Enqueue appends
 * under this object's monitor and wakes one waiting thread. Dequeue takes from the front, or waits
 * until something arrives.
 */
package com.dortatix.framework.services.device.helpers;

import androidx.core.util.Pair;

import com.dortatix.logger.Logger;

import java.util.Vector;

public class TraceManager {
    //~ Fields    ---------------------------------------------------------------------------------
    public Vector<Pair<Integer, Object>> m_vecQueue;

    //~ Constructor    ------------------------------------------------------------------------------
    /**
     * Constructor
     */
    public TraceManager() {
        m_vecQueue = new Vector<Pair<Integer, Object>>();
    }

    //~ Methods    --------------------------------------------------------------------------------
    /**
     * Dequeue function for the Vector
     */
    public Pair<Integer, Object> Dequeue()
    {
        // When the queue is empty, this waits on the monitor and then retries by recursion. An
        // interrupt is logged and also leads to a retry, so Dequeue returns only with an element.
        synchronized (this) {
            if (m_vecQueue.size() > 0) {
                Object obj = m_vecQueue.get(0);
                m_vecQueue.remove(0);

                return (Pair<Integer, Object>)obj;
            } else {
                try {
                    wait();
                } catch (final InterruptedException ie) {
                    Logger.log (
                            "Enqueue Exception: " + ie.getClass().getSimpleName());
                }

                return Dequeue();
            }
        }
    }

    public void Enqueue(final int nId, final Object obj) {
        synchronized (this) {
            // Taking the lock again in the nested Enqueue is reentrant, so it proceeds without
            // blocking.
            Enqueue(new Pair<Integer, Object>(nId, obj));
        }
    }

    public void Enqueue(final Pair<Integer, Object> pair) {
        synchronized (this) {
            try {
                m_vecQueue.add(pair);
                // Wakes at most one waiting Dequeue for each pair added.
                notify();
            } catch (final Exception e) {
                Logger.log (
                        "Enqueue Exception: " + e.getClass().getSimpleName());
            }
        }
    }
}
