/*
 * Runs a timed page-load test in a WebView. It loads each URL of the default "web" survey in turn,
 * logs a load event for each page, then saves the results and broadcasts the survey. onCreateView
 * sets up the test runner and binding, and onActivityCreated checks network filters and config
 * before calling start. start wires the Next button, starts a repeating timer, may show an intro
 * dialog, and then calls runTests. WebView callbacks call finished, which stops and logs the page
 * and schedules an auto-advance, while loadNext steps a counter through mPages until it runs out.
 * Measurements are appended from IO coroutines and flushed while holding a lock on the list
 * itself.
 */
package com.evtavo.hdmeasure.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.afollestad.materialdialogs.MaterialDialog
import com.dynatrace.android.internal.api.InstrumentorApi
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.databinding.VisualWebBinding
import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.helpers.NetworkFilter
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.receivers.SurveyReceiver
import com.evtavo.hdmeasure.survey.Survey
import com.evtavo.hdmeasure.testrun.RunTestScripts
import com.evtavo.hdmeasure.usage.AppUsageManager
import com.evtavo.hdmeasure.visualtest.LoadEvent
import com.evtavo.hdmeasure.visualtest.VisualTestWebPage
import com.evtavo.hdmeasure.visualtest.WebTestPage
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebPageTestFragment: HDMeasureFragment() {

    /**
     * Backing field for the view binding; it is null until onCreateView inflates it, and reading
     * binding while it is null throws.
     */
    private var _binding: VisualWebBinding? = null
    internal val binding: VisualWebBinding get() = _binding!!

    /**
     * URLs of the default web survey, set in onActivityCreated; if it is still null, loadNext
     * shows a failure dialog instead of loading.
     */
    private var mPages: Array<String>? = null
    private var mSurvey: String? = null
    /**
     * Passed into each VisualTestWebPage so logged entries carry this id; nothing in this class
     * changes it from 0.
     */
    internal var mSurveyId: Int = 0
    /**
     * Index of the next page to load; it is incremented as each page starts, so after loading the
     * page at index i it equals i+1.
     */
    private var counter = 0
    /**
     * Set true in onCreateView, and cleared if runner init fails or the view is destroyed;
     * loadNext does nothing while it is false.
     */
    private var alive = false
    private var mAppUsageManager: AppUsageManager? = null
    internal var mRunTestScripts: RunTestScripts? = null
    internal var mWebTestPage: WebTestPage? = null

    /**
     * Fixed-rate task started by setupTimerTask and cancelled once every page has been loaded.
     */
    private var mTimerTask: TimerTask? = null
    private var mTimer: Timer? = null
    /**
     * One-shot timer scheduled 10000 ms after a page finishes; clicking the WebView or the Next
     * button cancels it and sets it back to null.
     */
    private var mNextTimer: Timer? = null
    private var mNextTimerTask: TimerTask? = null

    /**
     * Appended to by IO coroutines and inserted and cleared by the save coroutine, so every access
     * is wrapped in synchronized on this list.
     */
    private val measurements = arrayListOf<Measurement>()
    private var mApplicationContext: Context? = null

    /**
     * Non-cancelable dialog whose OK button finishes the host activity; shown when the network
     * filters reject the connection.
     */
    private fun filterFail() {
        MaterialDialog.Builder(requireActivity())
            .title(R.string.sb_visual_filter_fail_title)
            .content(R.string.sb_visual_filter_fail_content)
            .positiveText(android.R.string.ok)
            .onPositive { _, _ -> requireActivity().finish() }
            .cancelable(false)
            .show()
    }


    @SuppressLint("SetTextI18n")
    private fun finished() {
        if(mWebTestPage == null)
            return

        if(!mWebTestPage!!.isRunning())
            return

        mWebTestPage!!.stop()
        val loadEvent = mWebTestPage!!.getLoadEvent()
        log(loadEvent)

        // binding throws once the view is gone, so the label is only set while the fragment is
        // attached.
        if(isAdded)
            binding.visualWebNext.text = "Next"

        mNextTimer = Timer()
        mNextTimerTask = FinishedTimerTask(this)
        mNextTimer?.schedule(mNextTimerTask, 10000)

    }


    /**
     * Loads the page at counter and updates the preview labels, or, once every page has been
     * loaded, saves the measurements and runs the hand-off block.
     */
    internal fun loadNext()  {
        if(!alive)
            return

        if(mPages == null) {
            val activity = requireActivity()
            MaterialDialog.Builder(activity)
                .title(R.string.sb_visual_web_fail)
                .content(R.string.sb_visual_web_fail_content)
                .positiveText(android.R.string.ok)
                .onPositive { _, _ -> requireActivity().finish() }
                .show()
            return
        }

        // Example: with three pages and counter 1, the page at index 1 loads and counter becomes
        // 2. The preview then shows the page at index 2, and remaining shows 1.
        if(counter < mPages!!.size) {
            val s = mPages!![counter++]
            binding.visualWebCurrentLoading.text = s
            mWebTestPage = WebTestPage(s, binding.visualWebView, mAppUsageManager!!)

            // Show preview
            if(counter < mPages!!.size) {
                binding.visualWebNextLoading.text = mPages!![counter]
                binding.visualWebRemaining.text = "" + (mPages!!.size - counter)
            } else {
                // The last page has no successor, so the preview is blanked and remaining shows 0.
                binding.visualWebNextLoading.text = ""
                binding.visualWebRemaining.text = "0"
            }
            binding.visualWebNext.text = "Skip"

        } else {
            // This block runs at once on the caller's thread, before the IO save starts. It
            // cancels the fixed-rate task, broadcasts mSurvey to SurveyReceiver under
            // extra_survey, and finishes the activity.
            saveMeasurements {
                mTimerTask!!.cancel()
                val intent = Intent(
                    mApplicationContext,
                    SurveyReceiver::class.java
                )

                intent.putExtra("extra_survey", mSurvey)
                mApplicationContext!!.sendBroadcast(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Builds the record off the main thread, with the WiFi flag taken from the WiFi network's
     * connected state. The returned entry is added to measurements under its lock.
     */
    private fun log(loadEvent: LoadEvent) {
        GlobalScope.launch(Dispatchers.IO) {

            val cm = mApplicationContext!!
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
            val isWiFi: Boolean = activeNetwork.isConnected
            val webPage = VisualTestWebPage(loadEvent, mSurveyId, isWiFi)

            val entry = mRunTestScripts!!.logVisualTest(webPage.toJSON())
            synchronized(measurements) {
                measurements.add(entry)
            }

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun runTests() {
        // JavaScript is enabled so that tested pages run their scripts during the timed load.
        binding.visualWebView.settings.javaScriptEnabled = true

        // Mirrors load progress onto the progress bar; reaching 100 counts as finished, alongside
        // onPageFinished.
        binding.visualWebView.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if(isAdded) {
                    binding.visualWebProgressBar.progress = newProgress
                    if(newProgress == 100) {
                        finished()
                    }
                }
            }
        }

        // The client is installed through InstrumentorApi rather than assigned directly. A
        // finished page triggers finished, while a resource error only marks the current page with
        // setError and does not stop it.
        InstrumentorApi.setWebViewClient(binding.visualWebView, object: WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                finished()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                mWebTestPage?.setError()
            }

        })

        // The timer is cancelled only after the page has stopped running, letting the user stay on
        // a loaded page; a click during loading leaves the timer in place.
        binding.visualWebView.setOnClickListener {
            // User has clicked the webview, cancel the skip timer
            if(mNextTimer != null && mWebTestPage != null && !mWebTestPage!!.isRunning()) {
                mNextTimer?.cancel()
                mNextTimer = null
            }
            mWebTestPage?.isRunning()
        }

        loadNext()

    }

    /**
     * Runs c first, then inserts and clears all pending measurements on an IO coroutine. An insert
     * failure is only logged, and the immediate upload check still runs afterwards.
     */
    private fun saveMeasurements(c: () -> Unit) {
        c.invoke() // Go back to UI

        // Save the visual tests
        GlobalScope.launch(Dispatchers.IO) {
            try {
                synchronized(measurements) {
                    mRunTestScripts!!.insertVisualTests(measurements)
                    measurements.clear()
                }
            } catch (ex: TestRunException) {
                Log.e("WebPageTestFragment", "Failed to insert web page test results", ex)
            }
            if(HDMeasure.getConfig()!!.getImmediateInteractiveTestUpload()) {
                mRunTestScripts?.uploadPending()
            }
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * SetupTimerTask fires immediately and then every 50 ms until it is cancelled in loadNext or
     * onDestroyView.
     */
    private fun setupTimerTask() {
        mTimerTask = SetupTimerTask(this)
        mTimer = Timer()
        mTimer!!.scheduleAtFixedRate(mTimerTask, 0, 50)
    }

    /**
     * Needs the binding to exist, since it wires the Next button. runTests is called directly, or
     * from the intro dialog's OK button, which also saves the don't-show-again choice when it is
     * ticked.
     */
    fun start() {

        // If the page is still running, Next skips it and logs its partial load event. It then
        // cancels any pending auto-advance and loads the next page.
        binding.visualWebNext.setOnClickListener {

            if(mWebTestPage == null)
                return@setOnClickListener

            if(mWebTestPage!!.isRunning()) {
                mWebTestPage!!.skip()
                val loadEvent = mWebTestPage!!.getLoadEvent()
                log(loadEvent)
            }

            if(mNextTimer != null) {
                mNextTimer?.cancel()
                mNextTimer = null
            }

            loadNext()

        }


        setupTimerTask()
        val preferences = PreferenceHelper.getPreferences(requireContext())
        if(!preferences.getBoolean(PREF_NO_ASK_AGAIN_WEB, false)) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.sb_visual_web_intro_title)
                .content(R.string.sb_visual_web_intro_content)
                .positiveText("OK")
                .checkBoxPromptRes(R.string.sb_visual_dont_show_again, false, null)
                .onPositive { dialog, _ ->
                    if(dialog.isPromptCheckBoxChecked) {
                        preferences.edit()
                            .putBoolean(PREF_NO_ASK_AGAIN_WEB, true)
                            .apply()
                    }
                    runTests()
                }
                .cancelable(false)
                .show()
        } else {
            runTests()
        }
    }

    /**
     * Filters are checked first. The page list and survey then come from a default survey whose
     * test type is web.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val filter =
            NetworkFilter(requireContext(),
                HDAuthenticate.getInstance(requireContext()),
                            false,
                            false
                        )

            if (!filter.checkFilters()) {
                filterFail()
                return
            }

        val config = HDMeasure.getConfig()!!
        val surveys = config.getSurveyTests()
        if(surveys != null) {
            for(survey in surveys) {
                if(survey.getTestType() == "web" && survey.isDefault()) {
                    mPages = survey.getWebUrls()
                    mSurvey = survey.getSurvey()

                    // With no survey text the test starts at once and the loop ends. Otherwise
                    // Survey fetches it with a SurveyCallback for this fragment, and the loop goes
                    // on through the remaining surveys.
                    if(mSurvey == null) {
                        // No survey, can continue
                        start()
                        return
                    } else {
                        Survey(mSurvey!!)
                            .getSurvey(requireActivity(), SurveyCallback(this))
                    }
                }
            }

        } else {
            // Reached only when the config has no survey tests at all; the Close button finishes
            // the activity.
            MaterialDialog.Builder(requireActivity())
                .title("Could not start test")
                .content("Configuration for this test is missing")
                .positiveText("Close")
                .onPositive { _, _ -> requireActivity().finish() }
                .show()
        }

    }

    /**
     * The runner is created with the application context and initialised with the test servers
     * from config. A TestRunException clears alive and shows a dialog that finishes the activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mApplicationContext = requireContext().applicationContext
        mAppUsageManager = AppUsageManager(mApplicationContext!!)
        alive = true

        mRunTestScripts = RunTestScripts(mApplicationContext!!, "WebPageSpeedTest")
        try {
            val config = HDMeasure.getConfig()!!
            mRunTestScripts!!.init(
                HDAuthenticate.getInstance(requireActivity()),
                null,
                config.getTestServers(),
                false)
        } catch (e: TestRunException) {
            alive = false
            MaterialDialog.Builder(requireActivity())
                .title("Could not start tests")
                .content("An internal error has occurred, please try again alter")
                .positiveText(android.R.string.ok)
                .cancelable(false)
                .onPositive { _, _ -> requireActivity().finish() }
                .show()
        }

        // setTrigger and manualLocationStart are called only when init succeeded.
        if(alive) {
            mRunTestScripts!!.setTrigger(10)
            mRunTestScripts!!.manualLocationStart()
        }

        // The binding is inflated whatever the init outcome, so a view is always returned.
        _binding = VisualWebBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onBackPressed() {
        // Do not allow back press
    }

    /**
     * Cancels the fixed-rate timer and saves any pending measurements. The runner's cleanup is
     * passed as the save's first step, so it runs before the IO insert begins.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        alive = false
        mTimer?.cancel()
        saveMeasurements { mRunTestScripts?.cleanup() }
    }



    companion object {
        private const val PREF_NO_ASK_AGAIN_WEB = "com.evtavo.PREF_NO_ASK_AGAIN_WEB"
    }

}
