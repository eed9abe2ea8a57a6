/*
 * Records one buffering interval. Construction captures the wall-clock start time and a data-usage
 * snapshot. setEnd later captures the end time and a second snapshot, and the duration and
 * per-interface byte deltas are derived from the two.
 */
package com.evtavo.hdmeasure.visualtest;

import com.evtavo.hdmeasure.usage.DataUsages;

public class BufferEvent {

    private final long mStart;
    /**
     * -1 marks an interval that has not ended yet, so getDuration reports 0 until setEnd replaces
     * it.
     */
    private long mEnd = -1;
    private double   mVideoTime;
    private final DataUsages mStartDataUsages;
    private DataUsages mEndDataUsages;

    public BufferEvent (DataUsages startDataUsages){
        mStart = System.currentTimeMillis();
        mStartDataUsages = startDataUsages;
    }

    public long getDuration (){
        if ( mEnd == -1 ){
            return 0;
        } else {
            return mEnd - mStart;
        }
    }

    public long getEnd (){
        return mEnd;
    }

    /**
     * Each delta getter subtracts the start snapshot from the end snapshot, so setEnd must have
     * run first. For example, mobile_rx of 1000 at start and 4500 at end gives 3500.
     */
    public long getMobileRxDelta(){
        return mEndDataUsages.mobile_rx - mStartDataUsages.mobile_rx;
    }

    public long getMobileTxDelta(){
        return mEndDataUsages.mobile_tx - mStartDataUsages.mobile_tx;
    }

    public long getStart (){
        return mStart;
    }

    public long getWifiRxDelta(){
        return mEndDataUsages.wifi_rx - mStartDataUsages.wifi_rx;
    }

    public long getWifiTxDelta(){
        return mEndDataUsages.wifi_tx - mStartDataUsages.wifi_tx;
    }

    public void setEnd(DataUsages endDataUsages){
        mEnd = System.currentTimeMillis();
        mEndDataUsages = endDataUsages;
    }

    public void setVideoTime (float time){
        mVideoTime = time;
    }

}
