package com.obridex.accountprotection

import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.userdetails.ISessionTokenCallback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TSAccountProtectionTest {

    @Test
    fun sessionTokenBeforeInitializationFailsWithAnInternalError() {
        val errors = ArrayList<TransmitSecurityAccountProtectionError>()
        val tokens = ArrayList<String>()
        TSAccountProtection.getSessionToken(object : ISessionTokenCallback {
            override fun onSessionToken(sessionToken: String) { tokens.add(sessionToken) }
            override fun onFailed(error: TransmitSecurityAccountProtectionError) { errors.add(error) }
        })

        assertTrue(tokens.isEmpty())
        assertEquals(1, errors.size)
        assertTrue(errors[0] is TransmitSecurityAccountProtectionError.InternalError)
        assertTrue(errors[0].errorMessage.contains("TSAccountProtection is not initialized"))
    }
}
