package unnamed

import android.app.Application
import com.obridex.accountprotection.collection.dynamic.TSAppLifecycleObserver

suspend fun DataCollectionController.sendLocationEvent(
) {
    // The cast assumes appContext is an Application; any other Context type throws
    // ClassCastException.
    val lifecycleObserver =
        TSAppLifecycleObserver.getOrCreateLifecycleObserver(appContext as Application)
    lifecycleObserver.sendLocationEvent()
}
