/*
 * Wraps a list of LogEventInput as the batch input object. The Builder requires a non-null list.
 * The marshaller writes that list under "events" by handing each element's own marshaller to the
 * list writer. Equality and the cached hash rest solely on the list's own equals and hashCode.
 */
package com.dortatix.cloud.logging.type;

import java.io.IOException;
import java.util.List;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * Batch of log events to upload.
 */
public final class UploadEventsInput implements InputType {
  private final List<LogEventInput> events;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  public UploadEventsInput(List<LogEventInput> events) {
    this.events = events;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UploadEventsInput) {
      UploadEventsInput that = (UploadEventsInput) o;
      return this.events.equals(that.events);
    }
    return false;
  }

  public List<LogEventInput> events() {
    return this.events;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Same scheme as the other inputs: the result is 1000003 ^ events.hashCode(), stored before
      // the volatile flag is set.
      h ^= this.events.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("events", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (LogEventInput $item : events) {
              // Null elements are written as null items rather than skipped, so the written array
              // always has as many items as the list.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  public static final class Builder {
    private List<LogEventInput> events;

    public UploadEventsInput build() {
      // Only the list reference is checked, not its elements; a null element reaches marshal as a
      // null item.
      Utils.checkNotNull(events, "events == null");
      return new UploadEventsInput(events);
    }

    public Builder events(List<LogEventInput> events) {
      this.events = events;
      return this;
    }
  }
}
