/*
 * An immutable Wire protocol-buffer message with six optional string fields at tags 1 to 6. A
 * Builder creates or copies it, and ProtoAdapter_User turns it into bytes and back. Constructors
 * store their arguments as given, so any field may be null, and the adapter writes only the
 * non-null fields. decode fills a Builder tag by tag and calls build(), while newBuilder() copies
 * a message back into a Builder. Tags the adapter does not recognise are kept as unknown fields,
 * count in equals and hashCode, and are written out again by encode.
 */
package rogers.platform.service.data.model;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class User extends Message<User, User.Builder> {
  public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are never applied in this class, so a field that is not set, or not
   * present on the wire, stays null.
   */
  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final String DEFAULT_PHONENUMBER = "";

  public static final String DEFAULT_VERIFYPINTOKEN = "";

  public static final String DEFAULT_RESENDPINURL = "";

  public static final String DEFAULT_VERIFYPINURL = "";

  public final String username;

  public final String password;

  public final String phoneNumber;

  public final String verifyPinToken;

  public final String resendPinUrl;

  public final String verifyPinUrl;

  public User(String username, String password, String phoneNumber, String verifyPinToken, String resendPinUrl, String verifyPinUrl) {
    this(username, password, phoneNumber, verifyPinToken, resendPinUrl, verifyPinUrl, ByteString.EMPTY);
  }

  public User(String username, String password, String phoneNumber, String verifyPinToken, String resendPinUrl, String verifyPinUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.username = username;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.verifyPinToken = verifyPinToken;
    this.resendPinUrl = resendPinUrl;
    this.verifyPinUrl = verifyPinUrl;
  }

  /**
   * Copies every field and the unknown fields, so calling build() on the result unchanged gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.username = username;
    builder.password = password;
    builder.phoneNumber = phoneNumber;
    builder.verifyPinToken = verifyPinToken;
    builder.resendPinUrl = resendPinUrl;
    builder.verifyPinUrl = verifyPinUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof User)) return false;
    User o = (User) other;
    // Unknown fields count toward equality, so two messages with the same six fields but different
    // unrecognised decoded bytes are not equal; Internal.equals lets a null field match another
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(username, o.username)
        && Internal.equals(password, o.password)
        && Internal.equals(phoneNumber, o.phoneNumber)
        && Internal.equals(verifyPinToken, o.verifyPinToken)
        && Internal.equals(resendPinUrl, o.resendPinUrl)
        && Internal.equals(verifyPinUrl, o.verifyPinUrl);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed. A message whose hash really is 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // order of the fields affects the result.
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
      result = result * 37 + (verifyPinToken != null ? verifyPinToken.hashCode() : 0);
      result = result * 37 + (resendPinUrl != null ? resendPinUrl.hashCode() : 0);
      result = result * 37 + (verifyPinUrl != null ? verifyPinUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (username != null) builder.append(", username=").append(username);
    if (password != null) builder.append(", password=").append(password);
    if (phoneNumber != null) builder.append(", phoneNumber=").append(phoneNumber);
    if (verifyPinToken != null) builder.append(", verifyPinToken=").append(verifyPinToken);
    if (resendPinUrl != null) builder.append(", resendPinUrl=").append(resendPinUrl);
    if (verifyPinUrl != null) builder.append(", verifyPinUrl=").append(verifyPinUrl);
    // replace(0, 2, ...) swaps the first ", " for "User{". With every field null the buffer is
    // empty, so the end index is clamped to 0 and the result is User{}.
    return builder.replace(0, 2, "User{").append('}').toString();
  }

  /**
   * A mutable staging object: its fields are public, and each setter overwrites one field and
   * returns this for chaining. Nothing is validated, so build() accepts null in any field.
   */
  public static final class Builder extends Message.Builder<User, Builder> {
    public String username;

    public String password;

    public String phoneNumber;

    public String verifyPinToken;

    public String resendPinUrl;

    public String verifyPinUrl;

    public Builder() {
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder verifyPinToken(String verifyPinToken) {
      this.verifyPinToken = verifyPinToken;
      return this;
    }

    public Builder resendPinUrl(String resendPinUrl) {
      this.resendPinUrl = resendPinUrl;
      return this;
    }

    public Builder verifyPinUrl(String verifyPinUrl) {
      this.verifyPinUrl = verifyPinUrl;
      return this;
    }

    @Override
    public User build() {
      return new User(username, password, phoneNumber, verifyPinToken, resendPinUrl, verifyPinUrl, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_User extends ProtoAdapter<User> {
    public ProtoAdapter_User() {
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      // This must equal the number of bytes encode writes, field for field, because callers size
      // length prefixes from it. Each non-null field costs a tag, a length and its UTF-8 bytes,
      // and unknown fields add their raw size. Example: a username of "ab" alone costs 1 tag byte
      // + 1 length byte + 2 = 4.
      return (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.username) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.password) : 0)
          + (value.phoneNumber != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.phoneNumber) : 0)
          + (value.verifyPinToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.verifyPinToken) : 0)
          + (value.resendPinUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.resendPinUrl) : 0)
          + (value.verifyPinUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.verifyPinUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      // Fields are written in tag order and skipped when null, so a null field is absent on the
      // wire and decodes back to null.
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      if (value.phoneNumber != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNumber);
      if (value.verifyPinToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.verifyPinToken);
      if (value.resendPinUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.resendPinUrl);
      if (value.verifyPinUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.verifyPinUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag reports the
      // end, so the two calls stay paired around the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice is decoded twice,
      // and the later value wins because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phoneNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.verifyPinToken(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.resendPinUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.verifyPinUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored as an
            // unknown field instead of being dropped, so encode writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Wire calls this to drop what must not be logged; no field is marked redacted, so only the
     * unknown fields are cleared.
     */
    @Override
    public User redact(User value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
