/*
 * Removes any background resource from the fragment's blocking view.
 */
package com.evtavo.hdmeasure.fragments

fun VideoTestFragment.resetBlockingViewBackground() {
  binding.blockingView.setBackgroundResource(0)
}
