/*
 * Holds one connectivity measurement: three optional timing values, an optional overall time, and
 * the timestamp and error fields it overrides from BaseTestResult. Gson maps the annotated
 * properties to snake_case JSON keys and the rest under their own names. The explicit equals,
 * hashCode and toString replace the data-class versions and cover the same nine properties.
 */
package com.evtavo.hdmeasure.models

import com.google.gson.annotations.SerializedName

data class MeasConnectivityTestResult(
    @SerializedName("time_response") var timeResponse: Int? = null,
    @SerializedName("time_dns") var timeDNS: Int? = null,
    @SerializedName("time_connection") var timeConnection: Int? = null,
    @SerializedName("datetime_utc") override var datetimeUTC: String,
    @SerializedName("datetime") override var datetime: String,
    @SerializedName("current_time_ms") override var currentTimeMS: Long,
    var time: Int? = null,
    override var error: Int? = null,
    @SerializedName("error_msg") override var errorMsg: String? = null
) : BaseTestResult() {

    /**
     * Two results are equal only when all nine properties match, and a nullable property matches
     * only when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasConnectivityTestResult) return false

        if (timeResponse != other.timeResponse) return false
        if (timeDNS != other.timeDNS) return false
        if (timeConnection != other.timeConnection) return false
        if (datetimeUTC != other.datetimeUTC) return false
        if (datetime != other.datetime) return false
        if (currentTimeMS != other.currentTimeMS) return false
        if (time != other.time) return false
        if (error != other.error) return false
        if (errorMsg != other.errorMsg) return false

        return true
    }

    /**
     * Folds the properties in the order equals checks them, multiplying by 31 at each step and
     * using 0 for null, so equal results always hash alike; for example, timeResponse 5 followed
     * by a null timeDNS gives 5, then 155.
     */
    override fun hashCode(): Int {
        var result = timeResponse ?. hashCode() ?: 0
        result = 31 * result + (timeDNS ?. hashCode() ?: 0)
        result = 31 * result + (timeConnection ?. hashCode() ?: 0)
        result = 31 * result + datetimeUTC.hashCode()
        result = 31 * result + datetime.hashCode()
        result = 31 * result + currentTimeMS.hashCode()
        result = 31 * result + (time ?. hashCode() ?: 0)
        result = 31 * result + (error ?. hashCode() ?: 0)
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MeasConnectivityTestResult(timeResponse=$timeResponse, timeDNS=$timeDNS, timeConnection=$timeConnection, datetimeUTC=$datetimeUTC, datetime=$datetime, currentTimeMS=$currentTimeMS, time=$time, error=$error, errorMsg=$errorMsg)"
    }
}
