package com.dortatix.diagnostics.AudioTests.AudioUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.dortatix.logger.Logger;

import java.util.ArrayList;

/**
 * SpeechRecognizerManager - keeps a SpeechRecognizer listening and hands every result list to the
 * listener. After a result or an error it starts listening again, until destroy() is called.
 */
public class SpeechRecognizerManager {

    public interface onResultsReady {
        void onResults(ArrayList<String> results);
    }

    private final Context mContext;
    private final onResultsReady mListener;
    private SpeechRecognizer mSpeechRecognizer;
    private final Intent mSpeechRecognizerIntent;
    private boolean mIsListening;
    private boolean mIsDestroyed;

    public SpeechRecognizerManager(Context context, onResultsReady listener) {
        mContext = context;
        mListener = listener;
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        mSpeechRecognizer.setRecognitionListener(new SpeechListener());
        startListening();
    }

    private void startListening() {
        if (mIsDestroyed || mSpeechRecognizer == null) return;
        try {
            mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
            mIsListening = true;
        } catch (Exception e) {
            mIsListening = false;
            Logger.error("[SpeechRecognizerManager] (startListening) Exception: " + e);
        }
    }

    public boolean isListening() {
        return mIsListening;
    }

    public void destroy() {
        mIsDestroyed = true;
        mIsListening = false;
        if (mSpeechRecognizer != null) {
            try {
                mSpeechRecognizer.stopListening();
                mSpeechRecognizer.cancel();
                mSpeechRecognizer.destroy();
            } catch (Exception e) {
                Logger.error("[SpeechRecognizerManager] (destroy) Exception: " + e);
            }
            mSpeechRecognizer = null;
        }
    }

    private class SpeechListener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            mIsListening = false;
            // no match / timeout: listen again
            if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
                if (mListener != null) mListener.onResults(null);
                startListening();
            }
        }

        @Override
        public void onResults(Bundle results) {
            mIsListening = false;
            ArrayList<String> matches = results == null ? null
                    : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (mListener != null) mListener.onResults(matches);
            startListening();
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
