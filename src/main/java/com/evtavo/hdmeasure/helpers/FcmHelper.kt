/*
 * Manages Firebase Cloud Messaging topic subscriptions that spread devices over numbered segment
 * topics, and keeps its state in a private SharedPreferences store. The public entry points look
 * up the stored topic for a segment key and pass it to the private setSegmentedTopic, which either
 * reuses that topic or draws a new random numbered one. Subscribing first unsubscribes from
 * sibling numbered topics. A per-topic boolean is written only when Firebase reports success, and
 * a per-key version integer forces a fresh draw whenever SEGMENT_VERSION exceeds the stored value.
 */
package com.evtavo.hdmeasure.helpers

import android.content.Context
import android.content.SharedPreferences
import com.evtavo.hdmeasure.HDMeasure
import java.util.Locale
import java.util.Random

object FcmHelper {

    /**
     * Raising this above the stored "segment_version:<key>" value makes every device draw a new
     * random topic on its next call.
     */
    private const val SEGMENT_VERSION = 4
    private const val TAG = "FcmHelper"
    private const val SEGMENT_ANDROID_DEFAULT = "segment_android_default"
    private const val SEGMENT_ANDROID_MEAS_DEFAULT = "segment_android_meas_default"
    private const val FCM_STORE = "com.evtavo.hdmeasure.FCM_STORE"
    /**
     * Random topics are numbered 0 to 9999, which fits the four-digit zero padding below.
     */
    private const val TOPIC_COUNT = 10_000

    /**
     * Returns without doing anything when HDMeasure.sSegmentTopic is null.
     */
    fun setSegmentedTopic(context: Context) {
        setSegmentedTopic(context, HDMeasure.sSegmentTopic ?: return, false)
    }

    private fun setSegmentedTopic(
        context: Context,
        defaultSegmentUuid: String,
        defaultSegment: String,
        segmentTopic: String?,
        updateSegment: Boolean
    ) {
        // This is read before anything is written, so the version update at the end happens only
        // after the subscription has been requested.
        val newSegmentVersion = isNewSegmentVersion(context, defaultSegmentUuid)

        // A new topic is drawn when none is stored, when the caller asks for one, or when the
        // stored version is outdated; otherwise the stored topic is subscribed again.
        if (segmentTopic == null || updateSegment || newSegmentVersion) {
            segmentTopic?.let { unsubscribeFromTopic(context, it) }
            // Pick one of TOPIC_COUNT numbered topics at random
            val topic = Random().nextInt(TOPIC_COUNT)
            // For example, default segment "news" and a draw of 42 give "news_0042".
            val topicString =
                "${defaultSegment}_" + String.format(Locale.ENGLISH, "%04d", topic)
            subscribeToTopic(context, defaultSegment, topicString)
            // The chosen topic name is stored at once, even though the subscription itself
            // completes asynchronously.
            getPreferences(context).edit().putString(defaultSegmentUuid, topicString).apply()
        } else {
            subscribeToTopic(context, defaultSegment, segmentTopic)
        }

        if (newSegmentVersion) {
            updateVersion(context, defaultSegmentUuid)
        }
    }

    @JvmStatic
    fun setSegmentedTopic(context: Context, topic: String, updateSegment: Boolean) {
        setSegmentedTopic(
            context,
            SEGMENT_ANDROID_DEFAULT,
            topic,
            getPreferences(context).getString(SEGMENT_ANDROID_DEFAULT, null),
            updateSegment
        )
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences(
                FCM_STORE, Context.MODE_PRIVATE
        )
    }

    /**
     * A missing version reads as 0, so a fresh install always counts as a new version.
     */
    private fun isNewSegmentVersion(context: Context, defaultSegmentUuid: String): Boolean {
        return SEGMENT_VERSION > getPreferences(context).getInt(
                "segment_version:$defaultSegmentUuid", 0
        )
    }

    /**
     * Unsubscribes from every stored key of the form "<segment>_<digits>" except the topic about
     * to be subscribed, which keeps one numbered topic per segment; the two segment keys hold
     * topic names rather than flags and are skipped.
     */
    private fun removeExistingTopics(context: Context, analyticsSegment: String, topic: String) {
        val topicsSet: MutableSet<String> = getPreferences(context).getAll().keys

        for (key: String? in topicsSet){
            if (key == SEGMENT_ANDROID_DEFAULT || key == SEGMENT_ANDROID_MEAS_DEFAULT) {
                continue
            }

            // With segment "news", the keys "news_0042" and "news_17" match but "news_meas" does
            // not.
            val regex = ("^" + analyticsSegment + "_\\d+$").toRegex()
            if (key != null && regex.matches(key)) {
                if (key != topic) {
                    val topicToRemove: String = key
                    unsubscribeFromTopic(context, topicToRemove)
                }
            }
        }

    }

    @JvmStatic
    fun subscribeToTopic(context: Context, analyticsSegment: String?, topic: String) {
        if (analyticsSegment != null) {
            removeExistingTopics(context, analyticsSegment, topic)
        }

        try {
            HDMeasure.firebase?.subscribeToTopic(topic)
                ?.addOnSuccessListener { getPreferences(context).edit().putBoolean(topic, true).apply() }
        }catch (e:Exception){}
    }

    private fun updateVersion(context: Context, defaultSegmentUuid: String) {
        getPreferences(context).edit().putInt("segment_version:$defaultSegmentUuid", SEGMENT_VERSION).apply()
    }

    /**
     * Collects every preference whose value is boolean true, so unsubscribed topics (stored as
     * false) and the string and integer entries are left out.
     */
    fun getSubscribedTopics(context: Context): Set<String> {
        val all: Map<String, *> =
            getPreferences(context).getAll()
        val subscribedTopics = HashSet<String>()

        for (entry in all.keys) {
            if (entry == SEGMENT_ANDROID_DEFAULT) continue
            if (all[entry] is Boolean) {
                val subscribed = all[entry] as Boolean
                if (subscribed) subscribedTopics.add(entry)
            }
        }
        return subscribedTopics

    }

    /**
     * Returns false until the meas segment version has been recorded, when no meas topic is
     * stored, or when that topic's success flag is missing or false.
     */
    fun isSubscribedToMeasSegment(context: Context): Boolean {
        if (isNewSegmentVersion(context, SEGMENT_ANDROID_MEAS_DEFAULT)) return false
        val segmentTopic = getPreferences(context).getString(SEGMENT_ANDROID_MEAS_DEFAULT, null)
        return if (segmentTopic != null) {
            getPreferences(context).getBoolean(segmentTopic, false)
        } else false
    }

    /**
     * The prefix passed on is topic + "meas_", so topic "t" with a draw of 7 yields "tmeas__0007".
     */
    fun setMeasSegmentTopic(context: Context, topic: String?, updateSegment: Boolean) {
        topic ?: return // no segment topic set (as setSegmentedTopic(context) above)
        val segmentTopic =
            getPreferences(context).getString(SEGMENT_ANDROID_MEAS_DEFAULT, null)
        setSegmentedTopic(
            context, SEGMENT_ANDROID_MEAS_DEFAULT,
            topic + "meas_", segmentTopic, updateSegment
        )
    }

    /**
     * The flag becomes false only once Firebase confirms the unsubscribe; errors are ignored.
     */
    fun unsubscribeFromTopic(context: Context, topic: String) {
        try {
            HDMeasure.firebase?.unsubscribeFromTopic(topic)
                ?.addOnSuccessListener { getPreferences(context).edit().putBoolean(topic, false).apply() }
        }catch (e:Exception){}
    }

    /**
     * Keeps the stored meas topic name, so a later setMeasSegmentTopic call without updateSegment
     * subscribes to the same topic again.
     */
    fun unsubscribeMeasSegmentTopic(context: Context) {
        val segmentTopic =
            getPreferences(context).getString(SEGMENT_ANDROID_MEAS_DEFAULT, null)
        if (segmentTopic != null) {
            unsubscribeFromTopic(context, segmentTopic)
        }
    }
}
