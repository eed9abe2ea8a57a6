package rogers.platform.view.ui.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rogers.platform.view.ui.transaction.providers.TransactionResult

@RunWith(RobolectricTestRunner::class)
class TransactionResultRouterTest {

    private val result = TransactionResultContract.TransactionResult(
        feature = TransactionResult.Feature.TEMPORARYSUSPENSION,
        toolbarContent = TransactionResultContract.TransactionResultToolbarContent("Suspension"),
        pageContent = TransactionResultContract.TransactionResultPageContent(title = "Done", message1 = "Saved")
    )

    @Test
    fun theCachedRefreshEndsTheScreenWithTheRefreshCodeAndTheResultData() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "result").commitNow()
        val router = TransactionResultRouter(result, fragment, null, null, null, null, null)
        val data = TransactionResultContract.TransactionResultMessage("payload")

        router.doOnCacheGlobalContextDataDone(data)

        assertEquals(TransactionResultContract.RESULT_CODE_REFRESH_ACTION, shadowOf(activity).resultCode)
        assertEquals(data, shadowOf(activity).resultIntent.getParcelableExtra<TransactionResultContract.TransactionResultMessage>(TransactionResultContract.KEY_ACTION_SELECTED))
        assertTrue(activity.isFinishing)
    }
}
