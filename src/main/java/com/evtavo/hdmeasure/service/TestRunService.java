package com.evtavo.hdmeasure.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.evtavo.hdmeasure.helpers.RunTestHelper;
import com.evtavo.hdmeasure.models.Config;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Service that starts a RunTests task per request and broadcasts progress through
 * LocalBroadcastManager.
 */
public class TestRunService extends Service {
    public static final String ACTION_STARTING_TESTS = "com.evtavo.hdmeasure.TestRunService.ACTION_STARTING_TESTS";
    public static final String ACTION_TESTS_AVAIL = "com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_AVAIL";
    public static final String ACTION_TESTS_FINISHED = "com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_FINISHED";
    public static final String ACTION_STOP_TESTS = "com.evtavo.hdmeasure.TestRunService.ACTION_STOP_TESTS";
    public static final String EXTRA_WAIT_BIND = "waitBind";
    public static final String EXTRA_FORCE_TEST = "forceTest";
    public static final String EXTRA_INTERVAL = "interval";
    public static final String EXTRA_TRIGGER = "trigger";
    public static final String EXTRA_CONTINUOUS_MODE = "continuousMode";
    public static final String EXTRA_ALARM_ID = "alarmId";

    private static final String TAG = TestRunService.class.getSimpleName();
    private final List<RunTests> mTaskList = new CopyOnWriteArrayList<>();
    private final IBinder mBinder = new ServiceBinder();
    private Timer mTimer;

    @Override
    public IBinder onBind(Intent intent) {
        intent.getExtras();
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stops the service after 10 s unless start() cancels this timer first, so an idle
        // instance does not linger.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                stopSelf();
            }
        };
        mTimer = new Timer();
        mTimer.schedule(timerTask, 10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        for (RunTests test : mTaskList) {
            test.cancel(true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        start(intent, false);
        // After a kill the system may restart the service with a null intent. start() ignores a
        // null intent.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding ends the service even if a run is still active. onDestroy then cancels the
        // tasks.
        stopSelf();
        return super.onUnbind(intent);
    }

    public void sendTestsAvailable() {
        Intent finalIntent = new Intent(ACTION_TESTS_AVAIL);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(finalIntent);
    }

    @Nullable
    public RunTests start(Intent intent, boolean manualStart) {
        // Intents with waitBind set do nothing from onStartCommand. They run only when a bound
        // client calls start with manualStart true.
        if (intent != null && (!intent.getBooleanExtra(EXTRA_WAIT_BIND, false) || manualStart)) {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            RunTestHelper.TestSchedule testSchedule = null;
            int trigger = intent.getIntExtra(EXTRA_TRIGGER, 0);
            int interval = intent.getIntExtra(EXTRA_INTERVAL, -1);
            boolean continuousMode = intent.getBooleanExtra(EXTRA_CONTINUOUS_MODE, false);
            // Read as a long. An extra stored under this key as an int returns the default of -1.
            long alarmId = intent.getLongExtra(EXTRA_ALARM_ID, -1);
            Bundle optionBundle = intent.getBundleExtra("options");

            try {
                RunTestHelper.INSTANCE.checkLocationProviders(getApplicationContext());

                String[] tests = null;
                Config.BackgroundTestFilter testFilters = null;

                if (optionBundle != null) {
                    if (optionBundle.containsKey("tests")) {
                        tests = optionBundle.getStringArray("tests");
                    }

                    if (optionBundle.containsKey("background_test_filters")) {
                        Gson gson = new Gson();
                        // The JSON string is mapped onto Config.BackgroundTestFilter with Gson.
                        testFilters = gson.fromJson(optionBundle.getString("background_test_filters"), Config.BackgroundTestFilter.class);
                    }
                }

                testSchedule = RunTestHelper.INSTANCE.getTestsToRun(getApplicationContext(), trigger, continuousMode, tests, testFilters);

                Set<String> testsToRun = testSchedule.getTestsToRun();
                Map<String, Long> testsRan = testSchedule.getTestsRan();
                testSchedule.getTestSchedule();

                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_STARTING_TESTS));

                final RunTests[] self = new RunTests[1];

                RunTests runTests = new RunTests(getApplicationContext(), new RunTests.IRunTestsCallback() {
                    @Override
                    public void sendTestsAvailable() {
                        TestRunService.this.sendTestsAvailable();
                    }

                    @Override
                    public void stop() {
                        // Order matters to listeners: tests-available first, then finished, then
                        // the service stops once no other run remains.
                        sendTestsAvailable();
                        Intent finalIntent = new Intent(ACTION_TESTS_FINISHED);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(finalIntent);
                        mTaskList.removeIf(t -> t == self[0] || t.isStopped());
                        if (mTaskList.isEmpty()) {
                            TestRunService.this.stopSelf();
                        }
                    }
                }, interval, trigger, alarmId, testsToRun, testsRan, continuousMode, optionBundle);
                self[0] = runTests;

                mTaskList.add(runTests);
                // The thread pool executor lets this run alongside other AsyncTasks instead of
                // queueing on the serial default.
                runTests.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return runTests;
            } catch (Exception e) {
                Log.e(TAG, "Could not start test run", e);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_TESTS_FINISHED));
                if (mTaskList.isEmpty()) {
                    stopSelf();
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Gives bound clients the service instance so they can call start directly.
     */
    public class ServiceBinder extends Binder {
        public TestRunService getService() {
            return TestRunService.this;
        }
    }
}
