/*
 * Turns one download entry of a test config and a test server into download parameters: the run
 * duration, the sampling interval, the slow and fast percentage cutoffs, and a URL with "{server}"
 * filled in. When the entry also lists weighted URLs, a random weighted pick replaces the single
 * URL. BaseSettings is handed the same inputs, and the init block fills these properties again
 * through fromJson.
 */
package com.evtavo.hdmeasure.settings

import com.evtavo.hdmeasure.models.Config

class DownloadSettings(test: String?, settings: Config.AvailableTest?, testServer: Config.TestServer?) : BaseSettings(test, settings, testServer) {

    /**
     * Adds up all weights, then walks the list with a running share of the total, drawing a new
     * random number in [0,1) at each step. For weights 1 and 3 the thresholds are 0.25 and 1.0. If
     * every weight is zero the thresholds are NaN, so the first URL is returned. A null list
     * throws at the !! and an empty list throws at index 0.
     */
    private fun getUrlForWeight(downloadUrls: List<Config.DownloadUrls>?): String {
        var summedWeight: Float = 0f
        for (dW in downloadUrls!!) {
            summedWeight += dW.weight
        }

        var requiredWeight =
            0f
        for (dW in downloadUrls) {
            requiredWeight += dW.weight / summedWeight
            val rand = Math.random()

            if (rand < requiredWeight) {
                return dW.url
            }
        }

        return downloadUrls[0].url
    }

    /**
     * The cast throws ClassCastException if the entry is not the download/upload kind.
     */
    public override fun fromJson(settings: Config.AvailableTest, testServer: Config.TestServer) {
        val downloadSettings: Config.AvailableTestDownloadUpload =
            settings as Config.AvailableTestDownloadUpload

        duration = downloadSettings.duration
        url = downloadSettings.url

        if (url != null) {
            url = url!!.replace("{server}", testServer.server)

            // The weighted list is used only when a single url is also present, and its pick
            // overrides that url.
            if (downloadSettings.urls != null) {
                val selectedUrl = getUrlForWeight(downloadSettings.urls)
                url = selectedUrl.replace("{server}", testServer.server)
            }
        }

        samplesInterval = downloadSettings.samplesInterval
        // A value of -1 means unset and falls back to 50 for slow and 0 for fast.
        slowPctCut = if (downloadSettings.slowPctCut != -1) downloadSettings.slowPctCut else 50
        fastPctCut = if (downloadSettings.fastPctCut != -1) downloadSettings.fastPctCut else 0
    }


    // PROPERTIES
    var duration: Int = 0
        private set
    var fastPctCut: Int = 0
        private set
    var samplesInterval: Int = 0
        private set
    var slowPctCut: Int = 0
        private set
    var url: String? = null
        private set

    init {
        // The initialisers above run after BaseSettings has read the entry, so it is read again.
        if (settings != null && testServer != null) fromJson(settings, testServer)
    }
}
