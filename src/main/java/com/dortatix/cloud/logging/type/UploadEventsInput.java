package com.dortatix.cloud.logging.type;

import java.io.IOException;
import java.util.List;

import unnamed.a6;
import unnamed.c5;
import unnamed.o5;
import unnamed.p5;

/**
 * Batch of log events to upload.
 */
public final class UploadEventsInput implements c5 {
  private final List<LogEventInput> events;

  /**
   * The hash is cached on the first call. The list is stored as passed, so adding or removing
   * events afterwards leaves the cached hash stale.
   */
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
      h ^= this.events.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public o5 marshaller() {
    return new o5() {
      @Override
      public void marshal(p5 writer) throws IOException {
        writer.b("events", new p5.b() {
          @Override
          public void write(p5.a listItemWriter) throws IOException {
            // Events are written in list order. A null element is written as a null item rather
            // than skipped.
            for (LogEventInput $item : events) {
              listItemWriter.b($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  public static final class Builder {
    private List<LogEventInput> events;

    public UploadEventsInput build() {
      // Only the list itself is checked; its elements may be null.
      a6.b(events, "events == null");
      return new UploadEventsInput(events);
    }

    public Builder events(List<LogEventInput> events) {
      this.events = events;
      return this;
    }
  }
}
