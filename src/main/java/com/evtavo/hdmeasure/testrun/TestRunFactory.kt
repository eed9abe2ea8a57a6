package com.evtavo.hdmeasure.testrun

import com.evtavo.hdmeasure.interfaces.ITestRunCallback

/**
 * Builds a test run that reports to the given callback (each TestRun subclass keeps one).
 */
typealias TestRunFactory = (ITestRunCallback) -> TestRun
