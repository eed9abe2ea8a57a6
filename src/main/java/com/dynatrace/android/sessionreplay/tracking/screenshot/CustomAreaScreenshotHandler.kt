/*
 * Declares an internal class with no constructor parameters, members or behavior.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

internal class CustomAreaScreenshotHandler
