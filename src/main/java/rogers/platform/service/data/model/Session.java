/*
 * Holds a session record as an immutable Wire protobuf message of nineteen optional String fields,
 * plus any unknown fields kept from the wire as raw bytes. Values come in through the Builder's
 * setters or through ADAPTER.decode, and both paths end in Builder.build, which calls the full
 * constructor. ADAPTER.encode writes the set fields by tag number and then re-emits the unknown
 * bytes, so a decode followed by an encode keeps fields this class does not know. newBuilder
 * copies a message back into a mutable Builder. hashCode caches its result in the inherited
 * hashCode field, which is safe only because every field is final.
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

public final class Session extends Message<Session, Session.Builder> {

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_AUTHENTICATIONTYPE = "";
    public static final String DEFAULT_AUTHORIZATIONTOKEN = "";
    public static final String DEFAULT_AUTHTOKEN = "";
    public static final String DEFAULT_BAN = "";
    public static final String DEFAULT_CTN = "";
    public static final String DEFAULT_CUSTOMIDFLOW = "";
    public static final String DEFAULT_DEVICEID = "";
    public static final String DEFAULT_EXPIRESON = "";
    public static final String DEFAULT_GUID = "";
    public static final String DEFAULT_LOGGEDIN = "";
    public static final String DEFAULT_PROFILEID = "";
    public static final String DEFAULT_PROFILETYPE = "";
    public static final String DEFAULT_TOKENID = "";
    public static final String DEFAULT_TOKENKEY = "";
    public static final String DEFAULT_TTL = "";
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_XINFOTOKEN = "";
    public static final String DEFAULT_XSESSIONTOKEN = "";

    /**
     * The single adapter that every instance passes to the Message superclass and that serializes
     * this type. Static initialization runs before any constructor, so the constructor never sees
     * this field as null.
     */
    public static final ProtoAdapter<Session> ADAPTER = new ProtoAdapter_Session();

    /**
     * Fields are declared alphabetically, but the wire tags follow the constructor's parameter
     * order: deviceId 1, xSessionToken 2, ttl 3, expiresOn 4, authenticationType 5, ctn 6, ban 7,
     * profileId 8, profileType 9, username 10, authToken 11, xInfoToken 12, tokenKey 13, tokenId
     * 14, authorizationToken 15, guid 16, loggedIn 17, tokenSet 18, customIdFlow 19. A null field
     * means the value is absent and is skipped when encoding.
     */
    public final String authenticationType;

    public final String authorizationToken;

    public final String authToken;

    public final String ban;

    public final String ctn;

    public final String customIdFlow;

    public final String deviceId;

    public final String expiresOn;

    public final String guid;

    public final String loggedIn;

    public final String profileId;

    public final String profileType;

    public final String tokenId;

    public final String tokenKey;

    public final String tokenSet;

    public final String ttl;

    public final String username;

    public final String xInfoToken;

    public final String xSessionToken;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     */
    public Session(String deviceId, String xSessionToken, String ttl, String expiresOn, String authenticationType, String ctn, String ban, String profileId, String profileType, String username, String authToken, String xInfoToken, String tokenKey, String tokenId, String authorizationToken, String guid, String loggedIn, String tokenSet, String customIdFlow) {
        this(deviceId, xSessionToken, ttl, expiresOn, authenticationType, ctn, ban, profileId, profileType, username, authToken, xInfoToken, tokenKey, tokenId, authorizationToken, guid, loggedIn, tokenSet, customIdFlow, ByteString.EMPTY);
    }

    /**
     * All nineteen parameters are Strings and are matched by position, so swapping two arguments
     * still compiles and silently stores values in the wrong fields and under the wrong wire tags.
     * Nulls are stored unchanged.
     */
    public Session(String deviceId, String xSessionToken, String ttl, String expiresOn, String authenticationType, String ctn, String ban, String profileId, String profileType, String username, String authToken, String xInfoToken, String tokenKey, String tokenId, String authorizationToken, String guid, String loggedIn, String tokenSet, String customIdFlow, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.deviceId = deviceId;
        this.xSessionToken = xSessionToken;
        this.ttl = ttl;
        this.expiresOn = expiresOn;
        this.authenticationType = authenticationType;
        this.ctn = ctn;
        this.ban = ban;
        this.profileId = profileId;
        this.profileType = profileType;
        this.username = username;
        this.authToken = authToken;
        this.xInfoToken = xInfoToken;
        this.tokenKey = tokenKey;
        this.tokenId = tokenId;
        this.authorizationToken = authorizationToken;
        this.guid = guid;
        this.loggedIn = loggedIn;
        this.tokenSet = tokenSet;
        this.customIdFlow = customIdFlow;
    }

    /**
     * Copies every known field and the unknown-field bytes into a fresh Builder, so build() on the
     * untouched copy gives a message equal to this one. Changes to the builder never affect this
     * instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deviceId = deviceId;
        builder.xSessionToken = xSessionToken;
        builder.ttl = ttl;
        builder.expiresOn = expiresOn;
        builder.authenticationType = authenticationType;
        builder.ctn = ctn;
        builder.ban = ban;
        builder.profileId = profileId;
        builder.profileType = profileType;
        builder.username = username;
        builder.authToken = authToken;
        builder.xInfoToken = xInfoToken;
        builder.tokenKey = tokenKey;
        builder.tokenId = tokenId;
        builder.authorizationToken = authorizationToken;
        builder.guid = guid;
        builder.loggedIn = loggedIn;
        builder.tokenSet = tokenSet;
        builder.customIdFlow = customIdFlow;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Session)) return false;
        Session o = (Session) other;
        // Two messages are equal only when their unknown-field bytes match as well as all nineteen
        // fields. Internal.equals treats two nulls as equal, so an absent field matches only
        // another absent field, not an empty string.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(deviceId, o.deviceId)
                && Internal.equals(xSessionToken, o.xSessionToken)
                && Internal.equals(ttl, o.ttl)
                && Internal.equals(expiresOn, o.expiresOn)
                && Internal.equals(authenticationType, o.authenticationType)
                && Internal.equals(ctn, o.ctn)
                && Internal.equals(ban, o.ban)
                && Internal.equals(profileId, o.profileId)
                && Internal.equals(profileType, o.profileType)
                && Internal.equals(username, o.username)
                && Internal.equals(authToken, o.authToken)
                && Internal.equals(xInfoToken, o.xInfoToken)
                && Internal.equals(tokenKey, o.tokenKey)
                && Internal.equals(tokenId, o.tokenId)
                && Internal.equals(authorizationToken, o.authorizationToken)
                && Internal.equals(guid, o.guid)
                && Internal.equals(loggedIn, o.loggedIn)
                && Internal.equals(tokenSet, o.tokenSet)
                && Internal.equals(customIdFlow, o.customIdFlow);
    }

    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet. If the real hash happens
        // to be 0, it is recomputed on every call, which is slower but still correct.
        int result = hashCode;
        if (result == 0) {
            // The hash starts from the unknown fields. Each field then multiplies the running
            // value by 37 and adds its own hash, with null adding 0, so the same strings in
            // different fields give different hashes. Arithmetic overflow wraps, which is harmless
            // here. Reordering these lines changes the hash but keeps it consistent with equals.
            result = unknownFields().hashCode();
            result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
            result = result * 37 + (xSessionToken != null ? xSessionToken.hashCode() : 0);
            result = result * 37 + (ttl != null ? ttl.hashCode() : 0);
            result = result * 37 + (expiresOn != null ? expiresOn.hashCode() : 0);
            result = result * 37 + (authenticationType != null ? authenticationType.hashCode() : 0);
            result = result * 37 + (ctn != null ? ctn.hashCode() : 0);
            result = result * 37 + (ban != null ? ban.hashCode() : 0);
            result = result * 37 + (profileId != null ? profileId.hashCode() : 0);
            result = result * 37 + (profileType != null ? profileType.hashCode() : 0);
            result = result * 37 + (username != null ? username.hashCode() : 0);
            result = result * 37 + (authToken != null ? authToken.hashCode() : 0);
            result = result * 37 + (xInfoToken != null ? xInfoToken.hashCode() : 0);
            result = result * 37 + (tokenKey != null ? tokenKey.hashCode() : 0);
            result = result * 37 + (tokenId != null ? tokenId.hashCode() : 0);
            result = result * 37 + (authorizationToken != null ? authorizationToken.hashCode() : 0);
            result = result * 37 + (guid != null ? guid.hashCode() : 0);
            result = result * 37 + (loggedIn != null ? loggedIn.hashCode() : 0);
            result = result * 37 + (tokenSet != null ? tokenSet.hashCode() : 0);
            result = result * 37 + (customIdFlow != null ? customIdFlow.hashCode() : 0);
            // Writing the cache last means another thread sees either 0 or the finished value,
            // never a partial result.
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (deviceId != null) builder.append(", deviceId=").append(deviceId);
        if (xSessionToken != null) builder.append(", xSessionToken=").append(xSessionToken);
        if (ttl != null) builder.append(", ttl=").append(ttl);
        if (expiresOn != null) builder.append(", expiresOn=").append(expiresOn);
        if (authenticationType != null) builder.append(", authenticationType=").append(authenticationType);
        if (ctn != null) builder.append(", ctn=").append(ctn);
        if (ban != null) builder.append(", ban=").append(ban);
        if (profileId != null) builder.append(", profileId=").append(profileId);
        if (profileType != null) builder.append(", profileType=").append(profileType);
        if (username != null) builder.append(", username=").append(username);
        if (authToken != null) builder.append(", authToken=").append(authToken);
        if (xInfoToken != null) builder.append(", xInfoToken=").append(xInfoToken);
        if (tokenKey != null) builder.append(", tokenKey=").append(tokenKey);
        if (tokenId != null) builder.append(", tokenId=").append(tokenId);
        if (authorizationToken != null) builder.append(", authorizationToken=").append(authorizationToken);
        if (guid != null) builder.append(", guid=").append(guid);
        if (loggedIn != null) builder.append(", loggedIn=").append(loggedIn);
        if (tokenSet != null) builder.append(", tokenSet=").append(tokenSet);
        if (customIdFlow != null) builder.append(", customIdFlow=").append(customIdFlow);
        // Every appended piece begins with ", ", and replace swaps the first two characters for
        // "Session{". For example, with only ttl set to "60", the buffer ", ttl=60" becomes
        // "Session{ttl=60}". With every field null the buffer is empty, replace trims its end
        // index to 0 and inserts the prefix, and the result is "Session{}".
        return builder.replace(0, 2, "Session{").append('}').toString();
    }

    /**
     * Mutable builder whose public fields can be set directly or through the chaining setters. No
     * setter checks its input, and null stays the marker for an absent field.
     */
    public static final class Builder extends Message.Builder<Session, Builder> {

        public String authenticationType;

        public String authorizationToken;

        public String authToken;

        public String ban;

        public String ctn;

        public String customIdFlow;

        public String deviceId;

        public String expiresOn;

        public String guid;

        public String loggedIn;

        public String profileId;

        public String profileType;

        public String tokenId;

        public String tokenKey;

        public String tokenSet;

        public String ttl;

        public String username;

        public String xInfoToken;

        public String xSessionToken;

        /**
         * Each setter overwrites the field and returns this. In decode, this makes a tag that
         * repeats in the input keep its last value.
         */
        public Builder authenticationType(String authenticationType) {
            this.authenticationType = authenticationType;
            return this;
        }

        public Builder authorizationToken(String authorizationToken) {
            this.authorizationToken = authorizationToken;
            return this;
        }

        public Builder authToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public Builder ban(String ban) {
            this.ban = ban;
            return this;
        }

        public Builder ctn(String ctn) {
            this.ctn = ctn;
            return this;
        }

        public Builder customIdFlow(String customIdFlow) {
            this.customIdFlow = customIdFlow;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder expiresOn(String expiresOn) {
            this.expiresOn = expiresOn;
            return this;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder loggedIn(String loggedIn) {
            this.loggedIn = loggedIn;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder profileType(String profileType) {
            this.profileType = profileType;
            return this;
        }

        public Builder tokenId(String tokenId) {
            this.tokenId = tokenId;
            return this;
        }

        public Builder tokenKey(String tokenKey) {
            this.tokenKey = tokenKey;
            return this;
        }

        public Builder tokenSet(String tokenSet) {
            this.tokenSet = tokenSet;
            return this;
        }

        public Builder ttl(String ttl) {
            this.ttl = ttl;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder xInfoToken(String xInfoToken) {
            this.xInfoToken = xInfoToken;
            return this;
        }

        public Builder xSessionToken(String xSessionToken) {
            this.xSessionToken = xSessionToken;
            return this;
        }

        public Session build() {
            // Arguments follow the constructor's positional order, not the alphabetical order of
            // the fields above. buildUnknownFields collects what addUnknownField stored during
            // decode, or what newBuilder copied.
            return new Session(deviceId, xSessionToken, ttl, expiresOn, authenticationType, ctn, ban, profileId, profileType, username, authToken, xInfoToken, tokenKey, tokenId, authorizationToken, guid, loggedIn, tokenSet, customIdFlow, super.buildUnknownFields());
        }
    }

    /**
     * Uses LENGTH_DELIMITED because a Session nested inside another message is written as a length
     * prefix followed by its encoded bytes.
     */
    public static final class ProtoAdapter_Session extends ProtoAdapter<Session> {
        public ProtoAdapter_Session() {
            super(FieldEncoding.LENGTH_DELIMITED, Session.class);
        }

        public int encodedSize(Session value) {
            // Must equal exactly the number of bytes that encode writes, because an enclosing
            // writer uses it for the length prefix. For example, deviceId "abc" costs 5 bytes: key
            // 1<<3|2 = 10 fits in one varint byte, plus one length byte and three data bytes. From
            // tag 16 on, the key 16<<3|2 = 130 needs two varint bytes. Null fields add 0, matching
            // the null checks in encode.
            return (value.deviceId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.deviceId) : 0)
                    + (value.xSessionToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.xSessionToken) : 0)
                    + (value.ttl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ttl) : 0)
                    + (value.expiresOn != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.expiresOn) : 0)
                    + (value.authenticationType != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.authenticationType) : 0)
                    + (value.ctn != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ctn) : 0)
                    + (value.ban != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ban) : 0)
                    + (value.profileId != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.profileId) : 0)
                    + (value.profileType != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.profileType) : 0)
                    + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.username) : 0)
                    + (value.authToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.authToken) : 0)
                    + (value.xInfoToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.xInfoToken) : 0)
                    + (value.tokenKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.tokenKey) : 0)
                    + (value.tokenId != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.tokenId) : 0)
                    + (value.authorizationToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.authorizationToken) : 0)
                    + (value.guid != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.guid) : 0)
                    + (value.loggedIn != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.loggedIn) : 0)
                    + (value.tokenSet != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.tokenSet) : 0)
                    + (value.customIdFlow != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.customIdFlow) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order, each as a key, a length and UTF-8 bytes.
         * Null fields are skipped, while empty strings are still written.
         */
        public void encode(ProtoWriter writer, Session value) throws IOException {
            if (value.deviceId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deviceId);
            if (value.xSessionToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.xSessionToken);
            if (value.ttl != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ttl);
            if (value.expiresOn != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.expiresOn);
            if (value.authenticationType != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.authenticationType);
            if (value.ctn != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ctn);
            if (value.ban != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ban);
            if (value.profileId != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.profileId);
            if (value.profileType != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.profileType);
            if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.username);
            if (value.authToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.authToken);
            if (value.xInfoToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.xInfoToken);
            if (value.tokenKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.tokenKey);
            if (value.tokenId != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.tokenId);
            if (value.authorizationToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.authorizationToken);
            if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.guid);
            if (value.loggedIn != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.loggedIn);
            if (value.tokenSet != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.tokenSet);
            if (value.customIdFlow != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.customIdFlow);
            // Unknown fields are copied as raw bytes after the known fields. This keeps fields
            // this class cannot read and lets them round-trip to another reader.
            writer.writeBytes(value.unknownFields());
        }

        public Session decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message's bytes end in the reader.
            // endMessage below must receive the same token, or the reader's nesting state for any
            // enclosing message becomes wrong.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop. The
            // order of tags in the input does not matter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.deviceId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.xSessionToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.ttl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.expiresOn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.authenticationType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.ctn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.ban(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.profileId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.profileType(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.username(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.authToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.xInfoToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.tokenKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.tokenId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 15:
                        builder.authorizationToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 16:
                        builder.guid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.loggedIn(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 18:
                        builder.tokenSet(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19:
                        builder.customIdFlow(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any tag outside 1 to 19 is read according to its own wire encoding and
                        // kept as an unknown field rather than dropped. This keeps the reader in
                        // step with the input and lets encode write the field back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Fields missing from the input stay null, not empty strings.
            return builder.build();
        }

        /**
         * Wire calls this to drop what must not be logged; no field is marked redacted, so only the
         * unknown fields are cleared.
         */
        @Override
        public Session redact(Session value) {
            // newBuilder copies every known field unchanged, so the result differs from the input
            // only when the input held unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
