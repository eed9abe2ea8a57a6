package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rogers.platform.feature.usage.UsageSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.microservices.service.response.ServiceType
import rogers.platform.view.style.ToolbarStyle

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwitchPlanNowRequestedHandlerTest {

    @Test
    fun anAuthenticatedTapOpensTheSwitchPlanPageWithoutAnalytics() {
        val calls = mutableListOf<String>()
        val router = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MultilineComparePlansContract.Router::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as MultilineComparePlansContract.Router
        // a presenter whose analytics and usage analytics provider are not set
        val presenter = MultilineComparePlansPresenter(null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, ToolbarStyle(0, 0, 0, 0), 0)
        val lines = arrayListOf(Triple("6135550142", "plan", "offers"))

        SwitchPlanNowRequestedHandler(router, presenter, lines)(UsageSession.SessionData("AC1", Account.AccountStatus.OPEN,
            "", "alex@example.com", true, true, null, "AC1", ServiceType.NON_SHARED, "SB1", false))

        assertEquals(listOf("goToMultilineSwitchPlanNowPage"), calls)
    }
}
