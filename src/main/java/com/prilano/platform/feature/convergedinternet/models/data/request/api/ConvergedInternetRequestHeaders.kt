package com.prilano.platform.feature.convergedinternet.models.data.request.api

import java.util.HashMap
import rogers.platform.service.common.ApiConfig

/**
 * Common headers of the converged-internet (SAI buy flow) calls: the page and category names, and
 * the session cookies the offer calls stored in ApiConfig (sent back only once they are known).
 */
internal fun HashMap<String, String>.putConvergedInternetHeaders(pageName: String): HashMap<String, String> = apply {
    put("loggedIn", ApiConfig.loggedIn)
    put("page_name", pageName)
    put("api-category", "SAI Buy Flow")
    if (ApiConfig.handShakeCookie.isNotEmpty()) put("handshake_cookie", ApiConfig.handShakeCookie)
    if (ApiConfig.browseSession.isNotEmpty()) put("browse_session", ApiConfig.browseSession)
    if (ApiConfig.playSession.isNotEmpty()) put("play_session", ApiConfig.playSession)
}
