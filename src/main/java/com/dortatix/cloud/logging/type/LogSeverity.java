/*
 * Maps each severity to the lowercase string that LogEventInput's marshaller sends.
 */
package com.dortatix.cloud.logging.type;

/**
 * Severity of message.
 */
public enum LogSeverity {
  CRITICAL("critical"),

  ERROR("error"),

  WARNING("warning"),

  INFO("info"),

  DEBUG("debug"),

  /**
   * Constant returned for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LogSeverity(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive scan, so "ERROR" or null yields $UNKNOWN rather than an exception.
   */
  public static LogSeverity safeValueOf(String rawValue) {
    for (LogSeverity enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
