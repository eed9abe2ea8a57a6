/*
 * Adapts a no-argument block into a Boolean? callback that ignores the received value.
 */
package com.evlatra.myaccount.ui.main.usage

class UsagePresenterOnPostInitialize1_1(private val block: () -> Unit) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) = block()
}
