/*
 * Talks to a tech-support service: it fetches an authorisation code sent with device details,
 * confirms a PIN against that code, posts actions, and turns support off. Each call builds a JSON
 * body from the current measurement session plus its own fields. It then computes a call id with
 * CRCCheck over that body and puts the id, app id and a stored token into the endpoint path. The
 * body is posted through the shared HDAuthenticate instance, and the numeric error_code in the
 * reply is mapped to exceptions. All public methods are synchronized on the instance, so one
 * request finishes before the next starts.
 */
package com.evtavo.hdmeasure.techsupport

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.techsupport.exceptions.AuthCodeExpiredException
import com.evtavo.hdmeasure.techsupport.exceptions.InvalidPinException
import com.evtavo.hdmeasure.techsupport.exceptions.TechSupportException
import com.evtavo.hdmeasure.techsupport.exceptions.TechSupportSessionNotFoundException
import com.evtavo.hdmeasure.techsupport.exceptions.TooManyPinFailuresException

import java.io.IOException
import java.util.Date

import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser
import org.json.simple.parser.ParseException

internal class TechSupportApi(
    private val mContext: Context
) {

    /**
     * The shared instance supplies the session, the base URL and the POST call used by every
     * method here.
     */
    private val mHdAuth = HDAuthenticate.getInstance(mContext)
    /**
     * These codes are compared with the reply's error_code as Long; 0 means success.
     */
    private var SUCCESS = 0
    private val ERROR_AUTH_CODE_EXPIRED = 2
    private val ERROR_INVALID_PIN = 3
    private val ERROR_TOO_MANY_PIN_FAILURES = 4
    private val ERROR_TECH_SUPPORT_SESSION_NOT_FOUND = 5

    @Synchronized
    @Throws(IOException::class, ParseException::class, TechSupportException::class)
    fun confirmPin(pin: String?, authorisationCode: String?): Date {
        val jData = JSONObject()
        val sess = mHdAuth.sessionManager.measSession

        jData["browser_uuid"] = sess.browserUuid
        jData["enc"] = sess.hash
        jData["timestamp"] = sess.timestamp
        jData["user_uuid"] = sess.userUuid
        jData["pin"] = pin
        jData["authorisation_code"] = authorisationCode

        val postData = jData.toJSONString()

        // The call id is computed from jData's JSON text, which is the same content as postData.
        // Any field added after this line would leave the id and the body out of step.
        val endPoint =
            "/meas/2010-11-22/techsupport/check/" + mHdAuth.CRCCheck("POST:" + jData + ":POST") +
                    mHdAuth.custAppId + mHdAuth.tokens[18]

        val url: String = mHdAuth.getUrlForFragment(endPoint)
        val response: String = mHdAuth.writeAPI(url, sess, postData)

        // A reply that is not a JSON object, or that lacks error_code, fails the cast and throws.
        val rObj = JSONParser().parse(response) as JSONObject
        val actionResult = rObj["error_code"] as Long

        if (actionResult == ERROR_INVALID_PIN.toLong()) {
            throw InvalidPinException()
        } else if (actionResult == ERROR_AUTH_CODE_EXPIRED.toLong()) {
            throw AuthCodeExpiredException()
        } else if (actionResult == ERROR_TOO_MANY_PIN_FAILURES.toLong()) {
            throw TooManyPinFailuresException()
        }

        if (actionResult != SUCCESS.toLong()) {
            throw TechSupportException("Unknown error occurred during pin confirmation")
        }

        // expires_in is added as milliseconds. For example, 300000 gives an expiry five minutes
        // after the reply is handled.
        val expiresIn = rObj["expires_in"] as Long
        val expiryDate = Date()
        expiryDate.time = expiryDate.time + expiresIn
        return expiryDate

    }

    @Synchronized
    @Throws(IOException::class, ParseException::class, TechSupportException::class)
    fun getAuthorisationCode(): AuthCodeResponse {
        val jData = JSONObject()

        jData["manufacturer"] = Build.MANUFACTURER
        jData["brand"] = Build.BRAND
        jData["model"] = Build.MODEL

        // The first eight characters of the device id are sent as "tac" only when the phone-state
        // permission is granted and the id has at least eight characters. Any exception thrown
        // while reading it is swallowed.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                val telephonyManager: TelephonyManager =
                    mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val deviceId: String? = telephonyManager.deviceId
                if (deviceId != null && deviceId.length >= 8) {
                    val tac: String = deviceId.substring(0, 8)
                    jData["tac"] = tac
                }
            } catch (e: Exception) {
                // Device id unavailable, send without tac
            }
        }


        val sess = mHdAuth.sessionManager.measSession
        jData["browser_uuid"] = sess.browserUuid
        jData["enc"] = sess.hash
        jData["timestamp"] = sess.timestamp
        jData["user_uuid"] = sess.userUuid

        val postData = jData.toJSONString()

        // This uses the same call-id scheme as the other methods, applied to the body that now
        // includes the device fields.
        var callId = mHdAuth.CRCCheck("POST:$jData:POST")

        val endPoint = "/meas/2010-11-22/techsupport/check/$callId${mHdAuth.custAppId}${mHdAuth.tokens[18]}"

        val url: String = mHdAuth.getUrlForFragment(endPoint)
        val response: String = mHdAuth.writeAPI(url, sess, postData)

        val rObj = JSONParser().parse(response) as JSONObject
        val actionResult = rObj["error_code"] as Long

        if (actionResult != SUCCESS.toLong()) {
            throw TechSupportException("Unknown error occurred during authorisation fetch")
        }

        val authCode = rObj["authorisation_code"] as String
        val expiresIn = rObj["auth_code_expires_in"] as Long
        val expiryDate = Date()
        expiryDate.time = expiryDate.time + expiresIn
        return AuthCodeResponse(authCode, expiryDate.time)
    }

    @Synchronized
    @Throws(IOException::class, ParseException::class, TechSupportException::class)
    fun postAction(action: String?) {
        val jData = JSONObject()
        val sess = mHdAuth.sessionManager.measSession

        jData["browser_uuid"] = sess.browserUuid
        jData["enc"] = sess.hash
        jData["timestamp"] = sess.timestamp
        jData["user_uuid"] = sess.userUuid
        jData["action"] = action

        val postData = jData.toJSONString()

        val endPoint =
            "/meas/2010-11-22/techsupport/check/" + mHdAuth.CRCCheck("POST:" + jData + ":POST") +
            mHdAuth.custAppId + mHdAuth.tokens[18]

        val url: String = mHdAuth.getUrlForFragment(endPoint)
        val response: String = mHdAuth.writeAPI(url, sess, postData)

        val rObj = JSONParser().parse(response) as JSONObject
        val actionResult = rObj["error_code"] as Long

        if (actionResult == ERROR_TECH_SUPPORT_SESSION_NOT_FOUND.toLong()) {
            throw TechSupportSessionNotFoundException()
        }

    }

    @Synchronized
    @Throws(IOException::class, TechSupportException::class)
    fun disable() {
        val jData = JSONObject()
        val sess = mHdAuth.sessionManager.measSession

        jData["browser_uuid"] = sess.browserUuid
        jData["enc"] = sess.hash
        jData["timestamp"] = sess.timestamp
        jData["user_uuid"] = sess.userUuid
        jData["action"] = "disable"

        val postData = jData.toJSONString()

        val endPoint =
            "/meas/2010-11-22/techsupport/check/" + mHdAuth.CRCCheck("POST:" + jData + ":POST") +
                    mHdAuth.custAppId + mHdAuth.tokens[18]

        val url: String = mHdAuth.getUrlForFragment(endPoint)
        val response: String = mHdAuth.writeAPI(url, sess, postData)

        try {
            val rObj = JSONParser().parse(response) as JSONObject
            rObj["error_code"] as Long
        } catch (e: ParseException) {
            // Ignore
        }

    }
}
