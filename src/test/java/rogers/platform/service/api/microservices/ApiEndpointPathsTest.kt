package rogers.platform.service.api.microservices

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rogers.platform.service.R
import rogers.platform.service.api.ApiMatcher
import rogers.platform.service.api.eas.EasEndPoints

/**
 * The endpoint paths are string resources formatted with the builders' arguments; each built URL
 * must carry every argument and be recognised by the matcher built from the same resource.
 */
@RunWith(RobolectricTestRunner::class)
class ApiEndpointPathsTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun microServicePathsCarryTheirArgumentsAndMatchTheirPatterns() {
        val endpoint = MicroServiceApiEndpoint(resources)
        // the matchers are built before the base URLs are known, as at app start
        val matcher = MicroServiceApiMatcher(endpoint)
        endpoint.baseUrl = "http://127.0.0.1:8080"

        val usage = endpoint.getUsageSummaryPath("acc1", "WIRELESS", "4165550000")
        assertTrue(usage.startsWith("http://127.0.0.1:8080/"))
        listOf("acc1", "WIRELESS", "4165550000").forEach { assertTrue(usage, usage.contains(it)) }
        assertTrue(matcher.matchesUsageSummary(usage))
        assertFalse(matcher.matchesBillingDetails(usage))

        val databytes = endpoint.getDatabytesDetailsApiPath("acc1", "WIRELESS", "4165550000", "sub9")
        assertTrue(databytes.contains("sub9"))
        assertTrue(matcher.matchesDatabytesDetails(databytes, "GET"))
        assertTrue(matcher.matchesCreateDatabytesSession(databytes, "POST"))

        assertTrue(matcher.matchesInternetDailyUsageSummary(endpoint.getInternetDailyUsageSummaryPath("a", "INTERNET", "s1")))
        assertTrue(matcher.matchesResetPassword(endpoint.resetPasswordApiPath))
        // the recovery paths are recognised, each by its own check only
        assertTrue(matcher.matchesVerifyRecoveryPin(endpoint.verifyRecoveryPinPath))
        assertTrue(matcher.matchesRecoverUsername(endpoint.recoverUsernameApiPath))
        assertFalse(matcher.matchesRecoverUsername(endpoint.resetPasswordApiPath))
    }

    @Test
    fun versionedPathsMatchTheirOwnPatternOnly() {
        val v1 = rogers.platform.service.api.v1.ApiEndpoints(resources)
        val v2 = rogers.platform.service.api.v2.ApiEndpoints(resources)
        val v3 = rogers.platform.service.api.v3.ApiEndpoints(resources)
        val v4 = rogers.platform.service.api.v4.ApiEndpoints(resources)
        val eas = EasEndPoints(resources)
        val matcher = ApiMatcher(v1, v2, v3, v4, eas)

        assertTrue(matcher.matchesLogoutApiV3(v3.getLogoutPath()))
        assertFalse(matcher.matchesLogoutApiV2(v3.getLogoutPath()))
        assertTrue(matcher.matchesMakePaymentApiV2(v2.getMakePaymentPath()))
        // the login call passes the query string as the group argument
        val accounts = v4.getAccountsListApiPath("?groupAttr=mobile")
        assertEquals(true, accounts.endsWith("?groupAttr=mobile"))
        assertTrue(matcher.matchesAccountsListApi(accounts))
        assertTrue(matcher.matchesAccountDetailsApi(v4.getAccountDetailsApi("alias1", "?groupAttr=mobile")))
        assertFalse(matcher.matchesContactApi(accounts))
        // the profile login path is recognised, and the accounts list is not taken for it
        assertTrue(matcher.matchesEasProfileApi("http://127.0.0.1:8080" + resources.getString(R.string.api_profile_Login_v5)))
        assertFalse(matcher.matchesEasProfileApi(accounts))
    }
}
