/*
 * Adapts an RxJava Consumer to the badge presenter's callbacks: each value reaching accept is
 * routed by the fixed id either to a handler on one of the BadgePresenter$… objects, with the
 * callback passed along, or straight into the callback. Ids 0 and 1, 3 and 4, and 5 and 6 pair
 * onNext with onError on the same object, so two instances can serve as the success and error
 * consumers of one subscription.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.functions.Consumer

@Suppress("UNCHECKED_CAST")
class BadgeConsumer(
    val callback: Function1<*, *>,
    val id: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            0 -> `BadgePresenter$onOpenSelectorRequested$1$1`.onNext(t, callback)
            1 -> `BadgePresenter$onOpenSelectorRequested$1$1`.onError(t, callback)
            2 -> `BadgePresenter$onPreAuthApiRequested$1$1`.accept(t, callback)
            3 -> `BadgePresenter$onUpdateEasIdTokenRequested$1$1`.onNext(t, callback)
            4 -> `BadgePresenter$onUpdateEasIdTokenRequested$1$1`.onError(t, callback)
            5 -> `BadgePresenter$selectAccount$1$1`.onNext(t, callback)
            6 -> `BadgePresenter$selectAccount$1$1`.onError(t, callback)
            // Ids 7 to 15 and every other id behave the same: the callback is cast to take Any and
            // is invoked with t. The cast is unchecked, so the argument type is not verified here.
            7 -> (callback as Function1<Any, Any?>).invoke(t)
            8 -> (callback as Function1<Any, Any?>).invoke(t)
            9 -> (callback as Function1<Any, Any?>).invoke(t)
            10 -> (callback as Function1<Any, Any?>).invoke(t)
            11 -> (callback as Function1<Any, Any?>).invoke(t)
            12 -> (callback as Function1<Any, Any?>).invoke(t)
            13 -> (callback as Function1<Any, Any?>).invoke(t)
            14 -> (callback as Function1<Any, Any?>).invoke(t)
            15 -> (callback as Function1<Any, Any?>).invoke(t)
            else -> (callback as Function1<Any, Any?>).invoke(t)
        }
    }
}
