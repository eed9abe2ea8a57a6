package rogers.platform.service.api.base.payment.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generated Moshi JSON adapter for {@link UpdatePaymentMethodRequest}.
 */
@Metadata(d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\u001f\u001a\u00020\u001e\u00a2\u0006\u0004\b \u0010!J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\b\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ!\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000b\u001a\u00020\n2\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00108\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0014\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00130\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u001c\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00030\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0015R\u001e\u0010\u0017\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0015R\u0016\u0010\u0019\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u001c\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00130\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u0015R\u001c\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001c0\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u0015\u00a8\u0006\"", d2 = { "Lrogers/platform/service/api/base/payment/request/UpdatePaymentMethodRequestJsonAdapter;", "Lo57;", "Lrogers/platform/service/api/base/payment/request/UpdatePaymentMethodRequest;", "", "toString", "()Ljava/lang/String;", "Lcom/squareup/moshi/JsonReader;", "reader", "fromJson", "(Lcom/squareup/moshi/JsonReader;)Lrogers/platform/service/api/base/payment/request/UpdatePaymentMethodRequest;", "Lw57;", "writer", "value", "Lcm7;", "toJson", "(Lw57;Lrogers/platform/service/api/base/payment/request/UpdatePaymentMethodRequest;)V", "Ljava/lang/reflect/Constructor;", "constructorRef", "Ljava/lang/reflect/Constructor;", "", "nullableBooleanAdapter", "Lo57;", "stringAdapter", "nullableStringAdapter", "Lcom/squareup/moshi/JsonReader$a;", "options", "Lcom/squareup/moshi/JsonReader$a;", "booleanAdapter", "", "intAdapter", "Ly57;", "moshi", "<init>", "(Ly57;)V", "service_release" }, mv = { 1, 4, 1 })
public final class UpdatePaymentMethodRequestJsonAdapter extends JsonAdapter<UpdatePaymentMethodRequest> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private volatile Constructor<UpdatePaymentMethodRequest> constructorRef;

    public UpdatePaymentMethodRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{ "applicationId", "accountNumber", "accountTypeNumber", "mopType", "consolidated", "subNumber", "detail.oldMopType", "detail.contactId", "creditCardInfo.ccExpiryMonth", "creditCardInfo.ccExpiryYear", "creditCardInfo.ccNumber", "creditCardInfo.ccType", "creditCardInfo.securityCode", "chequingInfo.accountNumber", "chequingInfo.bankNumber", "chequingInfo.termsChecked", "chequingInfo.transitNumber" });
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"a\u2026quingInfo.transitNumber\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "applicationId");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026),\n      \"applicationId\")");
        this.stringAdapter = stringAdapter;
        final JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "accountTypeNumber");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class\u2026     \"accountTypeNumber\")");
        this.intAdapter = intAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "consolidated");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026(),\n      \"consolidated\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "ccExpiryMonth");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026tySet(), \"ccExpiryMonth\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "termsChecked");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "moshi.adapter(Boolean::c\u2026ptySet(), \"termsChecked\")");
        this.nullableBooleanAdapter = nullableBooleanAdapter;
    }

    @Override
    public String toString() {
        String result = new StringBuilder(48).append("GeneratedJsonAdapter(").append("UpdatePaymentMethodRequest").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    @Override
    public UpdatePaymentMethodRequest fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String applicationId = null;
            String accountNumber = null;
            Integer accountTypeNumber = null;
            String mopType = null;
            Boolean consolidated = null;
            String subNumber = null;
            String oldMopType = null;
            String contactId = null;
            String ccExpiryMonth = null;
            String ccExpiryYear = null;
            String ccNumber = null;
            String ccType = null;
            String securityCode = null;
            String bankAccountNumber = null;
            String bankNumber = null;
            Boolean termsChecked = null;
            String transitNumber = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        applicationId = this.stringAdapter.fromJson(reader);
                        if (applicationId == null) {
                            final JsonDataException exception = Util.unexpectedNull("applicationId", "applicationId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"app\u2026 \"applicationId\", reader)");
                            throw exception;
                        }
                        break;
                    }
                    case 1: {
                        accountNumber = this.stringAdapter.fromJson(reader);
                        if (accountNumber == null) {
                            final JsonDataException exception = Util.unexpectedNull("accountNumber", "accountNumber", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"acc\u2026 \"accountNumber\", reader)");
                            throw exception;
                        }
                        break;
                    }
                    case 2: {
                        accountTypeNumber = this.intAdapter.fromJson(reader);
                        if (accountTypeNumber == null) {
                            final JsonDataException exception = Util.unexpectedNull("accountTypeNumber", "accountTypeNumber", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"acc\u2026countTypeNumber\", reader)");
                            throw exception;
                        }
                        break;
                    }
                    case 3: {
                        mopType = this.stringAdapter.fromJson(reader);
                        if (mopType == null) {
                            final JsonDataException exception = Util.unexpectedNull("mopType", "mopType", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"mop\u2026       \"mopType\", reader)");
                            throw exception;
                        }
                        break;
                    }
                    case 4: {
                        consolidated = this.booleanAdapter.fromJson(reader);
                        if (consolidated == null) {
                            final JsonDataException exception = Util.unexpectedNull("consolidated", "consolidated", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"con\u2026, \"consolidated\", reader)");
                            throw exception;
                        }
                        break;
                    }
                    case 5: {
                        subNumber = this.stringAdapter.fromJson(reader);
                        if (subNumber == null) {
                            final JsonDataException exception = Util.unexpectedNull("subNumber", "subNumber", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"sub\u2026     \"subNumber\", reader)");
                            throw exception;
                        }
                        break;
                    }
                    case 6: {
                        oldMopType = this.stringAdapter.fromJson(reader);
                        if (oldMopType == null) {
                            final JsonDataException exception = Util.unexpectedNull("oldMopType", "detail.oldMopType", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"old\u2026tail.oldMopType\", reader)");
                            throw exception;
                        }
                        break;
                    }
                    case 7: {
                        contactId = this.stringAdapter.fromJson(reader);
                        if (contactId == null) {
                            final JsonDataException exception = Util.unexpectedNull("contactId", "detail.contactId", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"con\u2026etail.contactId\", reader)");
                            throw exception;
                        }
                        break;
                    }
                    case 8: {
                        ccExpiryMonth = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)-257L;
                        break;
                    }
                    case 9: {
                        ccExpiryYear = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)-513L;
                        break;
                    }
                    case 10: {
                        ccNumber = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)-1025L;
                        break;
                    }
                    case 11: {
                        ccType = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)-2049L;
                        break;
                    }
                    case 12: {
                        securityCode = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)-4097L;
                        break;
                    }
                    case 13: {
                        bankAccountNumber = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)-8193L;
                        break;
                    }
                    case 14: {
                        bankNumber = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)-16385L;
                        break;
                    }
                    case 15: {
                        termsChecked = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= (int)-32769L;
                        break;
                    }
                    case 16: {
                        transitNumber = this.nullableStringAdapter.fromJson(reader);
                        mask &= (int)-65537L;
                        break;
                    }
                }
            }
            reader.endObject();
            Constructor<UpdatePaymentMethodRequest> constructorRef;
            if ((constructorRef = this.constructorRef) == null) {
                constructorRef = UpdatePaymentMethodRequest.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, String.class, Boolean.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
                Intrinsics.checkNotNullExpressionValue(constructorRef, "UpdatePaymentMethodReque\u2026his.constructorRef = it }");
            }
            if (applicationId == null) {
                final JsonDataException exception = Util.missingProperty("applicationId", "applicationId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ap\u2026 \"applicationId\", reader)");
                throw exception;
            }
            if (accountNumber == null) {
                final JsonDataException exception = Util.missingProperty("accountNumber", "accountNumber", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ac\u2026 \"accountNumber\", reader)");
                throw exception;
            }
            if (accountTypeNumber == null) {
                final JsonDataException exception = Util.missingProperty("accountTypeNumber", "accountTypeNumber", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ac\u2026ber\",\n            reader)");
                throw exception;
            }
            final int accountTypeNumberValue = accountTypeNumber;
            if (mopType == null) {
                final JsonDataException exception = Util.missingProperty("mopType", "mopType", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"mopType\", \"mopType\", reader)");
                throw exception;
            }
            if (consolidated == null) {
                final JsonDataException exception = Util.missingProperty("consolidated", "consolidated", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"co\u2026, \"consolidated\", reader)");
                throw exception;
            }
            final boolean consolidatedValue = consolidated;
            if (subNumber == null) {
                final JsonDataException exception = Util.missingProperty("subNumber", "subNumber", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"su\u2026er\", \"subNumber\", reader)");
                throw exception;
            }
            if (oldMopType == null) {
                final JsonDataException exception = Util.missingProperty("oldMopType", "detail.oldMopType", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ol\u2026tail.oldMopType\", reader)");
                throw exception;
            }
            if (contactId == null) {
                final JsonDataException exception = Util.missingProperty("contactId", "detail.contactId", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"co\u2026etail.contactId\", reader)");
                throw exception;
            }
            final Object[] array = { null, null, accountTypeNumberValue, null, consolidatedValue, null, null, null, null, null, null, null, null, null, null, null, null, mask, null };
            array[0] = applicationId;
            array[1] = accountNumber;
            array[3] = mopType;
            array[5] = subNumber;
            array[6] = oldMopType;
            array[7] = contactId;
            array[8] = ccExpiryMonth;
            array[9] = ccExpiryYear;
            array[10] = ccNumber;
            array[11] = ccType;
            array[12] = securityCode;
            array[13] = bankAccountNumber;
            array[14] = bankNumber;
            array[15] = termsChecked;
            array[16] = transitNumber;
            final UpdatePaymentMethodRequest updatePaymentMethodRequest = constructorRef.newInstance(array);
            Intrinsics.checkNotNullExpressionValue(updatePaymentMethodRequest, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return updatePaymentMethodRequest;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UpdatePaymentMethodRequest updatePaymentMethodRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(updatePaymentMethodRequest, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("applicationId");
        this.stringAdapter.toJson(writer, updatePaymentMethodRequest.getApplicationId());
        writer.name("accountNumber");
        this.stringAdapter.toJson(writer, updatePaymentMethodRequest.getAccountNumber());
        writer.name("accountTypeNumber");
        this.intAdapter.toJson(writer, updatePaymentMethodRequest.getAccountTypeNumber());
        writer.name("mopType");
        this.stringAdapter.toJson(writer, updatePaymentMethodRequest.getMopType());
        writer.name("consolidated");
        this.booleanAdapter.toJson(writer, updatePaymentMethodRequest.getConsolidated());
        writer.name("subNumber");
        this.stringAdapter.toJson(writer, updatePaymentMethodRequest.getSubNumber());
        writer.name("detail.oldMopType");
        this.stringAdapter.toJson(writer, updatePaymentMethodRequest.getOldMopType());
        writer.name("detail.contactId");
        this.stringAdapter.toJson(writer, updatePaymentMethodRequest.getContactId());
        writer.name("creditCardInfo.ccExpiryMonth");
        this.nullableStringAdapter.toJson(writer, updatePaymentMethodRequest.getCcExpiryMonth());
        writer.name("creditCardInfo.ccExpiryYear");
        this.nullableStringAdapter.toJson(writer, updatePaymentMethodRequest.getCcExpiryYear());
        writer.name("creditCardInfo.ccNumber");
        this.nullableStringAdapter.toJson(writer, updatePaymentMethodRequest.getCcNumber());
        writer.name("creditCardInfo.ccType");
        this.nullableStringAdapter.toJson(writer, updatePaymentMethodRequest.getCcType());
        writer.name("creditCardInfo.securityCode");
        this.nullableStringAdapter.toJson(writer, updatePaymentMethodRequest.getSecurityCode());
        writer.name("chequingInfo.accountNumber");
        this.nullableStringAdapter.toJson(writer, updatePaymentMethodRequest.getBankAccountNumber());
        writer.name("chequingInfo.bankNumber");
        this.nullableStringAdapter.toJson(writer, updatePaymentMethodRequest.getBankNumber());
        writer.name("chequingInfo.termsChecked");
        this.nullableBooleanAdapter.toJson(writer, updatePaymentMethodRequest.getTermsChecked());
        writer.name("chequingInfo.transitNumber");
        this.nullableStringAdapter.toJson(writer, updatePaymentMethodRequest.getTransitNumber());
        writer.endObject();
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
