package rogers.platform.view.ui.transaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import rogers.platform.common.resources.PreferenceProvider
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.service.akamai.manager.config.ConfigEasFacade
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.view.R

@RunWith(RobolectricTestRunner::class)
class TransactionResultFragmentTest {

    private val calls = mutableListOf<String>()

    private val presenter = object : TransactionResultContract.Presenter {
        override fun onInitializeRequested() { calls += "initialize" }
        override fun onCleanUpRequested() { calls += "cleanUp" }
        override fun onActionRequested() { calls += "action" }
        override fun onCloseRequested() { calls += "close" }
        override fun onLoginSuccessful(reason: TransactionResultContract.LoginReason) { calls += "login:$reason" }
        override fun onLoginWebActionCloseRequested() { calls += "loginWebActionClose" }
        override fun onCheckBoxRequested(checked: Boolean) { calls += "checkBox:$checked" }
        override fun onLoginConfirmedRequested(reason: TransactionResultContract.LoginReason) { calls += "loginConfirmed:$reason" }
        override fun onLaunchPhoneRequested(number: String) { calls += "phone:$number" }
        override fun onCheckBoxConfirmed(accepted: Boolean) { calls += "checkBoxConfirmed:$accepted" }
        override fun onGoToWebConfirmed(action: String) { calls += "webConfirmed:$action" }
        override fun onGoToWebRequested(action: String) { calls += "web:$action" }
    }

    private val fragment = TransactionResultFragment()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = PreferenceFacade(app, PreferenceProvider(app.getSharedPreferences("test", Context.MODE_PRIVATE)))
        val configManager = ConfigManager(object : ConfigManager.Provider {
            override fun getRetrofit(): Retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
            override fun getAkamaiPaths() = throw UnsupportedOperationException()
            override fun getLanguage() = "en"
            override fun getOsVersion() = "15"
            override fun getBuildVersion() = "1"
        }, preferences)
        fragment.inject(presenter, null, null, EventBusFacade(), ConfigEasFacade(configManager, preferences, DemoModeFacade()))
    }

    @Test
    fun theActionButtonsRunTheActionAndTheCloseButtonCloses() {
        fragment.onButtonClicked(R.id.transaction_result_action_button)
        fragment.onButtonClicked(R.id.transaction_result_web_action_button)
        fragment.onButtonClicked(R.id.transaction_result_refresh_action_button)
        fragment.onButtonClicked(R.id.transaction_result_new_content_refresh_action_button)
        fragment.onButtonClicked(R.id.transaction_result_close_button)
        fragment.onButtonClicked(R.id.transaction_result_title)

        assertEquals(listOf("action", "action", "action", "action", "close"), calls)
    }

    @Test
    fun aSuccessfulLoginForTheSuspensionPageResumesIt() {
        val data = Intent().putExtra("loginResultDataCode", 2001)

        fragment.onActivityResult(TransactionResultContract.LoginReason.VIEW_MANAGE_SUSPENSION.activityRequestCode, 2001, data)

        assertEquals(listOf("login:VIEW_MANAGE_SUSPENSION"), calls)
    }

    @Test
    fun aCancelledOrUnrelatedResultResumesNothing() {
        val data = Intent().putExtra("loginResultDataCode", 2001)

        fragment.onActivityResult(TransactionResultContract.LoginReason.VIEW_MANAGE_SUSPENSION.activityRequestCode, Activity.RESULT_CANCELED, data)
        fragment.onActivityResult(4016, 2001, data)

        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun backClosesThroughThePresenter() {
        assertEquals(true, fragment.onBackPressed())
        assertEquals(listOf("close"), calls)
    }
}
