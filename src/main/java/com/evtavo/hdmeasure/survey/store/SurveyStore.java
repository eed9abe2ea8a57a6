/*
 * Declares storage for survey entries keyed by survey id, plus a separate item collection that can
 * be added to, read or replaced as an array, and cleared through two removeItems overloads, one of
 * which takes integer ids.
 */
package com.evtavo.hdmeasure.survey.store;

import com.evtavo.hdmeasure.models.survey.SurveyEntry;
import com.evtavo.hdmeasure.models.survey.SurveyItem;

import java.util.List;
import java.util.Set;

/**
 * Provides an interface to read, write and delete stored surveys
 */
public interface SurveyStore {

	Set<String> getStoredSurveys();

	SurveyEntry getSurveyEntry(String surveyId);

	void updateSurveyEntry(String surveyId, SurveyEntry entry);

	void removeSurveyEntry(String surveyId);

	void addItem(SurveyItem item);

	SurveyItem[] getItems();

	void setItems(SurveyItem[] items);

	void removeItems(List<Integer> ids);

	void removeItems();
}
