package com.evtavo.hdmeasure.survey.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtavo.hdmeasure.models.survey.SurveyEntry;
import com.evtavo.hdmeasure.models.survey.SurveyItem;
import com.evtavo.hdmeasure.models.survey.SurveyResponseAnswer;
import com.evtavo.hdmeasure.survey.AnswerDeserialiser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * SurveyStore in shared preferences: each survey entry as JSON under "entry:" + its id, and the
 * queue of submissions to upload as one JSON array.
 */
public class PreferenceStore implements SurveyStore {
    private static final String PREFS = "hdmeasure_surveys";
    private static final String ENTRY_PREFIX = "entry:";
    private static final String KEY_ITEMS = "items";

    private final SharedPreferences mPrefs;
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(SurveyResponseAnswer.class, new AnswerDeserialiser())
            .create();

    public PreferenceStore(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized Set<String> getStoredSurveys() {
        Set<String> names = new HashSet<>();
        for (String key : mPrefs.getAll().keySet()) {
            if (key.startsWith(ENTRY_PREFIX)) names.add(key.substring(ENTRY_PREFIX.length()));
        }
        return names;
    }

    @Override
    public synchronized SurveyEntry getSurveyEntry(String surveyId) {
        String json = mPrefs.getString(ENTRY_PREFIX + surveyId, null);
        return json == null ? null : mGson.fromJson(json, SurveyEntry.class);
    }

    @Override
    public synchronized void updateSurveyEntry(String surveyId, SurveyEntry entry) {
        mPrefs.edit().putString(ENTRY_PREFIX + surveyId, mGson.toJson(entry)).apply();
    }

    @Override
    public synchronized void removeSurveyEntry(String surveyId) {
        mPrefs.edit().remove(ENTRY_PREFIX + surveyId).apply();
    }

    @Override
    public synchronized void addItem(SurveyItem item) {
        List<SurveyItem> items = new ArrayList<>(Arrays.asList(getItems()));
        items.add(item);
        setItems(items.toArray(new SurveyItem[0]));
    }

    @Override
    public synchronized SurveyItem[] getItems() {
        String json = mPrefs.getString(KEY_ITEMS, null);
        if (json == null) return new SurveyItem[0];
        SurveyItem[] items = mGson.fromJson(json, SurveyItem[].class);
        return items == null ? new SurveyItem[0] : items;
    }

    @Override
    public synchronized void setItems(SurveyItem[] items) {
        mPrefs.edit().putString(KEY_ITEMS, mGson.toJson(items)).apply();
    }

    @Override
    public synchronized void removeItems(List<Integer> ids) {
        List<SurveyItem> kept = new ArrayList<>();
        for (SurveyItem item : getItems()) {
            if (item != null && !ids.contains(item.id)) kept.add(item);
        }
        setItems(kept.toArray(new SurveyItem[0]));
    }

    @Override
    public synchronized void removeItems() {
        mPrefs.edit().remove(KEY_ITEMS).apply();
    }
}
