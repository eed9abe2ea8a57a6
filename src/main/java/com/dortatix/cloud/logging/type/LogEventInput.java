package com.dortatix.cloud.logging.type;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import unnamed.a6;
import unnamed.b5;
import unnamed.c5;
import unnamed.o5;
import unnamed.p5;

/**
 * Log event input sent to the logging service.
 */
public final class LogEventInput implements c5 {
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
  private final b5<Map> context;

  /**
   * Optional package version info.
   */
  private final b5<PackageVersionInput> package_version;

  /**
   * The hash is computed once and cached. The Map and List fields are stored as passed, so
   * changing them afterwards leaves the cached value out of step with equals.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * No null checks happen here. equals, hashCode and the marshaller dereference every field,
   * including the two wrappers, so pass non-null values or use the builder.
   */
  public LogEventInput(String event_time, String event_id, String event_type, String framework_id,
      Map event_info, LogSeverity event_severity, List<String> event_source,
      b5<Map> context,
      b5<PackageVersionInput> package_version) {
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

  public Map context() {
    return this.context.a;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogEventInput) {
      LogEventInput that = (LogEventInput) o;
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
    // $hashCode is written before the flag, so a thread that sees the flag set also sees the
    // value. Threads that race here may each compute it, and they get the same result.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Hash the same fields that equals compares; adding a field means updating both methods.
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
        writer.d("event_time", event_time);
        writer.d("event_id", event_id);
        writer.d("event_type", event_type);
        writer.d("framework_id", framework_id);
        writer.a("event_info", CustomType.JSON, event_info);
        // Severity is sent as its raw string, for example WARNING as "warning".
        writer.d("event_severity", event_severity.rawValue());
        writer.b("event_source", new p5.b() {
          @Override
          public void write(p5.a listItemWriter) throws IOException {
            for (String $item : event_source) {
              listItemWriter.a($item);
            }
          }
        });
        // The key is left out when context.b is false. When it is true, a null value is written as
        // an explicit null.
        if (context.b) {
          writer.a("context", CustomType.JSON, context.a != null ? (Map) context.a : null);
        }
        // Same rule as context: this is omitted unless package_version.b is true, and is otherwise
        // written as nested fields or null.
        if (package_version.b) {
          writer.c("package_version", package_version.a != null ? package_version.a.marshaller() : null);
        }
      }
    };
  }

  public PackageVersionInput package_version() {
    return this.package_version.a;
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
     * Both optional fields default to b5.a(), so build() succeeds without setting them.
     */
    private b5<Map> context = b5.a();

    private b5<PackageVersionInput> package_version = b5.a();

    /**
     * Only the seven required fields are checked here. The optional wrappers come from their
     * defaults or from their setters.
     */
    public LogEventInput build() {
      a6.b(event_time, "event_time == null");
      a6.b(event_id, "event_id == null");
      a6.b(event_type, "event_type == null");
      a6.b(framework_id, "framework_id == null");
      a6.b(event_info, "event_info == null");
      a6.b(event_severity, "event_severity == null");
      a6.b(event_source, "event_source == null");
      return new LogEventInput(event_time, event_id, event_type, framework_id, event_info, event_severity, event_source, context, package_version);
    }

    public Builder context(Map context) {
      this.context = b5.b(context);
      return this;
    }

    /**
     * Takes the wrapper as it is, unlike context(Map), which wraps its argument with b5.b.
     */
    public Builder contextInput(b5<Map> context) {
      a6.b(context, "context == null");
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
      this.package_version = b5.b(package_version);
      return this;
    }

    public Builder package_versionInput(b5<PackageVersionInput> package_version) {
      a6.b(package_version, "package_version == null");
      this.package_version = package_version;
      return this;
    }
  }
}
