/*
 * Wraps a Kotlin function as an RxJava Consumer and discards whatever the function returns.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import io.reactivex.functions.Consumer

class UsagePagerFragmentConsumer(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function(value)
    }
}
