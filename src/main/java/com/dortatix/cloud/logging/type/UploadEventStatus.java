/*
 * Lists the upload outcomes, whose raw strings match the constant names, and maps a raw string
 * back with safeValueOf. The lookup scans every constant with an exact, case-sensitive match. It
 * returns $UNKNOWN for any unmatched or null string instead of throwing.
 */
package com.dortatix.cloud.logging.type;

public enum UploadEventStatus {
  OK("OK"),

  OK_SCHEMA_WARNING("OK_SCHEMA_WARNING"),

  ERROR_JSON_PARSING("ERROR_JSON_PARSING"),

  ERROR_SCHEMA("ERROR_SCHEMA"),

  ERROR_LOG_TOO_LARGE("ERROR_LOG_TOO_LARGE"),

  ERROR_INVALID_TIME("ERROR_INVALID_TIME"),

  ERROR_SOURCE("ERROR_SOURCE"),

  ERROR_STORAGE("ERROR_STORAGE"),

  ERROR_OTHER("ERROR_OTHER"),

  /**
   * Constant returned for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UploadEventStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static UploadEventStatus safeValueOf(String rawValue) {
    for (UploadEventStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
