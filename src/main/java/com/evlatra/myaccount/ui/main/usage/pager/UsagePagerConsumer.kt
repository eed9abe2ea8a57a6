package com.evlatra.myaccount.ui.main.usage.pager

import io.reactivex.functions.Consumer

/**
 * [UsagePagerConsumer] is a Usage Pager Consumer.
 *
 *
 * It provides the implementation of [Consumer]
 *
 * Properties:
 * @property function Function1<Any?, Unit>
 * @property type Int
 */
class UsagePagerConsumer(private val function: Function1<Any?, Unit>, private val type: Int) :
    Consumer<Any> {

    /**
     * @param [o] parameters of the function that we want to call
     * Provide the implementation for Consumer<Any?> to accept any event of type Any
     */
    override fun accept(o: Any) {
        // Type 0 goes through dispatchNext with the function. Every other type calls the function
        // directly with the item.
        when (type) {
            0 -> UsagePagerPresenterOnAddDataRequested.dispatchNext(o, function)
            else -> function(o)
        }
    }
}
