package com.dortatix.cloud.logging.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars of the logging schema; event_info and context are sent as JSON maps.
 */
public enum CustomType implements ScalarType {
  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
