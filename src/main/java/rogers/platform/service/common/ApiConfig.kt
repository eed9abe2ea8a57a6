/*
 * Holds process-wide settings as a singleton whose string properties all start empty.
 * MicroServicesRequestable reads several of them into its headers when it is constructed, so they
 * must be set before requests are built.
 */
package rogers.platform.service.common

import java.util.UUID

object ApiConfig{
    var authN : String = ""
    var authZ : String = ""
    var realm : String = ""
    var appName : String = ""
    var language : String = ""
    val chSessionId : String = ""
    var microServiceBaseUrl : String = ""
    var clientId : String = ""
    var loggedIn : String = ""
    var tokenSet : String = ""
    var chatAppServiceBaseUrl : String = ""
    var rogersBaseUrl: String = ""

    fun setProdEnvironment( prodEnvironment: Boolean ) {
        // Currently a no-op.
    }

    var channel : String = ""

    var brand : String = ""

    var application : String = ""

    var env : String = ""

    var xAppName : String = ""

    var xAppId : String = ""

    var handShakeCookie : String = ""

    var playSession: String = ""

    var browseSession: String = ""

    /**
     * Generated once, when the object is first accessed, and then stays the same for the life of
     * the process.
     */
    val uuid : String = UUID.randomUUID().toString()

}
