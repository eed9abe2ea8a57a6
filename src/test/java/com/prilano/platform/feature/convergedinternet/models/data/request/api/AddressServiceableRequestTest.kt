package com.prilano.platform.feature.convergedinternet.models.data.request.api

import com.prilano.platform.feature.convergedinternet.models.data.dto.SubmitSaiOrderApiDto
import org.junit.Assert.assertEquals
import org.junit.Test
import rogers.platform.service.common.ApiConfig

class AddressServiceableRequestTest {

    @Test
    fun buildsTheServiceabilityUrlOfTheAccountWithTheSamKeyAsQuery() {
        ApiConfig.microServiceBaseUrl = "http://localhost:8080"

        val request = AddressServiceableRequest("ACC1", "SAM42")

        assertEquals("http://localhost:8080/v1/customer/accounts/ACC1/internet/serviceability", request.apiUrl)
        assertEquals("SAM42", request.queryParameterMap()["samKey"])
    }

    @Test
    fun ordersGoToTheAccountOfTheDtoAndSendBackTheStoredSessionCookies() {
        ApiConfig.microServiceBaseUrl = "http://localhost:8080"
        ApiConfig.handShakeCookie = "hs"

        val request = SubmitSaiOrderRequest(SubmitSaiOrderApiDto("BAR", "U", "H", "ON", "courier", "SAM", "ACC2"))

        assertEquals("http://localhost:8080/v1/customer/accounts/ACC2/internet/orders", request.apiUrl)
        assertEquals("hs", request.headers["handshake_cookie"])
        assertEquals("BAR", request.requestBody.barId)
    }
}
