/*
 * Gives Gson the Map<String, Long> type for reading the stored test-run times.
 */
package com.evtavo.hdmeasure.service

import com.google.gson.reflect.TypeToken

class TestsRanTypeToken : TypeToken<Map<String, Long>>()
