package rogers.platform.service.newprofile.newprofile

import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewAccountExtentionsTest {

    @Test
    fun aSubscriptionWithoutAnAddressKeepsNoAddress() {
        val subscription = NewSubscription(
            null, null, "alias1", "Ann", null, null, null, "Lee", null, null, "ACTIVE", null, "4165550100",
            "CTN", null, null, null, "sub1", null, null, null
        )

        assertNull(subscription.toOldSubscription().subscriptionAddress)
    }
}
