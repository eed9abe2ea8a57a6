/*
 * Plain data holder for one survey entry: version, submission and timestamp metadata, plus a
 * survey made of a start value, a header, questions keyed by string, and edges. Each edge joins a
 * source to a target under nested lists of untyped conditions. No behaviour or validation is
 * applied, and every field is public and may be null.
 */
package com.evtavo.hdmeasure.models.survey;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class SurveyEntry {
    public int version;
    public int submission;
    public boolean personal;
    public String timestamp;
    public Survey survey;

    public class Survey {
        public String start;
        public String header;
        public Map<String, Question> questions;
        public List<Edge> edges;

        public class Edge {
            public String source;
            public String target;
            public List<List<Object>> conditions;
        }

        public class Question {
            public String text;
            @Nullable public String text_ok;
            public String text_restart;
            public String test_yes;
            public String test_no;
            public String type;
            public List<Map<String, String>> choices;
        }
    }
}
