package com.dortatix.cloud.logging;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.dortatix.cloud.logging.type.UploadEventStatus;
import com.dortatix.cloud.logging.type.UploadEventsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import unnamed.a6;
import unnamed.d5;
import unnamed.e5;
import unnamed.f5;
import unnamed.h5;
import unnamed.lv8;
import unnamed.nv8;
import unnamed.o5;
import unnamed.p5;
import unnamed.q5;
import unnamed.r5;
import unnamed.t5;
import unnamed.u5;
import unnamed.v5;
import unnamed.w5;
import unnamed.x5;
import unnamed.z5;

public final class UploadEventsMutation implements d5<UploadEventsMutation.Data, UploadEventsMutation.Data, UploadEventsMutation.Variables> {
  public static final String OPERATION_ID = "ac8edb265eb8427515a3b65db8b79615e0289d54991c68d9bba461de2d371b63";

  /**
   * The selected fields and their order match UploadEvent.$responseFields, and $input must match
   * the variable name bound in Data's arguments.
   */
  public static final String QUERY_DOCUMENT = r5.a(
    "mutation UploadEvents($input: UploadEventsInput!) {\n"
        + "  uploadEvents(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    queueMessageId\n"
        + "    shouldRetry\n"
        + "  }\n"
        + "}");

  public static final f5 OPERATION_NAME = new f5() {
    @Override
    public String name() {
      return "UploadEvents";
    }
  };

  private final Variables variables;

  public UploadEventsMutation(UploadEventsInput input) {
    // Checked here and again in Builder.build, so a missing input fails before any request is
    // built.
    a6.b(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public t5<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public f5 name() {
    return OPERATION_NAME;
  }

  public ByteString composeRequestBody() {
    return q5.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return q5.a(this, false, true, scalarTypeAdapters);
  }

  public h5<Data> parse(nv8 source) throws IOException {
    // The overloads without an adapters argument all pass the same fixed ScalarTypeAdapters value.
    return parse(source, ScalarTypeAdapters.c);
  }

  public h5<Data> parse(nv8 source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return x5.b(source, this, scalarTypeAdapters);
  }

  public h5<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public h5<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a new buffer so ByteString input goes through the same
    // source-based parse path.
    lv8 buffer = new lv8();
    buffer.n1(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UploadEventsInput input;

    public Builder input(UploadEventsInput input) {
      this.input = input;
      return this;
    }

    public UploadEventsMutation build() {
      a6.b(input, "input == null");
      return new UploadEventsMutation(input);
    }
  }

  public static final class Variables extends e5.c {
    private final UploadEventsInput input;

    /**
     * Insertion order is kept, and valueMap() returns a read-only view of this map, not a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(UploadEventsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UploadEventsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public o5 marshaller() {
      return new o5() {
        @Override
        public void marshal(p5 writer) throws IOException {
          // Writes only the "input" entry, under the same key used in valueMap.
          writer.c("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements e5.b {
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of the uploadEvents field: { input: { kind: "Variable", variableName: "input" } }
      z5 arguments = new z5<>(1);
      // Binds the field's input argument to the operation variable "input", matching $input in
      // QUERY_DOCUMENT.
      z5 inputArgument = new z5<>(2);
      inputArgument.b("kind", "Variable");
      inputArgument.b("variableName", "input");
      arguments.b("input", inputArgument.a());
      $responseFields = new ResponseField[] {
        ResponseField.b("uploadEvents", "uploadEvents", arguments.a(), false, Collections.emptyList())
      };
    }

    public final List<UploadEvent> uploadEvents;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<UploadEvent> uploadEvents) {
      a6.b(uploadEvents, "uploadEvents == null");
      // The list is stored as given; it must not change afterwards, because toString and hashCode
      // cache their first result.
      this.uploadEvents = uploadEvents;
    }

    public List<UploadEvent> uploadEvents() {
      return this.uploadEvents;
    }

    @Override
    public u5 marshaller() {
      return new u5() {
        @Override
        public void marshal(w5 writer) {
          writer.c($responseFields[0], uploadEvents, new w5.b() {
            @Override
            public void write(List items, w5.a listItemWriter) {
              for (UploadEvent $item : (List<UploadEvent>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "uploadEvents=" + uploadEvents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.uploadEvents.equals(that.uploadEvents);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For this single field the hash is 1000003 XOR uploadEvents.hashCode().
        h *= 1000003;
        h ^= uploadEvents.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag also
        // sees the stored hash; two threads racing may both compute it, with the same result.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements t5<Data> {
      public final UploadEvent.Mapper uploadEventFieldMapper = new UploadEvent.Mapper();

      @Override
      public Data map(v5 reader) {
        final List<UploadEvent> uploadEvents = reader.b($responseFields[0], new v5.b<UploadEvent>() {
          @Override
          public UploadEvent read(v5.a listItemReader) {
            return listItemReader.a(new v5.c<UploadEvent>() {
              @Override
              public UploadEvent read(v5 reader) {
                return uploadEventFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(uploadEvents);
      }
    }
  }

  public static class UploadEvent {
    public static final ResponseField[] $responseFields = {
      ResponseField.c("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.c("status", "status", null, false, Collections.emptyList()),
      ResponseField.c("queueMessageId", "queueMessageId", null, true, Collections.emptyList()),
      ResponseField.a("shouldRetry", "shouldRetry", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final UploadEventStatus status;

    public final String queueMessageId;

    public final boolean shouldRetry;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UploadEvent(String __typename, UploadEventStatus status, String queueMessageId,
        boolean shouldRetry) {
      // __typename and status are required; queueMessageId may be null.
      a6.b(__typename, "__typename == null");
      this.__typename = __typename;
      a6.b(status, "status == null");
      this.status = status;
      this.queueMessageId = queueMessageId;
      this.shouldRetry = shouldRetry;
    }

    public String __typename() {
      return this.__typename;
    }

    public UploadEventStatus status() {
      return this.status;
    }

    public String queueMessageId() {
      return this.queueMessageId;
    }

    public boolean shouldRetry() {
      return this.shouldRetry;
    }

    public u5 marshaller() {
      return new u5() {
        @Override
        public void marshal(w5 writer) {
          writer.a($responseFields[0], __typename);
          // The status enum is written as its raw string value.
          writer.a($responseFields[1], status.rawValue());
          writer.a($responseFields[2], queueMessageId);
          writer.b($responseFields[3], shouldRetry);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UploadEvent{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "queueMessageId=" + queueMessageId + ", "
          + "shouldRetry=" + shouldRetry
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UploadEvent) {
        UploadEvent that = (UploadEvent) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && ((this.queueMessageId == null) ? (that.queueMessageId == null) : this.queueMessageId.equals(that.queueMessageId))
         && this.shouldRetry == that.shouldRetry;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (queueMessageId == null) ? 0 : queueMessageId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(shouldRetry).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements t5<UploadEvent> {
      @Override
      public UploadEvent map(v5 reader) {
        final String __typename = reader.c($responseFields[0]);
        final String status = reader.c($responseFields[1]);
        final String queueMessageId = reader.c($responseFields[2]);
        final boolean shouldRetry = reader.a($responseFields[3]);
        // A missing status becomes null and makes the constructor check throw, so such a response
        // fails mapping rather than yielding an UploadEvent.
        return new UploadEvent(__typename, status != null ? UploadEventStatus.safeValueOf(status) : null, queueMessageId, shouldRetry);
      }
    }
  }
}
