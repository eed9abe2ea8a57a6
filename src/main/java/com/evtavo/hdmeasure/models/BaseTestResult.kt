package com.evtavo.hdmeasure.models

/**
 * What every test result carries: when it was taken (UTC and local text, epoch ms) and its error
 * code and message. Measurement.testResult holds one of the subclasses; Gson writes the subclass's
 * fields.
 */
abstract class BaseTestResult {
    abstract var datetimeUTC: String
    abstract var datetime: String
    abstract var currentTimeMS: Long
    abstract var error: Int?
    abstract var errorMsg: String?
}
