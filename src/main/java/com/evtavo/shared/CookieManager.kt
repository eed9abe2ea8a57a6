/*
 * Abstract cookie store: read the list, add a value, delete cookies.
 */
package com.evtavo.shared

abstract class CookieManager {
    abstract val cookies: List<String>
    abstract fun putCookie(value: String)
    abstract fun deleteCookies()
}
