package com.dortatix.diagnostics.Sensors;

import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.SensorLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.SvgResource;

/**
 * Gyroscope test. The user turns the device around each of its axes; it passes once the rotation
 * speed of every axis (x, y, z) has reached testParam01 rad/s (default 1) in either direction.
 * It fails on timeout, and is aborted when the device has no gyroscope.
 */
public class Gyroscope_Sensor extends SensorLibraryActivity implements DiagnosticsInterface {
    public static final float DEFAULT_SPEED = 1.0f;

    private static ScheduledExecutorService timer;
    private TextView header;
    private TextView mTextStatus;
    private float[] mPeak;
    private float mRequiredSpeed = DEFAULT_SPEED;
    private boolean mDone;

    private Runnable testTimer = new MCERunnable(mThrowableHandler) {
        public void mce_run() {
            TestDone(false, true);
        }
    };

    /**
     * true when the peak speed of every axis reached the required speed.
     */
    public static boolean allAxesRotated(float[] peak, float requiredSpeed) {
        if (peak == null || peak.length == 0) return false;
        for (float p : peak) {
            if (p < requiredSpeed) return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostics_generic);
        header = (TextView) findViewById(R.id.generic_text_header);
        mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
        Typeface type = m_ResourceLoader.LoadFont("SEGOEUI.TTF");
        header.setTypeface(type);
        try {
            ImageView icon = (ImageView) findViewById(R.id.generic_icon);
            ImageView image = (ImageView) findViewById(R.id.generic_image_full);
            SvgResource svgIcon = m_ResourceLoader.GetSVGResourceFromDevice("iconsensors.svg");
            SvgResource svgImage = m_ResourceLoader.GetSVGResourceFromDevice("sensorrotate.svg");
            icon.setImageDrawable(svgIcon.getDrawable());
            image.setImageDrawable(svgImage.getDrawable());
            icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
        }
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        mDiagnosticsProxy.ready();
    }

    @Override
    public void InitTestDefaultParams() {
        super.InitTestDefaultParams();
        m_testTitleStr = getString(R.string.gyroscope_test_header);
        m_testInsturcionsStr = getString(R.string.gyroscope_test_instructions);
        m_testParam1 = DEFAULT_SPEED;
        m_testTimeout = 30;
    }

    public void OverrideTexts() {
        try {
            header.setText(m_jsonTestParams.getString("testTitle"));
            mTextStatus.setText(m_jsonTestParams.getString("testInstructions"));
        } catch (Exception e) {
            header.setText(m_testTitleStr);
            mTextStatus.setText(m_testInsturcionsStr);
        }
    }

    @Override
    public void internalOnTestStart(JSONObject jsonObject) {
        InitTestDefaultParams();
        OverrideTestDefaultParams(jsonObject);
        OverrideTexts();
        m_bIsOnPauseCalledAfterTestDone = false;
        mDone = false;
        mPeak = new float[] { 0f, 0f, 0f };
        timer = Executors.newSingleThreadScheduledExecutor();

        if (mSensor == null) {
            m_cancelMsg = "Not Supported";
            onTestCancel();
            return;
        }
        try {
            mRequiredSpeed = (float) m_jsonTestParams.getDouble("testParam01");
        } catch (Exception e) {
            mRequiredSpeed = DEFAULT_SPEED;
        }
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
        try {
            timer.schedule(testTimer, m_jsonTestParams.getInt("timeout"), TimeUnit.SECONDS);
        } catch (Exception e) {
            timer.schedule(testTimer, 30, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mDone || mPeak == null || event.values == null || event.values.length < 3) return;
        for (int i = 0; i < 3; i++) {
            mPeak[i] = Math.max(mPeak[i], Math.abs(event.values[i]));
        }
        if (allAxesRotated(mPeak, mRequiredSpeed)) {
            mDone = true;
            TestDone(true, false);
        }
    }

    @Override
    public void internalTestDone(boolean success, boolean bIsTimeOut) {
        m_bIsOnPauseCalledAfterTestDone = true;
        mSensorManager.unregisterListener(this);
        if (timer != null) timer.shutdownNow();
        if (success) {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS)
                    .reason("Test Success"));
        } else {
            mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL)
                    .reason(bIsTimeOut ? "Timeout" : "Test Failed"));
        }
        finish();
    }

    @Override
    public void internalOnTestCancel() {
        m_bIsOnPauseCalledAfterTestDone = true;
        mSensorManager.unregisterListener(this);
        if (timer != null) timer.shutdownNow();
        mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
        finish();
    }

    @Override
    public void onBackPressed() {
        m_cancelMsg = "Back key pressed";
        onTestCancel();
    }
}
