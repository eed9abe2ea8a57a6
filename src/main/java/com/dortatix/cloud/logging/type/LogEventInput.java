/*
 * Holds one log event as a GraphQL input object for the Apollo client. The nested Builder collects
 * the fields and build() checks the seven required ones for null. It then hands them, with the two
 * optional Input wrappers, to the constructor. The immutable result compares and hashes all nine
 * fields, caching the hash after first use. marshaller() later writes each field by name to an
 * InputFieldWriter: severity as its raw string, event_info and context as JSON custom scalars, and
 * package_version through its own marshaller.
 */
package com.dortatix.cloud.logging.type;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * Log event input sent to the logging service.
 */
public final class LogEventInput implements InputType {
  private final String event_time;

  private final String event_id;

  private final String event_type;

  private final String framework_id;

  private final Map event_info;

  private final LogSeverity event_severity;

  private final List<String> event_source;

  /**
   * Optional context data.
   */
  private final Input<Map> context;

  /**
   * Optional package version info.
   */
  private final Input<PackageVersionInput> package_version;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true; transient, so it is skipped by
   * Java serialization and recomputed afterwards.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given with no null checks, so build() is where required fields are
   * checked; equals, hashCode and marshal dereference context and package_version, so those must
   * be Input wrappers, never null.
   */
  public LogEventInput(String event_time, String event_id, String event_type, String framework_id,
      Map event_info, LogSeverity event_severity, List<String> event_source,
      Input<Map> context,
      Input<PackageVersionInput> package_version) {
    this.event_time = event_time;
    this.event_id = event_id;
    this.event_type = event_type;
    this.framework_id = framework_id;
    this.event_info = event_info;
    this.event_severity = event_severity;
    this.event_source = event_source;
    this.context = context;
    this.package_version = package_version;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns only the wrapped value, not the defined flag that marshal checks, so it cannot show
   * whether the context key will be sent.
   */
  public Map context() {
    return this.context.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogEventInput) {
      LogEventInput that = (LogEventInput) o;
      // Calls equals on every field, including the Input wrappers, so it relies on none of them
      // being null, as build() and the absent() defaults ensure.
      return this.event_time.equals(that.event_time)
        && this.event_id.equals(that.event_id)
        && this.event_type.equals(that.event_type)
        && this.framework_id.equals(that.framework_id)
        && this.event_info.equals(that.event_info)
        && this.event_severity.equals(that.event_severity)
        && this.event_source.equals(that.event_source)
        && this.context.equals(that.context)
        && this.package_version.equals(that.package_version);
    }
    return false;
  }

  public String event_id() {
    return this.event_id;
  }

  public Map event_info() {
    return this.event_info;
  }

  public LogSeverity event_severity() {
    return this.event_severity;
  }

  public List<String> event_source() {
    return this.event_source;
  }

  public String event_time() {
    return this.event_time;
  }

  public String event_type() {
    return this.event_type;
  }

  public String framework_id() {
    return this.framework_id;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
      // wrapping silently, so field order changes the result: after the first step h is 1000003 ^
      // event_time.hashCode().
      h *= 1000003;
      h ^= this.event_time.hashCode();
      h *= 1000003;
      h ^= this.event_id.hashCode();
      h *= 1000003;
      h ^= this.event_type.hashCode();
      h *= 1000003;
      h ^= this.framework_id.hashCode();
      h *= 1000003;
      h ^= this.event_info.hashCode();
      h *= 1000003;
      h ^= this.event_severity.hashCode();
      h *= 1000003;
      h ^= this.event_source.hashCode();
      h *= 1000003;
      h ^= this.context.hashCode();
      h *= 1000003;
      h ^= this.package_version.hashCode();
      // The hash is stored before the flag is set; as both are volatile, a thread that sees the
      // flag true also sees the stored hash, and two threads computing it at once get the same
      // value because the fields are final.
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
        writer.writeString("event_time", event_time);
        writer.writeString("event_id", event_id);
        writer.writeString("event_type", event_type);
        writer.writeString("framework_id", framework_id);
        writer.writeCustom("event_info", CustomType.JSON, event_info);
        // Sends the lowercase raw string such as "error" rather than the enum name.
        writer.writeString("event_severity", event_severity.rawValue());
        // event_source is required, so this key is written on every call, with the items in list
        // order.
        writer.writeList("event_source", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : event_source) {
              listItemWriter.writeString($item);
            }
          }
        });
        // The key is left out when context.defined is false. When it is true, a null value is written as
        // an explicit null.
        if (context.defined) {
          writer.writeCustom("context", CustomType.JSON, context.value != null ? (Map) context.value : null);
        }
        // Same rule as context: this is omitted unless package_version.defined is true, and is otherwise
        // written as nested fields or null.
        if (package_version.defined) {
          writer.writeObject("package_version", package_version.value != null ? package_version.value.marshaller() : null);
        }
      }
    };
  }

  public PackageVersionInput package_version() {
    return this.package_version.value;
  }

  public static final class Builder {
    private String event_time;

    private String event_id;

    private String event_type;

    private String framework_id;

    private Map event_info;

    private LogSeverity event_severity;

    private List<String> event_source;

    /**
     * Both optional fields default to Input.absent(), so build() succeeds without setting them.
     */
    private Input<Map> context = Input.absent();

    private Input<PackageVersionInput> package_version = Input.absent();

    public LogEventInput build() {
      // Checks run in this order and stop at the first null, whose exception message names that
      // field.
      Utils.checkNotNull(event_time, "event_time == null");
      Utils.checkNotNull(event_id, "event_id == null");
      Utils.checkNotNull(event_type, "event_type == null");
      Utils.checkNotNull(framework_id, "framework_id == null");
      Utils.checkNotNull(event_info, "event_info == null");
      Utils.checkNotNull(event_severity, "event_severity == null");
      Utils.checkNotNull(event_source, "event_source == null");
      return new LogEventInput(event_time, event_id, event_type, framework_id, event_info, event_severity, event_source, context, package_version);
    }

    public Builder context(Map context) {
      // A null argument becomes a defined Input holding null, so marshal writes an explicit null
      // for context instead of leaving the key out.
      this.context = Input.fromNullable(context);
      return this;
    }

    /**
     * Takes the wrapper as it is, unlike context(Map), which wraps its argument with Input.b.
     */
    public Builder contextInput(Input<Map> context) {
      // A null wrapper is rejected because marshal reads context.defined; pass Input.absent() to
      // leave the key out.
      Utils.checkNotNull(context, "context == null");
      this.context = context;
      return this;
    }

    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder event_info(Map event_info) {
      this.event_info = event_info;
      return this;
    }

    public Builder event_severity(LogSeverity event_severity) {
      this.event_severity = event_severity;
      return this;
    }

    public Builder event_source(List<String> event_source) {
      this.event_source = event_source;
      return this;
    }

    public Builder event_time(String event_time) {
      this.event_time = event_time;
      return this;
    }

    public Builder event_type(String event_type) {
      this.event_type = event_type;
      return this;
    }

    public Builder framework_id(String framework_id) {
      this.framework_id = framework_id;
      return this;
    }

    public Builder package_version(PackageVersionInput package_version) {
      // As with context(Map), a null argument is still marked defined and is sent as an explicit
      // null.
      this.package_version = Input.fromNullable(package_version);
      return this;
    }

    public Builder package_versionInput(Input<PackageVersionInput> package_version) {
      Utils.checkNotNull(package_version, "package_version == null");
      this.package_version = package_version;
      return this;
    }
  }
}
