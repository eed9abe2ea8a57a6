/*
 * Shows either the send fragment or the verify fragment in the pin activity's R.id.pin_content
 * container. Each call replaces whatever fragment is already there and adds no back-stack entry,
 * so repeated calls leave exactly one fragment. After cleanUp the activity is null and both calls
 * do nothing.
 */
package com.evlatra.myaccount.ui.pin

import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.pin.send.SendFragment
import com.evlatra.myaccount.ui.pin.verify.VerifyFragment
import javax.inject.Inject

internal class PinRouter @Inject constructor(activity: PinActivity) : PinContract.Router {

        private var activity: PinActivity? = activity

        override fun cleanUp() {
                activity = null
        }

        override fun goToSendPinPage() {
                activity?.apply {
                        supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.pin_content, SendFragment.newInstance())
                                .commit()
                }
        }

        override fun goToVerifyPage() {
                activity?.apply {
                        supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.pin_content, VerifyFragment.newInstance())
                                .commit()
                }
        }
}
