/*
 * Times one page load in a WebView. Construction records the start time and a data-usage snapshot,
 * then immediately starts loading the URL with WebView tracking enabled. stop fixes the end time
 * and the final snapshot. getLoadEvent packages the requested URL, elapsed milliseconds, the
 * view's current URL, both snapshots, and the skipped, finished and error flags into a LoadEvent.
 * An mEnd of 0 means the load is still running.
 */
package com.evtavo.hdmeasure.visualtest;

import android.webkit.WebView;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.evtavo.hdmeasure.usage.AppUsageManager;
import com.evtavo.hdmeasure.usage.DataUsages;

public class WebTestPage {

    private final String mUrl;
    private final long mStart;
    private final WebView mWebView;
    private long        mEnd;
    private boolean     mSkipped;
    private boolean     mError;
    private final DataUsages mStartDataUsage;
    private DataUsages       mEndDataUsage;
    private final AppUsageManager mAppUsageManager;

    public WebTestPage ( String url, WebView webView, AppUsageManager appUsageManager){
        mUrl = url;
        mWebView = webView;
        mAppUsageManager = appUsageManager;
        mStart = System.currentTimeMillis();
        mStartDataUsage = appUsageManager.getDataUsages();
        loadUrl();
    }

    private void loadUrl(){
        WebView view = mWebView;
        String url = mUrl;

        //dynatrace monitoring
        InstrumentorApi.trackWebView(view);

        view.loadUrl(url);
    }

    public LoadEvent getLoadEvent (){
        // If stop was never called, the end snapshot is taken now and kept, so later calls reuse
        // it even though the elapsed time keeps growing.
        if ( mEndDataUsage == null ){
            mEndDataUsage = mAppUsageManager.getDataUsages();
        }
        int duration = getTimeRunning();
        return new LoadEvent(mUrl, duration,  mWebView.getUrl(), mStartDataUsage, mEndDataUsage, mSkipped, !isRunning(), mError);

    }

    public int getTimeRunning() {
        long end = mEnd;
        // While running, elapsed time is measured up to now, and the long difference is cast to
        // int.
        if ( end == 0 ){
            end = System.currentTimeMillis();
        }
        return (int)(end - mStart);
    }

    public boolean isRunning(){
        return mEnd == 0;
    }

    public void setError(){
        mError=true;
    }

    public void skip(){
        mSkipped = true;
    }

    public void stop(){
        mEndDataUsage = mAppUsageManager.getDataUsages();
        mEnd = System.currentTimeMillis();
    }

}
