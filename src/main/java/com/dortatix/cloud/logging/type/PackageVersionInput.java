package com.dortatix.cloud.logging.type;

import java.io.IOException;

import unnamed.a6;
import unnamed.c5;
import unnamed.o5;
import unnamed.p5;

/**
 * Package version info in raw and normalized form.
 */
public final class PackageVersionInput implements c5 {
  private final String raw;

  private final String normalized;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * No null checks happen here. build() enforces them, and equals, hashCode and marshal
   * dereference both fields.
   */
  public PackageVersionInput(String raw, String normalized) {
    this.raw = raw;
    this.normalized = normalized;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageVersionInput) {
      PackageVersionInput that = (PackageVersionInput) o;
      return this.raw.equals(that.raw)
        && this.normalized.equals(that.normalized);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first call. Both fields are final Strings, so the cached value
    // cannot go stale. It equals (1000003 ^ raw.hashCode()) * 1000003 ^ normalized.hashCode(),
    // with int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.raw.hashCode();
      h *= 1000003;
      h ^= this.normalized.hashCode();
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
        // Both keys are always written.
        writer.d("raw", raw);
        writer.d("normalized", normalized);
      }
    };
  }

  public String normalized() {
    return this.normalized;
  }

  public String raw() {
    return this.raw;
  }

  public static final class Builder {
    private String raw;

    private String normalized;

    public PackageVersionInput build() {
      a6.b(raw, "raw == null");
      a6.b(normalized, "normalized == null");
      return new PackageVersionInput(raw, normalized);
    }

    public Builder normalized(String normalized) {
      this.normalized = normalized;
      return this;
    }

    public Builder raw(String raw) {
      this.raw = raw;
      return this;
    }
  }
}
