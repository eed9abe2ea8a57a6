package com.evtavo.hdmeasure.components.benchmark

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.maps.model.LatLng
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdauthenticate.IHDAuthenticate
import com.evtavo.hdmeasure.cards.MapCardTestItem
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.location.LocationContinuous
import com.evtavo.hdmeasure.location.LocationEnum
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.service.RunTests
import com.evtavo.hdmeasure.service.TestRunService

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.simple.JSONArray
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

class BenchmarkPresenter(val context: Context, private val mBenchmarkView: IBenchmarkView) : IBenchmarkPresenter {
	private val mHdAuth: IHDAuthenticate = HDAuthenticate.getInstance(context)
	private var mTestTask: RunTests? = null
	private var mTestRunService: TestRunService? = null
	private var mServiceConnection: ServiceConnection? = null
	private var mServiceBound = false
	private var mTimer: Timer? = null
	private var mInterval = 3000 // 3s
	private var mLocationContinuous: LocationContinuous? = null
	private val lock = ReentrantLock()

	override fun locationUpdate(location: Location) {

	}

	inner class UpdateTimerTask : TimerTask() {
		override fun run() {
			// Timer runs on its own thread, so the view update is posted to the main looper.
			val handler = Handler(Looper.getMainLooper())

			// Update UI elements
			handler.post {
				// Ticks before the service connects do nothing.
				if (mTestRunService != null) {
					// Update the UI elements
					mBenchmarkView.updateView(mTestTask)
				}
			}
		}
	}

	/**
	 * Stops benchmarking the network
	 */
	override fun stopBenchmarking(context: Context) {
		lock.isLocked

		// Stop updating the UI
		stopUpdateTask()

		// Now let's stop tests!
		LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.evtavo.hdmeasure.TestRunService.ACTION_STOP_TESTS"))

		// Unbinding happens whenever a bind was made, using the same connection object passed to
		// bindService.
		if (mServiceBound) {
			// Unbind from the measurement service
			context.unbindService(mServiceConnection!!)
			mServiceBound = false
			mTestRunService = null
		}

		// De-reference test task
		mTestTask = null
	}

	override fun pauseBenchmarking(context: Context) {
		if (mTestTask != null) {
			// The test is running; pause!
			mTestTask!!.pause()
		}
	}

	override fun startBenchmarking(context: Context) {
		lock.isLocked

		// Resuming returns early without binding again or restarting the timer, which pausing
		// leaves running.
		if (mTestTask != null && mTestTask!!.isPaused()) {
			// Test is paused; unpause instead of launching a new task!
			mTestTask!!.unpause()
			return
		}

		// The connection is created once and reused, so unbindService gets the same object that
		// was bound.
		if (mServiceConnection == null) {
			// Define the service connection
			mServiceConnection = object : ServiceConnection {

				/**
				 * Invoked when the service is connected
				 * @param className the component name
				 * @param iBinder the interface to the service
				 */
				override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
					// Get the service binder
					val serviceBinder = iBinder as TestRunService.ServiceBinder

					// Get the service connection
					mTestRunService = serviceBinder.service

					// Get the shared preferences for location data
					val preferences = PreferenceHelper.getPreferences(context)

					// Get the test signal id
					val id = preferences.getLong("testSignal", 0)

					// Setup the test run arguments
					val testRunStart = Intent(context, TestRunService::class.java)
					// The run uses continuous mode with a 3000 ms interval. "testSignal" is bumped
					// before startService, so each run gets a new id.
					testRunStart.putExtra("waitBind", true)
					testRunStart.putExtra("continuousMode", true)
					testRunStart.putExtra("interval", 3000)
					testRunStart.putExtra("trigger", 120)

					// Send a new test; add a test id for the requested type
					preferences.edit().putLong("testSignal", id + 1).apply()

					// Trigger continuous testing
					context.startService(testRunStart)

					// updateInterval afterwards pushes the current mInterval to this task,
					// replacing the 3000 ms extra if the throttle changed before connecting.
					mTestTask = mTestRunService!!.start(testRunStart, true)

					// Read the current test run count
					if (mTestTask != null) {
						mTestTask!!.currentTestRunCount
					}

					// Completed measurements go to testComplete, which posts map items to the main
					// thread.
					mTestTask!!.getTestRunner()!!.setTestCompleteCallback { measurement -> testComplete(measurement) }

					// Update interval
					updateInterval()
				}

				/**
				 * Invoked when the service has disconnected
				 * @param componentName the name of the component disconnected
				 */
				override fun onServiceDisconnected(componentName: ComponentName) {
					// Do nothing yet
				}
			}
		}

		// mTestRunService is set only in onServiceConnected, so it stays null until binding
		// completes.
		if (mTestRunService == null) {
			// Create an intent to bind to the measurement service
			val intent = Intent(context, TestRunService::class.java)

			// Bind to recording service
			mServiceBound = context.bindService(intent, mServiceConnection!!, Context.BIND_AUTO_CREATE)
		}

		// Start the update task
		startUpdateTask()
	}

	// Update the display
	override fun startUpdateTask() {
		// Only one timer runs at a time. The view refreshes immediately, then every 3000 ms,
		// independent of mInterval.
		if (mTimer == null) {
			mTimer = Timer()
			val timerTask = UpdateTimerTask()
			mTimer!!.scheduleAtFixedRate(timerTask, 0, 3000L)
		}
	}

	override fun stopUpdateTask() {
		// Check if the timer exists
		if (mTimer != null) {
			// Stop and kill the update task
			mTimer!!.cancel()
			// A cancelled Timer cannot be rescheduled, so clearing it lets startUpdateTask build a
			// new one.
			mTimer = null
		}
	}

	override fun getMasts(lon: Double, lat: Double) {
		// The network read runs on the IO dispatcher; plotMasts is called from that thread, not
		// the main thread.
		GlobalScope.launch(Dispatchers.IO) {
			val path = "/sites/" + mHdAuth.apiVersion +
					"/near/radius/-1/lon/" + lon +
					"/lat/" + lat +
					mHdAuth.custAppId + mHdAuth.tokens[1] as String

			try {
				// Get the real URL based on where we are
				val url = mHdAuth.getUrlForFragment(path)

				// Read in the toJson response
				val fileOut = mHdAuth.readAPI(url)

				// Define a JSON parser object
				val parser = JSONParser()

				val json = parser.parse(fileOut) as JSONObject
				val array = parser.parse("${json["records"]}") as JSONArray
				// Row 0 holds only the count in [0][0]; rows 1..n hold "Base Station", lat, lon as
				// strings. For example, 2 records give 3 rows and [0][0] = "2".
				val arraySize = array.size

				// Create the array to populate with masts
				val coordinates = Array(arraySize + 1) { arrayOfNulls<String>(3) }

				// Setup the first element with the array size
				coordinates[0][0] = "$arraySize"

				// Iterate over returned objects
				for (i in 1..arraySize) {
					// Get object from the array
					val masts = array[i - 1] as JSONObject

					// Plot the lat/lon coordinates here
					coordinates[i][0] = "Base Station"

					// Get point coordinates
					val point = parser.parse("${masts["point"]}") as JSONObject
					coordinates[i][1] = "${point["lat"]}"
					coordinates[i][2] = "${point["lon"]}"
				}

				// Notify the view of the coordinates to place on the map
				mBenchmarkView.plotMasts(coordinates)
			} catch (ex: Exception) {
				Log.e(TAG, "Failed to load masts", ex)
			}
		}
	}

	/**
	 * With no task this reports true, so it also reads as paused before the first start.
	 */
	override fun isPaused(): Boolean =
		if (mTestTask == null) {
			// No test task; ain't pausin' yet!
			true
		} else mTestTask!!.isPaused()

	override fun increaseThrottle() {
		// mInterval stays between 1000 and 60000 ms in 1000 ms steps, starting from 3000, so both
		// limits are hit exactly.
		if (mInterval < 60000) {
			// Up the interval by 1 second at a time; maximum of a minute
			mInterval += 1000
			updateInterval()
		}
	}

	override fun decreaseThrottle() {
		if (mInterval > 1000) {
			// Decrease the interval by 1 second at a time; at least 1 second
			mInterval -= 1000
			updateInterval()
		}
	}

	/**
	 * The text shows whole seconds: 3000 gives "3s". At 60000 only decrease stays enabled; at 1000
	 * only increase.
	 */
	override fun updateInterval() {
		// Update the interval text box
		mBenchmarkView.setIntervalText("" + mInterval / 1000 + 's')

		if (mTestTask != null) {
			// Update the interval for the test task
			mTestTask!!.setInterval(mInterval)
		}

		// Set the button status based on the interval
		when (mInterval) {
			60000 -> {
				mBenchmarkView.setIntervalDecreaseEnabled(true)
				mBenchmarkView.setIntervalIncreaseEnabled(false)
			}
			1000 -> {
				mBenchmarkView.setIntervalDecreaseEnabled(false)
				mBenchmarkView.setIntervalIncreaseEnabled(true)
			}
			else -> {
				mBenchmarkView.setIntervalDecreaseEnabled(true)
				mBenchmarkView.setIntervalIncreaseEnabled(true)
			}
		}
	}

	/**
	 * Toggles made before a task exists are ignored.
	 */
	override fun setPingTest(enabled: Boolean) {
		if (!enabled) {
			if (mTestTask != null) {
				mTestTask!!.removeTest("ping_twamp")
			}
		} else {
			if (mTestTask != null) {
				mTestTask!!.addTest("ping_twamp")
			}
		}
	}

	override fun setConnectivityTest(enabled: Boolean) {
		if (!enabled) {
			if (mTestTask != null) {
				mTestTask!!.removeTest("connectivity")
			}
		} else {
			if (mTestTask != null) {
				mTestTask!!.addTest("connectivity")
			}
		}
	}

	/**
	 * start the periodic location updates
	 */
	@SuppressLint("MissingPermission")
	override fun startLocationTracking(context: Context) {
		// Create a continuous location provider
		mLocationContinuous = LocationContinuous(context, LocationEnum.HIGH_ACCURACY, 500, -1L)
		mLocationContinuous!!.setListener(object : LocationContinuous.LocationContinuousCallbacks {

			override fun onLocationUpdate(location: Location?) {
				// Notify the view to update the location
				mBenchmarkView.updateLocation(location)
			}
		})
	}

	/**
	 * Stop the periodic location updates
	 */
	override fun stopLocationTracking() {
		// The provider is stopped but kept, and startLocationTracking replaces it.
		if (mLocationContinuous != null) {
			// Stop the location tracking object
			mLocationContinuous!!.stop()
		}
	}

	/**
	 * Processes a test complete event
	 * @param obj the representation of the complete test
	 */
	override fun testComplete(obj: Measurement) {
		// Get the location during the test
		val location = obj.phoneLocation
		// A missing location plots the item at LatLng(0.0, 0.0).
		val locationLongitude = location?.longitude
		val locationLatitude = location?.latitude

		// Get the telephony manager during the test
		val telephonyManager = obj.telephonyManager

		// Get the cellular info from the telephony manager
		val cellInfo = telephonyManager?.cellInfo ?: return

		// Get the signal strength from cellular info object
		val signalStrength = cellInfo.dbm
		// Items are made only when both dBm and ASU are present; a missing bearer becomes 0.
		val signalStrengthASU = cellInfo.asu

		// Get the network data from the measurement
		val networkData = obj.networkData

		// Get the signal bearer type
		val bearer = networkData?.radioBearer

		// Ensure we have a signal strength before initializing the cluster
		// object
		if (signalStrength != null && signalStrengthASU != null) {
			// Create a cluster item for usage on the map view
			val clusterItem = MapCardTestItem(
					context,
					LatLng(
							locationLatitude ?: 0.0,
							locationLongitude ?: 0.0),
					signalStrength, bearer ?: 0, signalStrengthASU)

			// Create a new handler to post objects on the main thread
			val handler = Handler(Looper.getMainLooper())
			handler.post {
				// Notify the view of the new cluster item
				mBenchmarkView.addClusterItem(clusterItem)
			}
		}
	}

	companion object {
		private val TAG = "BenchmarkPresenter"
	}
}
