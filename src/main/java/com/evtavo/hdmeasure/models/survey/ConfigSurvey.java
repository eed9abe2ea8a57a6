/*
 * Holds survey configuration in which every setting is a nullable boxed field, and resolves each
 * one to a concrete value through a getter that substitutes a fixed default on null. The nested
 * item type describes one survey with its own optional overrides. Its getters take a ConfigSurvey
 * and fall back to that object's defaults, so the item's value wins first, then the configured
 * default, then the hard-coded constant. Lists are never handed out as null.
 */
package com.evtavo.hdmeasure.models.survey;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ConfigSurvey {

    private Boolean enabled;
    /**
     * Unlike the other settings this one has no default: getRedialSurvey returns null when it is
     * unset.
     */
    private String redial_survey;
    private Integer default_max_usage_count;
    private Integer default_max_usage_seconds;
    private Integer default_max_usage_period_mins;
    private Integer default_min_usage_seconds;
    private Float default_probability;
    private List<SurveyItem> list;

    private Integer question_limit_count;
    private Integer question_limit_period_days;

    /**
     * @return the enabled
     */
    public boolean isEnabled() {
        // A missing flag counts as disabled, so an unset value never reaches unboxing.
        if (enabled == null) {
            return false;
        } else {
            return enabled;
        }
    }

    public @Nullable String getRedialSurvey() {
        return redial_survey;
    }

    /**
     * @return the default_max_usage_count
     */
    private int getDefaultMaxUsageCount() {
        // This getter is private, but the nested item class can still call it, and its
        // getMaxUsageCount falls back to it. A missing value yields 1.
        if (default_max_usage_count == null) {
            return 1;
        } else {
            return default_max_usage_count;
        }
    }

    private int getDefaultMaxUsageSeconds() {
        // A missing value yields 0. Like the count, this is private and is reached through the
        // item's getMaxUsageSeconds.
        if (default_max_usage_seconds == null) {
            return 0;
        } else {
            return default_max_usage_seconds;
        }
    }

    public int getDefaultMaxUsagePeriodMins() {
        if (default_max_usage_period_mins == null) {
            return 15;
        } else {
            return default_max_usage_period_mins;
        }
    }

    public int getDefaultMinUsageSeconds() {
        if (default_min_usage_seconds == null) {
            return 60;
        } else {
            return default_min_usage_seconds;
        }
    }

    public float getDefaultProbability() {
        if (default_probability == null) {
            return 0.2f;
        } else {
            return default_probability;
        }
    }

    /**
     * @return the list
     */
    public List<SurveyItem> getList() {
        // A missing list yields a new empty list on each call, so anything added to it is not kept
        // on this object. A present list is returned as is, so changes to it reach the
        // configuration.
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    public int getQuestionLimitCount() {
        // With neither limit set, the defaults are a count of 5 and a period of 30 days. The two
        // getters are independent, so either can be set alone.
        if (question_limit_count == null) {
            return 5;
        } else {
            return question_limit_count;
        }
    }

    public int getQuestionLimitPeriodDays() {
        if (question_limit_period_days == null) {
            return 30;
        } else {
            return question_limit_period_days;
        }
    }

    /**
     * This is a non-static inner class, but its getters ignore the enclosing instance and read
     * fallbacks only from the ConfigSurvey passed in. Passing a different configuration therefore
     * changes the defaults used.
     */
    public class SurveyItem {
        public String survey;
        private Float probability;
        private List<String> packages;
        private Integer max_usage_count;
        private Integer max_usage_seconds;
        private Integer max_usage_period_mins;
        private Integer min_usage_seconds;

        /**
         * @return the probability
         */
        public float getProbability(ConfigSurvey configSurvey) {
            // Example: an item with no probability under a config with no default_probability gets
            // 0.2. With a config default of 0.5 it gets 0.5 instead.
            if (probability == null) {
                return configSurvey.getDefaultProbability();
            } else {
                return probability;
            }
        }

        /**
         * @param probability the probability to set
         */
        public void setProbability(float probability) {
            // Once set, the boxed value is non-null, so the configured default no longer applies
            // to this item.
            this.probability = probability;
        }

        /**
         * @return the packages
         */
        public List<String> getPackages() {
            // As with the configuration list, null yields a fresh empty list that does not keep
            // additions.
            if (packages == null) {
                return new ArrayList<>();
            } else {
                return packages;
            }
        }

        /**
         * @return the max_usage_count
         */
        public int getMaxUsageCount(ConfigSurvey configSurvey) {
            if (max_usage_count == null) {
                // Example: if both the item's and the config's count are unset, the result is 1.
                // If only the item sets 3, the result is 3.
                return configSurvey.getDefaultMaxUsageCount();
            } else {
                return max_usage_count;
            }
        }

        public int getMaxUsageSeconds(ConfigSurvey configSurvey) {
            if (max_usage_seconds == null) {
                return configSurvey.getDefaultMaxUsageSeconds();
            } else {
                return max_usage_seconds;
            }
        }

        public int getMaxUsagePeriodMins(ConfigSurvey configSurvey) {
            if (max_usage_period_mins == null) {
                return configSurvey.getDefaultMaxUsagePeriodMins();
            } else {
                return max_usage_period_mins;
            }
        }

        public int getMinUsageSeconds(ConfigSurvey configSurvey) {
            if (min_usage_seconds == null) {
                return configSurvey.getDefaultMinUsageSeconds();
            } else {
                return min_usage_seconds;
            }
        }

        public void setMinUsageSeconds(int min) {
            // After this call the item's own value always wins over the configured default of 60
            // seconds.
            this.min_usage_seconds = min;
        }
    }
}
