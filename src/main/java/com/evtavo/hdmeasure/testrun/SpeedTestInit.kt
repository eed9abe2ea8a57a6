/*
 * Offers an init method that accepts a Context and performs no work.
 */
package com.evtavo.hdmeasure.testrun

import android.content.Context

class SpeedTestInit {

    fun init(context: Context) {
    }
}
