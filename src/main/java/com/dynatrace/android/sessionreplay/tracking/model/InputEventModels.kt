package com.dynatrace.android.sessionreplay.tracking.model

import android.view.KeyEvent
import android.view.MotionEvent

/**
 * The parts of a MotionEvent the touch tracking reads.
 */
class UIMotionEvent(private val motionEvent: MotionEvent) {
    val action: Int get() = motionEvent.action
    val actionMasked: Int get() = motionEvent.actionMasked
    val actionIndex: Int get() = motionEvent.actionIndex
    val eventTime: Long get() = motionEvent.eventTime
    val pointerCount: Int get() = motionEvent.pointerCount
    val historySize: Int get() = motionEvent.historySize

    fun getPointerId(pointerIndex: Int): Int = motionEvent.getPointerId(pointerIndex)

    fun getX(pointerIndex: Int): Float = motionEvent.getX(pointerIndex)

    fun getY(pointerIndex: Int): Float = motionEvent.getY(pointerIndex)

    fun getHistoricalX(pos: Int): Float = motionEvent.getHistoricalX(pos)

    fun getHistoricalY(pos: Int): Float = motionEvent.getHistoricalY(pos)
}

/**
 * The parts of a KeyEvent the key tracking reads.
 */
class UIKeyEvent(private val keyEvent: KeyEvent) {
    val keyCode: Int get() = keyEvent.keyCode
    val action: Int get() = keyEvent.action
}
