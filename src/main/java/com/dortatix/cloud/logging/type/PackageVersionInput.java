/*
 * Holds a package version as two required strings, raw and normalized, for the GraphQL input that
 * LogEventInput nests under package_version. The Builder checks both for null in build(). The
 * built instance then compares, hashes and marshals exactly those two fields, writing them as
 * strings under their own names.
 */
package com.dortatix.cloud.logging.type;

import java.io.IOException;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * Package version info in raw and normalized form.
 */
public final class PackageVersionInput implements InputType {
  private final String raw;

  private final String normalized;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * No null checks here; equals and hashCode dereference both fields, so instances are expected to
   * come from build().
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
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Hashes raw first, then normalized: for raw "a" (hash 97), h becomes 1000003 ^ 97 = 999970
      // before the next multiply.
      h ^= this.raw.hashCode();
      h *= 1000003;
      h ^= this.normalized.hashCode();
      // The hash is written before the volatile flag, so a reader that sees the flag true also
      // sees the stored hash.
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
        writer.writeString("raw", raw);
        writer.writeString("normalized", normalized);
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

    /**
     * Throws on the first missing field, raw before normalized.
     */
    public PackageVersionInput build() {
      Utils.checkNotNull(raw, "raw == null");
      Utils.checkNotNull(normalized, "normalized == null");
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
