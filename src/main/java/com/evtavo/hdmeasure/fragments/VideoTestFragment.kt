/*
 * Runs a landscape-only video playback test. In portrait, onStart and onViewCreated return at once
 * and nothing is set up. onStart checks the network filter, takes a random video id from the
 * default "video" survey test in the config, and either starts at once or fetches a survey first.
 * start shows an intro dialog unless it is suppressed, then loadVideo polls until onReady has
 * stored the player. Player callbacks feed onBuffering, which records startup delay, buffer events
 * and buffering time. Ending, skipping, back press, errors and timeouts all go through
 * logAndSurvey, which uses mEnded to act only once.
 */
package com.evtavo.hdmeasure.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.databinding.VisualYoutubeBinding
import com.evtavo.hdmeasure.helpers.NetworkFilter
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.survey.Survey
import com.evtavo.hdmeasure.testrun.RunTestScripts
import com.evtavo.hdmeasure.usage.AppUsageManager
import com.evtavo.hdmeasure.usage.DataUsages
import com.evtavo.hdmeasure.visualtest.BufferEvent
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoTestFragment : HDMeasureFragment() {

    /**
     * Set in onCreateView; reading binding while this is null throws.
     */
    private var _binding: VisualYoutubeBinding? = null

    internal val binding get() = _binding!!

    /**
     * Set by the first logAndSurvey call; every later call only finishes the activity.
     */
    private var mEnded: Boolean = false
    /**
     * Becomes true on the first non-buffering report, normally PLAYING; after that, onBuffering
     * stops measuring startup.
     */
    private var mStarted: Boolean = false
    internal var mApplicationContext: Context? = null
    /**
     * Milliseconds from the last buffering report before first play to first play, or -1 if
     * playing started with no buffering seen.
     */
    internal var mStartTime: Long = 0
    internal var mStartDataUsage: DataUsages? = null
    internal var mEndDataUsage: DataUsages? = null
    private var mAppUsageManager: AppUsageManager? = null
    internal var mVideoId: String? = null
    internal var mSurvey: String? = null

    /**
     * Each event is opened on buffering and closed on the next PLAYING, so only the last entry can
     * still be open.
     */
    internal val mBufferEventsList = ArrayList<BufferEvent>()
    internal var mQuality = "unknown"

    /**
     * Time of the first loadVideo attempt. It is set only while it is 0, so later polls keep
     * measuring from the first attempt.
     */
    private var loadStart: Long = 0

    internal var mRunTestScripts: RunTestScripts? = null
    private var mInitBuffer: Long = 0
    /**
     * Sum of the durations of closed buffer events.
     */
    internal var mBufferTime: Long = 0

    /**
     * -1 means the player has not reported it yet; mCurrentSecond uses the same convention.
     */
    internal var mTotalDuration = -1f
    internal var mCurrentSecond = -1f

    /**
     * Stored in onReady; loadVideo keeps polling until this is non-null.
     */
    private var mPlayer: YouTubePlayer? = null

    internal var mVideoPrefix: String? = null

    internal var mSurveyId = -1

    /**
     * Captured in onCreateView; the dialogs use it as their host and finish it on OK.
     */
    internal var mActivity: FragmentActivity? = null

    /**
     * Does nothing when no activity was captured. Otherwise pressing OK ends the test by finishing
     * the activity.
     */
    private fun configMissing() {
        var fragmentActivity = this.mActivity
        if (fragmentActivity == null) return
        MaterialDialog.Builder(fragmentActivity!!).title(com.evtavo.hdmeasure.R.string.sb_visual_no_config).content(com.evtavo.hdmeasure.R.string.sb_visual_no_config_content).positiveText(android.R.string.ok).onPositive { _, _ -> mActivity?.finish() }.show()
    }

    /**
     * The dialog is not cancelable, so the only way out is OK, which finishes the activity.
     */
    private fun filterFail() {
        if (this.mActivity == null) return
        if (!isAdded()) return
        var fragmentActivity = this.mActivity
        MaterialDialog.Builder(fragmentActivity!!).title(com.evtavo.hdmeasure.R.string.sb_visual_filter_fail_title).content(com.evtavo.hdmeasure.R.string.sb_visual_filter_fail_content).positiveText(android.R.string.ok).onPositive { _, _ -> mActivity?.finish() }.cancelable(false).show()
    }

    /**
     * With no video id chosen, shows a failure dialog instead of loading. Otherwise polling starts
     * on the IO dispatcher.
     */
    private fun initYoutube() {
        if (this.mVideoId == null) {
            MaterialDialog.Builder(requireActivity()).title(com.evtavo.hdmeasure.R.string.sb_visual_video_fail).content(com.evtavo.hdmeasure.R.string.sb_visual_video_fail_content).positiveText(android.R.string.ok).onPositive { _, _ -> mActivity?.finish() }.show()
            return
        }
        GlobalScope.launch(Dispatchers.IO) { loadVideo() }
    }

    /**
     * Polls on IO every 100 ms until the player exists. If the player never appears, the first
     * check made more than 10000 ms after loadStart times out, after roughly 100 retries.
     */
    private fun loadVideo() {
        if (!isAdded()) return
        if (this.loadStart == 0L) {
            this.loadStart = System.currentTimeMillis()
        }
        if (this.mPlayer != null) {
            // The player calls run on the main dispatcher, and mPlayer is re-read before each call
            // rather than trusting the check above.
            GlobalScope.launch(Dispatchers.Main) {
                var mPlayer2 = mPlayer
                if (mPlayer2 != null) {
                    mPlayer2.loadVideo(mVideoId!!, 0f)
                }

                mPlayer2 = mPlayer
                if (mPlayer2 != null) {
                    mPlayer2.play()
                }
            }
            return
        }

        if (System.currentTimeMillis() - this.loadStart > 10000) {
            GlobalScope.launch(Dispatchers.Main) {
                // survey is false, so logAndSurvey does not finish the activity itself; it is
                // finished on the next line instead.
                logAndSurvey("Initialisation timed out", false, false)
                activity?.finish()
            }
            return
        }

        // The player is not ready yet, poll again shortly
        GlobalScope.launch(Dispatchers.IO) {
            delay(100)
            loadVideo()
        }
    }

    /**
     * The first call marks the test ended and snapshots end data usage from the usage manager.
     * Only when survey is true does it also finish the activity, on the main dispatcher.
     */
    private fun logAndSurvey(error: String?, skipped: Boolean, survey: Boolean = true) {
        if (mEnded) {
            requireActivity().finish()
            return
        }

        mEnded = true
        mEndDataUsage = mAppUsageManager?.dataUsages

        GlobalScope.launch(Dispatchers.IO) {
            if (survey) {
                withContext(Dispatchers.Main) {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Example: BUFFERING at t=1000 and PLAYING at t=2500 give mStartTime 1500 and take the start
     * data-usage snapshot. The same pair opens an event at 1000 and closes it at 2500, adding its
     * duration to mBufferTime.
     */
    private fun onBuffering(isBuffering: Boolean) {
        if (isBuffering) {
            binding.status.text = "Buffering"
        }
        // Repeated buffering reports before the first play overwrite mInitBuffer, so startup is
        // measured from the latest one.
        if (isBuffering && !mStarted) {
            mInitBuffer = System.currentTimeMillis()
        } else if (!isBuffering && !mStarted) {
            mStarted = true
            // -1 when PLAYING arrives with no earlier BUFFERING report.
            mStartTime = if (mInitBuffer == 0L) -1L else System.currentTimeMillis() - mInitBuffer
            mStartDataUsage = mAppUsageManager!!.dataUsages
        }
        var event: BufferEvent?
        if (mBufferEventsList.size > 0) {
            event = mBufferEventsList[mBufferEventsList.size - 1]
            // A play report closes the open event. A buffering report after a closed event opens a
            // new one. A duplicate buffering while open, or a play while closed, is ignored by the
            // else-return.
            if (!isBuffering && event!!.end == -1L) {
                event!!.setEnd(mAppUsageManager!!.dataUsages)
                mBufferTime += event!!.duration
                return
            } else if (isBuffering && event!!.end != -1L) {
                event = BufferEvent(mAppUsageManager!!.dataUsages)
            } else return
        } else {
            // A play report with no events has nothing to close.
            if (!isBuffering) return
            event = BufferEvent(mAppUsageManager!!.dataUsages)
        }

        // Tags the new event with the playback position, which is -1 if no second has been
        // reported yet.
        event!!.setVideoTime(mCurrentSecond)
        mBufferEventsList.add(event!!)
    }

    private fun onVideoEnded(skipped: Boolean = false) {
        logAndSurvey(null, skipped)
    }

    fun start() {
        if (context == null) return
        val preferences = PreferenceHelper.getPreferences(requireContext())
        // The intro dialog is not cancelable, so OK is the only way on. Ticking the checkbox saves
        // the choice, so later runs skip straight to initYoutube.
        if (!preferences.getBoolean(PREF_NO_ASK_AGAIN_VIDEO, false)) {
            MaterialDialog.Builder(requireContext())
                    .title(com.evtavo.hdmeasure.R.string.sb_visual_video_into_title)
                    .content(com.evtavo.hdmeasure.R.string.sb_visual_video_into_content).positiveText("OK")
                    .checkBoxPromptRes(com.evtavo.hdmeasure.R.string.sb_visual_dont_show_again, false, null)
                    .onPositive { dialog, _ ->
                        if (dialog.isPromptCheckBoxChecked) {
                            preferences.edit().putBoolean(PREF_NO_ASK_AGAIN_VIDEO, true).apply()
                        }
                        initYoutube()
                    }.cancelable(false).show()
        } else {
            initYoutube()
        }
    }

    /**
     * Back press ends the test as skipped.
     */
    override fun onBackPressed() {
        logAndSurvey(null, true)
    }

    /**
     * Also captures the activity and application context, which onStart and the dialogs depend on
     * later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = VisualYoutubeBinding.inflate(inflater, container, false)

        var view = binding.root
        mActivity = activity
        mApplicationContext = mActivity!!.getApplicationContext()
        // Skip pauses playback, blacks out the player's root view and ends the test as skipped.
        binding.skip.setOnClickListener {
            mPlayer?.pause()
            val context = context
            if (context != null) {
                binding.youtubePlayerView.rootView
                        .setBackgroundColor(ContextCompat.getColor(context, com.evtavo.hdmeasure.R.color.sb_black))
            }
            onVideoEnded(true)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // cleanup is also called from onDestroyView, so it can run twice on the same instance.
        if (mRunTestScripts != null) {
            mRunTestScripts!!.cleanup()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mRunTestScripts != null) {
            mRunTestScripts!!.cleanup()
        }
    }

    override fun onStart() {
        super.onStart()

        // Portrait leaves the test unset; only landscape continues.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) return
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.hide()
        // onStart runs again after each stop, and this guard keeps the rest of the setup to the
        // first time.
        if (mRunTestScripts != null) return
        mAppUsageManager = AppUsageManager(mApplicationContext!!)
        mRunTestScripts = RunTestScripts(mApplicationContext!!, "YouTubeTest")
        try {
            mRunTestScripts!!.init(HDAuthenticate.getInstance(requireActivity()), null, HDMeasure.getConfig()!!.testServers)
        } catch (e: Exception) {
        }
        this.mRunTestScripts!!.trigger = 10
        this.mRunTestScripts!!.manualLocationStart()
        binding.status.text = "Initialising"
        // Intentionally does nothing
        this.binding.blockingView.setOnClickListener { }
        var filter = NetworkFilter(requireContext(), HDAuthenticate.getInstance(requireContext()), false, false)
        // When the network filter rejects the test, a blocking dialog is shown and setup stops.
        if (!filter.visualTestFilter()) {
            this.filterFail()
            return
        }
        var surveyTest = HDMeasure.getConfig()!!.surveyTests
        if (surveyTest != null) {
            // Looks for a survey test of type "video" marked default. With three ids, nextInt(3)
            // picks index 0, 1 or 2. A null id list stops with the missing-config dialog.
            for (obj in surveyTest!!) {
                if (obj!!.testType == "video" && obj!!.isDefault) {
                    var youTubeId = obj!!.youtubeIds
                    if (youTubeId == null) {
                        configMissing()
                        return
                    }
                    this.mVideoId = youTubeId.get(Random().nextInt(youTubeId.size))
                    this.mVideoPrefix = obj.youtubePrefix
                    this.mSurvey = obj.survey

                    // With no survey the test starts at once. Otherwise it waits for the survey
                    // fetch callback.
                    if (this.mSurvey == null) {
                        start()
                        return
                    }
                    if (this.mActivity == null) {
                        return
                    }
                    var survey = Survey(this.mSurvey!!)
                    // VideoTestSurveyCallback sets mSurveyId and starts the test once the survey is in.
                    survey.getSurvey(mActivity!!, VideoTestSurveyCallback(this))
                }
            }
        } else configMissing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Like onStart, the player is only set up in landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) return

        // Registers the player view as a lifecycle observer so it follows the fragment's
        // lifecycle.
        lifecycle.addObserver(binding.youtubePlayerView)

        binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                if (!isAdded()) return
                var str: String? = ""
                when (state) {
                    // PLAYING closes any open buffer event and, the first time, completes the
                    // startup measurement.
                    PlayerConstants.PlayerState.PLAYING -> {
                        onBuffering(false)
                        str = "Playing"
                    }
                    PlayerConstants.PlayerState.PAUSED -> str = "Paused"
                    // Returns early so the "Stopped" status is not overwritten.
                    PlayerConstants.PlayerState.ENDED -> {
                        binding.status.text = "Stopped"
                        onVideoEnded()
                        return
                    }
                    // Returns early so the "Buffering" text set by onBuffering stays visible.
                    PlayerConstants.PlayerState.BUFFERING -> {
                        onBuffering(true)
                        return
                    }
                    else -> {
                    }
                }
                binding.status.text = str
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                if (!isAdded()) return
                VideoTestFragment.TAG
                mTotalDuration = duration
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                if (!isAdded()) return
                mCurrentSecond = second
                // Percentage is rounded up. For example, 12.3 s of a 60 s video gives 20.5, shown
                // as 21. NaN, from 0/0, and an unknown duration are skipped.
                val progress = Math.ceil(mCurrentSecond / mTotalDuration * 100.0)
                if (progress.isNaN() || mTotalDuration < 0) return
                this@VideoTestFragment.binding.progressText.text = getString(com.evtavo.hdmeasure.R.string.sb_VisualTest_Video_Progress, progress)
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                if (!isAdded()) return
                // Storing the player here ends loadVideo's polling on its next check.
                mPlayer = youTubePlayer
                GlobalScope.launch(Dispatchers.Main) {
                    binding.status.text = "Ready"
                }
            }

            // The status is only touched while the fragment is attached, but the test is ended
            // either way, with the error's name passed along.
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                if (isAdded()) {
                    binding.status.text = "Error"
                }
                logAndSurvey(error.name, false)
            }
        })
    }


    companion object {
        /**
         * Preference key behind the intro dialog's "don't show again" checkbox.
         */
        private val PREF_NO_ASK_AGAIN_VIDEO = "com.evtavo.PREF_NO_ASK_AGAIN_VIDEO"
        internal val TAG = "VideoTestFragment"
    }
}
