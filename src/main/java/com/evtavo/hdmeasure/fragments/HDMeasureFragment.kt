package com.evtavo.hdmeasure.fragments

import androidx.fragment.app.Fragment

/**
 * Base of the measurement screens (speed, web page, video, usage, tech support): the hosting
 * activity hands its back press to the fragment shown.
 */
abstract class HDMeasureFragment : Fragment() {
    abstract fun onBackPressed()
}
