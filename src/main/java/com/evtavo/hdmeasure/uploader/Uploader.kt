package com.evtavo.hdmeasure.uploader

import android.content.Context
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.exceptions.UploadException
import com.evtavo.hdmeasure.interfaces.IResultManager
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

/**
 * Sends the stored results that are not uploaded yet (and not waiting out a back-off) to the
 * measurement server, one request per result, at most the configured batch size per call. A result
 * the server takes is marked uploaded; one that fails is put on back-off and the upload stops with
 * an UploadException. With wipe, uploaded results are then deleted.
 */
class Uploader(private val context: Context, private val resultManager: IResultManager) {

    @Throws(UploadException::class)
    fun uploadPending(context: Context, wipe: Boolean) {
        val auth = HDAuthenticate.getInstance(context)
        val pending = resultManager.query(
            "uploaded = 0 AND (try_after IS NULL OR try_after < datetime('now'))",
            null,
            HDMeasure.getConfig().maxUploadPerBatch,
        )
        for (entry in pending) {
            try {
                val sess = auth.sessionManager.measSession
                val jData = JSONObject()
                jData["browser_uuid"] = sess.browserUuid
                jData["enc"] = sess.hash
                jData["timestamp"] = sess.timestamp
                jData["user_uuid"] = sess.userUuid
                jData["test_type"] = entry.type
                jData["result"] = entry.result
                val endPoint = "/meas/2010-11-22/result/check/" + auth.CRCCheck("POST:$jData:POST") +
                    auth.custAppId + auth.tokens[18]
                val response = auth.writeAPI(auth.getUrlForFragment(endPoint), sess, jData.toJSONString())
                val rObj = JSONParser().parse(response) as JSONObject
                if ((rObj["error_code"] as? Long ?: 0L) != 0L) {
                    throw IllegalStateException("error_code ${rObj["error_code"]}")
                }
                resultManager.setDirectUploaded(entry.id)
            } catch (e: Exception) {
                resultManager.setFailed(entry.id)
                throw UploadException("could not upload result ${entry.id}", e)
            }
        }
        if (wipe) resultManager.purgeUploaded(true, false)
    }
}
