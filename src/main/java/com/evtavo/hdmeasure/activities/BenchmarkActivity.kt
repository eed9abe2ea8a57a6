/*
 * Runs a benchmarking screen that shows a map (device position, nearby masts, a track line and
 * clustered test results) beside live radio, throughput and ping readings. A BenchmarkPresenter
 * built in onCreate does the work. The activity forwards button presses to it, and the presenter
 * calls back through the IBenchmarkView methods with masts, locations, cluster items, interval
 * text and RunTests snapshots. The map arrives asynchronously in onMapReady, so the map-backed
 * callbacks depend on it having run. Lifecycle order matters: onResume starts tracking,
 * benchmarking and the update task, onPause pauses and stops them, and onDestroy stops
 * benchmarking outright.
 */
package com.evtavo.hdmeasure.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.cards.CustomClusterRenderer
import com.evtavo.hdmeasure.cards.MapCardTestItem
import com.evtavo.hdmeasure.components.benchmark.BenchmarkPresenter
import com.evtavo.hdmeasure.components.benchmark.IBenchmarkView
import com.evtavo.hdmeasure.content.TestResultEntry
import com.evtavo.hdmeasure.databinding.ActivityBenchmarkBinding
import com.evtavo.hdmeasure.service.RunTests

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenchmarkActivity : BaseActivity(), OnMapReadyCallback, IBenchmarkView {

    internal lateinit var binding: ActivityBenchmarkBinding
    private var presenter: BenchmarkPresenter? = null
    /**
     * Null until onMapReady runs; updateLocation returns early while it is null, but plotMasts
     * dereferences it with !!.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * The single "you are here" marker; each updateLocation removes it and adds a fresh one, so
     * only one is ever shown.
     */
    private var mCurrentMarker: Marker? = null
    /**
     * Removed on every unpaused location update and redrawn only when accuracy exceeds 10 m, so a
     * precise fix leaves no circle.
     */
    private var mAccuracyCircle: Circle? = null
    /**
     * Built once in onMapReady; addClusterItem uses !! and fails if an item arrives before the map
     * is ready.
     */
    private var mClusterManager: ClusterManager<MapCardTestItem>? = null
    /**
     * The track line is created lazily from the first unpaused fix with accuracy of 50 m or
     * better, then extended point by point.
     */
    private var mPolyline: Polyline? = null
    /**
     * Makes the first fix jump the camera straight to zoom 15, while later fixes only pan with
     * animation and keep the user's zoom.
     */
    private var firstUpdate: Boolean = true
    private var mContext: BenchmarkActivity? = null
    /**
     * Mast markers keyed by latitude + "mast" + longitude, so the same mast plotted twice is
     * skipped; plotMasts empties it once it passes 200 entries.
     */
    private val mMastList = HashMap<String, Marker>()

    /**
     * Time in ms of the last back press that showed the toast. At 0, the first press is always far
     * outside the 3 s window.
     */
    private var mBackPressed: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake while the benchmark screen is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityBenchmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar("Benchmark")

        mContext = this

        presenter = BenchmarkPresenter(this, this)

        // The throttle switch starts unchecked, and updateView pushes its checked state into the
        // test task on every refresh.
        binding.benchmarkThrottleEnable.isChecked = false
        binding.benchmarkThrottleEnable.setOnClickListener { binding.benchmarkThrottleEnable.toggle() }
        // The throttle icon is only visible while the task reports throttling (see updateView);
        // tapping it explains why.
        binding.benchmarkThrottle.setOnClickListener {
            val dialog = MaterialDialog.Builder(mContext!!)
                .icon(ContextCompat.getDrawable(mContext!!, R.drawable.ic_error_outline_black_24dp)!!)
                .title("Throttle warning")
                .content("Collection is throttled as location has not significantly changed in the past 10 minutes")
            dialog.show()
        }

        supportActionBar!!.setHomeButtonEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        // The map loads asynchronously and hands itself to onMapReady on this activity.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.benchmark_map) as SupportMapFragment
        mapFragment.getMapAsync(this)


        //Service controls

        binding.benchmarkIntervalIncrease.setOnClickListener { presenter?.increaseThrottle() }
        binding.benchmarkIntervalDecrease.setOnClickListener { presenter?.decreaseThrottle() }
        binding.benchmarkControlPause.setOnClickListener { pauseService() }
        binding.benchmarkControlPlay.setOnClickListener { startService() }

        // Passes the inverse of the box's checked state to the presenter; updateView later resets
        // both boxes from testTask.hasTest.
        binding.benchmarkTestConnectivity.setOnClickListener { presenter?.setConnectivityTest(!binding.benchmarkTestConnectivity.isChecked) }
        binding.benchmarkTestPing.setOnClickListener { presenter?.setPingTest(!binding.benchmarkTestPing.isChecked) }

        binding.benchmarkSignalStrength.setTypeface(null, Typeface.BOLD)
        binding.benchmarkAsu.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Stops location tracking, then pauses benchmarking, then stops the update task, all before
     * the superclass pause.
     */
    override fun onPause() {
        presenter!!.stopLocationTracking()
        pauseService()
        presenter!!.stopUpdateTask()
        super.onPause()
    }

    /**
     * Row 0 of masts holds the row count as a string; rows 1..count hold latitude in column 1 and
     * longitude in column 2.
     */
    override fun plotMasts(masts: Array<Array<String?>>) {
        var index = 1
        // A count of 0 or less draws nothing, and a non-numeric count makes toInt throw.
        val length = masts[0][0]!!.toInt()

        if (length > 0) {
            for (i in index..length) {
                val key = masts[i][1] + "mast" + masts[i][2]
                if (this.mMastList.containsKey(key)) {
                    continue
                }
                // too many markers on the map: drop them all
                if (this.mMastList.size > 200) {
                    // Clearing removes every marker from the map and the cache, so the cache
                    // starts over from empty rather than trimming the oldest entries.
                    for (item in mMastList.toList()) {
                        item.second.remove()
                        mMastList.remove(item.first)
                    }
                }
                val mastLocation = LatLng(masts[i][1]!!.toDouble(), masts[i][2]!!.toDouble())
                val markerOptions = MarkerOptions().position(mastLocation)
                // A 50×50 bitmap with a radius-12 dot at its centre; the 0.5/0.5 anchor puts that
                // centre on the mast's coordinates.
                val b = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_4444)
                val canvas = Canvas(b)
                val paint = Paint()
                paint.strokeWidth = 7f
                paint.color = ContextCompat.getColor(mContext!!, R.color.sb_black)

                // circle paint
                canvas.drawCircle(25f, 25f, 12f, paint)
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b))
                markerOptions.anchor(0.5f, 0.5f)

                // The marker is added to the map and recorded on the UI thread, since this
                // callback may be invoked off it.
                runOnUiThread {
                    mMastList.put(key, mGoogleMap!!.addMarker(markerOptions)!!)
                }
            }
        }
    }

    override fun addMeasurement(latlng: TestResultEntry.LatLng) {
    }

    /**
     * Re-clusters right after each insertion, so every new result shows at once.
     */
    override fun addClusterItem(item: MapCardTestItem) {
        mClusterManager!!.addItem(item)
        mClusterManager!!.cluster()
    }

    override fun setIntervalText(intervalText: String) {
        binding.benchmarkIntervalText.text = intervalText
    }

    override fun setIntervalIncreaseEnabled(flag: Boolean) {
        binding.benchmarkIntervalIncrease.isEnabled = flag
    }

    override fun setIntervalDecreaseEnabled(flag: Boolean) {
        binding.benchmarkIntervalDecrease.isEnabled = flag
    }

    /**
     * Unlike onPause, this stops benchmarking instead of pausing it.
     */
    override fun onDestroy() {
        presenter!!.stopLocationTracking()
        stopService()
        presenter!!.stopUpdateTask()
        super.onDestroy()
    }

    /**
     * Tracking starts only with fine-location permission, but benchmarking and the update task
     * start either way.
     */
    override fun onResume() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
            == PackageManager.PERMISSION_GRANTED
        ) {
            presenter!!.startLocationTracking(this)
        }
        startService()
        super.onResume()
    }

    override fun updateLocation(location: Location) {
        // Fixes that arrive before the map is ready are dropped entirely, and firstUpdate stays
        // true for the first fix after it.
        if (mGoogleMap == null) {
            return
        }
        val currentLocation = LatLng(location.latitude, location.longitude)

        // For example, the first fix moves to (lat, lon) at zoom 15 and a later fix animates a pan
        // to the new point.
        if (firstUpdate) {
            firstUpdate = false
            mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15.0f))
        } else {
            mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLng(currentLocation))
        }

        val markerOptions = MarkerOptions().position(currentLocation)

        val b = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(b)
        val paint = Paint()
        paint.strokeWidth = 10f
        paint.color = ContextCompat.getColor(mContext!!, R.color.mapLocationColor)

        // circle paint
        canvas.drawCircle(25f, 25f, 15f, paint)

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b))
        markerOptions.anchor(0.5f, 0.5f)
        mCurrentMarker?.remove()
        mCurrentMarker = mGoogleMap!!.addMarker(markerOptions)

        // While paused the position marker still moves, but mast lookup, the accuracy circle and
        // the track are skipped.
        if (presenter!!.isPaused) {
            return
        }

        presenter?.getMasts(location.longitude, location.latitude)

        /* CODE FOR MAP RENDERING */
        mAccuracyCircle?.remove()
        // The circle's radius is the reported accuracy in metres. A fix at 30 m gets a 30 m circle
        // and is also added to the track.
        if (location.accuracy > 10) {
            mAccuracyCircle = mGoogleMap!!.addCircle(
                CircleOptions()
                    .center(currentLocation)
                    .radius(location.accuracy.toDouble())
                    .fillColor(Color.parseColor("#8887CEFA"))
                    .strokeColor(Color.parseColor("#DD87CEFA")))
        }

        // Fixes worse than 50 m are kept off the track. A 60 m fix still shows its circle but adds
        // no point.
        if (location.accuracy > 50) {
            return
        }

        if (mPolyline == null) {
            mPolyline = mGoogleMap!!.addPolyline(
                PolylineOptions().add(currentLocation).width(4f).color(Color.RED))
        } else {
            // The current points are read, the new position is appended, and the list is written
            // back with setPoints.
            val points = mPolyline!!.points
            points.add(currentLocation)
            mPolyline!!.setPoints(points)
        }
    }

    /**
     * Each reading is read on a background dispatcher and written to the views on Main, in
     * independent coroutines, so fields may refresh in any order.
     */
    @SuppressLint("SetTextI18n")
    override fun updateView(testTask: RunTests) {
        /**
         * Read updated CellID and display
         */
        lifecycleScope.launch {
            val cellId = withContext(Dispatchers.IO) {
                testTask.getTestRunner()!!.cellId
            }

            withContext(Dispatchers.Main) {
                // A cell id of -1 or Int.MAX_VALUE blanks the field, while null leaves the
                // previous text in place.
                if (cellId == -1 || cellId == Int.MAX_VALUE) {
                    binding.benchmarkCellId.text = ""
                } else if (cellId != null) {
                    binding.benchmarkCellId.text = getString(R.string.sb_benchmark_cell_id, cellId)
                }
            }
        }

        /**
         * Read updated Bearer info and display
         */
        lifecycleScope.launch {
            val friendlyBearer = withContext(Dispatchers.IO) {
                testTask.friendlyBearer
            }

            withContext(Dispatchers.Main) {
                // When nrState is anything but "NONE", it is added on a second line after the
                // bearer text.
                val display = if (testTask.nrState == "NONE") {
                    getString(R.string.sb_benchmark_signal_strength, friendlyBearer)
                } else {
                    getString(R.string.sb_benchmark_signal_strength, friendlyBearer) + "\nNR_STATE=" + testTask.nrState
                }
                binding.benchmarkSignalStrengthText.text = display
            }
        }

        /**
         * Read updated RSSI and display
         */
        lifecycleScope.launch {
            val dbm = withContext(Dispatchers.IO) {
                testTask.dbm
            }

            withContext(Dispatchers.Main) {
                binding.benchmarkSignalStrength.text = getString(R.string.sb_benchmark_dbm, dbm)
            }
        }


        // The throttle switch is enabled on the first refresh, and its state is handed to the task
        // on each refresh.
        testTask.setThrottleEnabled(binding.benchmarkThrottleEnable.isChecked)
        if (!binding.benchmarkThrottleEnable.isEnabled) {
            binding.benchmarkThrottleEnable.isEnabled = true
        }

        val dbm = testTask.dbm
        // Only a dbm of exactly -1 switches to the no-network panel; null or any real value such
        // as -95 shows the info panel.
        if (dbm == null || dbm != -1) {
            binding.benchmarkInfoContainer.visibility = View.VISIBLE
            binding.benchmarkInfoContainerNoNetwork.visibility = View.GONE
        } else {
            binding.benchmarkInfoContainer.visibility = View.GONE
            binding.benchmarkInfoContainerNoNetwork.visibility = View.VISIBLE
        }

        lifecycleScope.launch(Dispatchers.Default) {

            val result = testTask.getDownloadResult("ul")
            // Integer division by 1,000,000 gives whole Mbps. For example, 2,500,000 shows "2
            // Mbps", while 800,000 gives 0 and falls back to "800000 bps".
            val resultKbps: Int = result / 1000000
            val resultMbps = if (resultKbps == 0) "$result bps" else "$resultKbps Mbps"
            withContext(Dispatchers.Main) {
                this@BenchmarkActivity.binding.benchmarkSpeedUlData.text = "$resultMbps (1sec window)"
            }
        }
        lifecycleScope.launch(Dispatchers.Default) {

            val result = testTask.getDownloadResult("dl")
            val resultKbps: Int = result / 1000000
            val resultMbps = if (resultKbps == 0) "$result bps" else "$resultKbps Mbps"
            withContext(Dispatchers.Main) {
                this@BenchmarkActivity.binding.benchmarkSpeedDlData.text = "$resultMbps (1sec window)"
            }
        }

        lifecycleScope.launch(Dispatchers.Default) {

            // The ping value is shown as milliseconds with no scaling.
            val result = testTask.getDownloadResult("ping")
            val resultMbps = "$result ms"

            withContext(Dispatchers.Main) {
                this@BenchmarkActivity.binding.benchmarkPing.text = "$resultMbps (1sec window)"
            }
        }

        // The run count, throttle icon and operator are set directly on the calling thread,
        // without a coroutine.
        binding.benchmarkCount.text =
            getString(R.string.sb_benchmark_count, testTask.currentTestRunCount)
        binding.benchmarkThrottle.visibility =
            if (testTask.isThrottled()) View.VISIBLE else View.INVISIBLE
        binding.benchmarkOperator.text =
            getString(
                R.string.sb_benchmark_operator,
                testTask.operator
            )

        lifecycleScope.launch(Dispatchers.Default) {
            // Maps mast density to 1–5 stars: ≥90→5, ≥75→4, ≥50→3, ≥25→2, else 1. For example, 80
            // gives 4 stars and 10 still gives 1. A null density throws.
            val boundDensity: Int = testTask.getMastDensity()!!
                .let {
                    when {
                        it >= 90 -> 5
                        it >= 75 -> 4
                        it >= 50 -> 3
                        it >= 25 -> 2
                        else -> 1
                    }
                }
            val stars: Array<ImageView> = arrayOf(
                this@BenchmarkActivity.binding.ratingCellTower1,
                this@BenchmarkActivity.binding.ratingCellTower2,
                this@BenchmarkActivity.binding.ratingCellTower3,
                this@BenchmarkActivity.binding.ratingCellTower4,
                this@BenchmarkActivity.binding.ratingCellTower5
            )
            val starColor = ContextCompat.getColor(applicationContext, R.color.rating_color)

            withContext(Dispatchers.Main) {
                // All five icons are cleared first, so a drop from 4 to 2 untints the upper two;
                // then icons 1..boundDensity are tinted.
                stars.forEach { it.clearColorFilter() }
                for (i in BigInteger.ONE.toInt()..boundDensity) {
                    stars[i - BigInteger.ONE.toInt()].setColorFilter(starColor)
                }
            }

        }

        // Both test checkboxes are reset from the task's actual test list on every refresh.
        binding.benchmarkTestConnectivity.isChecked = testTask.hasTest("connectivity")
        binding.benchmarkTestPing.isChecked = testTask.hasTest("ping_twamp")
    }

    /**
     * A dark play icon with a grey pause icon marks the paused state; startService swaps the two
     * colours.
     */
    private fun pauseService() {
        presenter!!.pauseBenchmarking(this)
        binding.benchmarkControlPlay.setColorFilter(ContextCompat.getColor(applicationContext, R.color.sb_black))
        binding.benchmarkControlPause.setColorFilter(ContextCompat.getColor(applicationContext, R.color.sb_lgrey))
    }

    /**
     * Called from onResume and the play button, it also restarts the periodic update task that
     * pauseService leaves to onPause to stop.
     */
    private fun startService() {
        presenter!!.startBenchmarking(this)
        binding.benchmarkControlPlay.setColorFilter(ContextCompat.getColor(applicationContext, R.color.sb_lgrey))
        binding.benchmarkControlPause.setColorFilter(ContextCompat.getColor(applicationContext, R.color.sb_black))
        presenter!!.startUpdateTask()
    }

    private fun stopService() {
        presenter!!.stopBenchmarking(this)
        binding.benchmarkControlPlay.setColorFilter(ContextCompat.getColor(applicationContext, R.color.sb_black))
        binding.benchmarkControlPause.setColorFilter(ContextCompat.getColor(applicationContext, R.color.sb_lgrey))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap

        // The cluster manager receives camera-idle and marker-click events and uses the custom
        // algorithm and renderer tinted with mapMarkerColor. A repeat ready callback only clears
        // its items.
        if (mClusterManager == null) {
            mClusterManager = ClusterManager(mContext!!, mGoogleMap)
            mGoogleMap!!.setOnCameraIdleListener(mClusterManager)
            mGoogleMap!!.setOnMarkerClickListener(mClusterManager)
            mClusterManager!!.algorithm = CustomClusterRenderer.CustomAlgorithm()
            val color = ContextCompat.getColor(mContext!!, R.color.mapMarkerColor)
            mClusterManager!!.renderer = CustomClusterRenderer(mContext!!, mGoogleMap, mClusterManager, color)
        } else {
            mClusterManager!!.clearItems()
        }
    }

    /**
     * Wraps the base context with ViewPump so its view inflation interceptors apply to this
     * activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        val currTime = System.currentTimeMillis()
        // Exits only on a second press within 3000 ms. The > 0 check also rejects a press timed at
        // or before the stored one.
        if (currTime - mBackPressed > 0 && currTime - mBackPressed < 3000) {
            super.onBackPressed()
        } else {
            mBackPressed = System.currentTimeMillis()
            Toast.makeText(this, "Press back button again", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val TAG = "BenchmarkActivity"
    }
}
