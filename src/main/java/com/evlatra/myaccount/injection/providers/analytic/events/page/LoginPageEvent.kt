/*
 * Builds login page events through two constructors. The first names the page "MyAccountApp:" plus
 * the given page name and forwards extra attributes. The second places the page under the
 * authentication landing page and passes the sign-in attempt details to PageEvent.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

import rogers.platform.analytics.events.PageEvent

class LoginPageEvent : PageEvent {
    /**
     * Has no initializer, so each constructor must assign it.
     */
    override val signedIn: Boolean

    constructor(
        easPageName: String,
        signedIn: Boolean,
        otherAttributes: Map<String, String>
    ) : super(
        pageName = "",
        pageNameFull = listOfNotNull("MyAccountApp", easPageName).joinToString(":"),
        level1 = easPageName,
        level2 = "",
        otherAttributes = otherAttributes
    ) {
        this.signedIn = signedIn
    }

    /**
     * Arguments are passed by position, so they must follow PageEvent's parameter order. The empty
     * strings and nulls fill the slots ahead of signInAttempt.
     */
    constructor(
        easPageName: String,
        isSignedIn: Boolean,
        signInAttempt: Boolean,
        signInType: String,
        signInFlag: Boolean
    ) : super(
        easPageName,
        listOfNotNull("MyAccountApp", "authentication", "landing-page", easPageName).joinToString(":"),
        "authentication",
        "landing-page",
        "",
        "",
        "",
        null,
        null,
        signInAttempt,
        signInType,
        signInFlag
    ) {
        this.signedIn = isSignedIn
    }

}
