/*
 * Bundles several unrelated callbacks in one class. Each method casts `receiver` and `argument`,
 * captured at construction, to the types it expects, so a wrong pairing throws ClassCastException
 * only when the callback fires. In call, execute and subscribe, `kind` picks the branch. The
 * default branch of subscribe builds a kind 1 instance of this same class as its AdobeCallback, so
 * URL work flows from subscribe into call and out through the captured emitter.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.services.DataEntity
import com.adobe.marketing.mobile.services.HitProcessingResult
import com.adobe.marketing.mobile.services.NamedCollection
import com.adobe.marketing.mobile.services.PersistentHitQueue
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.ObserveQuery
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.FirebaseAppLifecycleListener
import com.prilano.platform.qualtrics.QualtricsFacade
import com.evtavo.hdmeasure.SurveyTest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import rogers.platform.common.network.SntpClient
import rogers.platform.common.resources.NtpProvider

@Suppress("UNCHECKED_CAST")
class ActionCallbacks(
	@JvmField val kind: Int,
	@JvmField val receiver: Any?,
	@JvmField val argument: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, HitProcessingResult, Function<Any?, Any?>,
	SynchronizationGuard.CriticalSection<Any?>, FirebaseAppLifecycleListener, SingleOnSubscribe<Any?>,
	MaterialDialog.SingleButtonCallback, AdobeCallback<Any?> {

	override fun a(success: Boolean) {
		val persistentHitQueue = this.receiver as PersistentHitQueue
		val dataEntity = this.argument as DataEntity
		// On success the queue's `a` and `e` are updated and `a()` is called again. On failure
		// nothing is removed: a HitQueueTask of kind 1 is scheduled on `d` after the delay
		// `b.retryInterval` gives for this entity, counted in seconds.
		if (success) {
			persistentHitQueue.a.remove()
			persistentHitQueue.e.set(false)
			persistentHitQueue.a()
		} else {
			val retryInterval = persistentHitQueue.b.retryInterval(dataEntity)
			val hitQueueTask = HitQueueTask(persistentHitQueue, 1)
			val seconds = TimeUnit.SECONDS
			persistentHitQueue.d.schedule(hitQueueTask, retryInterval, seconds)
		}
	}

	override fun apply(array: Any?): Any? {
		return ObserveQuery.b(this.receiver as ObserveQuery, this.argument as String, array as CDAArray)
	}

	override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
		return CoroutineAdapterKt.a(this.receiver as Deferred<Any?>, this.argument, completer)
	}

	override fun call(result: Any?) {
		when (this.kind) {
			0 -> {
				val lifecycle = this.receiver as com.adobe.marketing.mobile.lifecycle.c
				val event = this.argument as Event
				// False does nothing. True saves the event timestamp as the pause time and reads
				// back the start time, which is 0 when the collection or key is missing. Both then
				// go to `d.a`, with the pause time given twice and false.
				if (result as Boolean) {
					val timestamp = event.timestamp
					val store = lifecycle.a
					val pauseCollection: NamedCollection? = store.namedCollection
					pauseCollection?.setLong("v2AppPauseTimestampMillis", timestamp)
					val startCollection: NamedCollection? = store.namedCollection
					val startTimestamp = startCollection?.getLong("v2AppStartTimestampMillis", 0L) ?: 0L
					lifecycle.a(com.adobe.marketing.mobile.lifecycle.d.a(startTimestamp, timestamp, timestamp, false), event)
				}
			}
			else -> {
				val singleEmitter = this.receiver as SingleEmitter<Any?>
				val url = this.argument as String
				// A null result falls back to `argument`, which subscribe sets to the URL it
				// received before any ref was added.
				val visitorUrl = result as String?
				if (visitorUrl != null) {
					singleEmitter.onSuccess(visitorUrl)
				} else {
					singleEmitter.onSuccess(url)
				}
			}
		}
	}

	/**
	 * Kind 3 records the events as successful. Any other kind reads `argument` as a map of names
	 * to Int counts: for example, {"src": 3} records 3 dropped events with reason INVALID_PAYLOD
	 * under "src". Both return null.
	 */
	override fun execute(): Any? {
		when (this.kind) {
			3 -> {
				val uploader = this.receiver as Uploader
				val events = this.argument as Iterable<Nothing>
				uploader.c.recordSuccess(events)
				return null
			}
			else -> {
				val uploader = this.receiver as Uploader
				val droppedCounts = this.argument as Map<*, *>
				for (entry in droppedCounts.entries) {
					// A value that is not an Int throws partway through, after earlier entries are
					// already recorded.
					val count = (entry.value as Int).toLong()
					val reason = LogEventDropped.Reason.INVALID_PAYLOD
					val key = entry.key as String
					uploader.i.recordLogEventDropped(count, reason, key)
				}
				return null
			}
		}
	}

	override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
		SurveyTest.a(this.receiver as Activity, this.argument as String, materialDialog, dialogAction)
	}

	override fun subscribe(emitter: SingleEmitter<Any?>) {
		when (this.kind) {
			6 -> {
				QualtricsFacade.sendEvent(this.receiver as QualtricsFacade, this.argument as QualtricsFacade.EventName, emitter)
			}
			8 -> {
				val str = this.receiver as String
				val provider = this.argument as NtpProvider
				val sntp = SntpClient()
				try {
					sntp.requestTime(str, 20000)
					// The offset is the local clock minus server time: local 1,000,500 against
					// server 1,000,000 stores 500, so a positive value means the device runs
					// ahead.
					provider.offsetMillis = System.currentTimeMillis() - sntp.ntpTime
					emitter.onSuccess(Date(sntp.ntpTime))
				} catch (e: Exception) {
					emitter.onError(Exception(StringConcat.concatTwo("Failed to init ", str), e))
				}
			}
			else -> {
				val str = this.receiver as String
				val defaultAppRef = this.argument as String
				val uri = Uri.parse(str)
				var visitorBaseUrl = str
				// Only add the default ref when the url has none of its own.
				if (uri.getQueryParameter("ref") == null) {
					val urlb = uri.buildUpon()
					visitorBaseUrl = urlb.appendQueryParameter("ref", defaultAppRef).build().toString()
				}
				Identity.appendVisitorInfoForURL(visitorBaseUrl, ActionCallbacks(1, emitter, str) as AdobeCallback<String>)
			}
		}
	}
}
