/*
 * Defines a GraphQL mutation that sends one UploadEventsInput and reads back a list of per-event
 * results, each with a status, an optional queue message id and a retry flag. The constructor or
 * the Builder wraps the input in Variables, whose marshaller writes it as the "input" variable
 * when OperationRequestBodyComposer builds the request body. On the way back,
 * SimpleOperationResponseParser drives Data.Mapper, which reads the "uploadEvents" list and hands
 * each element to one shared UploadEvent.Mapper. Data and UploadEvent are immutable value types
 * whose marshallers write the same fields back out in the order of their $responseFields arrays.
 */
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

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import okio.Buffer;
import okio.BufferedSource;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

public final class UploadEventsMutation implements Mutation<UploadEventsMutation.Data, UploadEventsMutation.Data, UploadEventsMutation.Variables> {
  /**
   * Returned by operationId() and used by Apollo to identify this operation when requests are
   * composed with persisted queries enabled.
   */
  public static final String OPERATION_ID = "ac8edb265eb8427515a3b65db8b79615e0289d54991c68d9bba461de2d371b63";

  /**
   * Minified once at class load; the selection set here must match UploadEvent.$responseFields,
   * because the mapper reads exactly those four fields by response name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UploadEvents($input: UploadEventsInput!) {\n"
        + "  uploadEvents(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    queueMessageId\n"
        + "    shouldRetry\n"
        + "  }\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UploadEvents";
    }
  };

  private final Variables variables;

  /**
   * A null input is rejected with an exception before Variables is built, so an operation made
   * through this constructor always carries a non-null input.
   */
  public UploadEventsMutation(UploadEventsInput input) {
    Utils.checkNotNull(input, "input == null");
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

  /**
   * Data serves as both the raw and the wrapped type, so no conversion is needed and the parsed
   * object is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both flags and the adapters pass straight through to the composer; the other overloads below
   * fix the flags to plain mode with the full query document.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Default body: persisted queries off, query document included, and ScalarTypeAdapters.DEFAULT
   * for custom scalars.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so the stream overload and
   * through it SimpleOperationResponseParser do the actual parsing.
   */
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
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

    /**
     * Repeats the constructor's null check, so a Builder whose input was never set fails here
     * instead of producing an operation.
     */
    public UploadEventsMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UploadEventsMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final UploadEventsInput input;

    /**
     * Insertion-ordered map exposed read-only through valueMap(); it is transient, so Java
     * serialization skips it while the input field itself is kept.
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

    /**
     * Writes the single "input" variable as a nested object by delegating to the input type's own
     * marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of the uploadEvents field: { input: { kind: "Variable", variableName: "input" } }
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder inputArgument = new UnmodifiableMapBuilder<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", inputArgument.build());
      // One non-optional list field; index 0 is what both marshaller() and Mapper.map() use, so
      // any field added here must keep those indices in step.
      $responseFields = new ResponseField[] {
        ResponseField.forList("uploadEvents", "uploadEvents", arguments.build(), false, Collections.emptyList())
      };
    }

    public final List<UploadEvent> uploadEvents;

    /**
     * Lazily filled caches for toString and hashCode; volatile so a value computed on one thread
     * is visible to others, and a race at worst computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * uploadEvents must be non-null, but an empty list is accepted.
     */
    public Data(List<UploadEvent> uploadEvents) {
      Utils.checkNotNull(uploadEvents, "uploadEvents == null");
      this.uploadEvents = uploadEvents;
    }

    public List<UploadEvent> uploadEvents() {
      return this.uploadEvents;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], uploadEvents, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is written as a nested object through UploadEvent.marshaller(),
              // keeping list order.
              for (UploadEvent $item : (List<UploadEvent>) items) {
                listItemWriter.writeObject($item.marshaller());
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
        // Starts at 1, multiplies by 1000003 and XORs in the list hash; for an empty list, whose
        // hash is 1, this gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= uploadEvents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single UploadEvent.Mapper is reused for every element of the list.
       */
      public final UploadEvent.Mapper uploadEventFieldMapper = new UploadEvent.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads each list element as a nested object and maps it field by field, so the resulting
        // list keeps the response's order.
        final List<UploadEvent> uploadEvents = reader.readList($responseFields[0], new ResponseReader.ListReader<UploadEvent>() {
          @Override
          public UploadEvent read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UploadEvent>() {
              @Override
              public UploadEvent read(ResponseReader reader) {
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
    /**
     * Indices 0 to 3 are used by marshaller() and Mapper.map(); only queueMessageId is marked
     * optional, matching the one field the constructor leaves unchecked.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forString("queueMessageId", "queueMessageId", null, true, Collections.emptyList()),
      ResponseField.forBoolean("shouldRetry", "shouldRetry", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final UploadEventStatus status;

    /**
     * May be null; equals and hashCode handle the null case explicitly.
     */
    public final String queueMessageId;

    public final boolean shouldRetry;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and status are checked for null and throw if missing; queueMessageId may be null.
     */
    public UploadEvent(String __typename, UploadEventStatus status, String queueMessageId,
        boolean shouldRetry) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(status, "status == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's raw string, the reverse of the safeValueOf conversion done in
          // Mapper.map().
          writer.writeString($responseFields[1], status.rawValue());
          writer.writeString($responseFields[2], queueMessageId);
          writer.writeBoolean($responseFields[3], shouldRetry);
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
        // Two events are equal only when all four fields match, with two null queueMessageIds
        // counting as equal.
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
        // A null queueMessageId contributes 0, consistent with equals treating two nulls as equal.
        h ^= (queueMessageId == null) ? 0 : queueMessageId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(shouldRetry).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UploadEvent> {
      @Override
      public UploadEvent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String queueMessageId = reader.readString($responseFields[2]);
        final boolean shouldRetry = reader.readBoolean($responseFields[3]);
        // A missing status string is passed on as null, which the constructor's check rejects with
        // an exception; a present one is converted with UploadEventStatus.safeValueOf.
        return new UploadEvent(__typename, status != null ? UploadEventStatus.safeValueOf(status) : null, queueMessageId, shouldRetry);
      }
    }
  }
}
