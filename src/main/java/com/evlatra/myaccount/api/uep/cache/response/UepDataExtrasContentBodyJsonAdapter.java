package com.evlatra.myaccount.api.uep.cache.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\u0000R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\b\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ!\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000b\u001a\u00020\n2\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0013\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00120\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0011R\u001e\u0010\u0015\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00140\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0011R$\u0010\u0018\u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\u0017\u0018\u00010\u00160\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0011R\u0016\u0010\u001a\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001b\u00a8\u0006 "},
        d2 = {"Lcom/evlatra/myaccount/api/uep/cache/response/UepDataExtrasContentBodyJsonAdapter;", "Lo57;", "Lcom/evlatra/myaccount/api/uep/cache/response/UepDataExtrasContentBody;", "", "toString", "()Ljava/lang/String;", "Lcom/squareup/moshi/JsonReader;", "reader", "fromJson", "(Lcom/squareup/moshi/JsonReader;)Lcom/evlatra/myaccount/api/uep/cache/response/UepDataExtrasContentBody;", "Lw57;", "writer", "value", "Lcm7;", "toJson", "(Lw57;Lcom/evlatra/myaccount/api/uep/cache/response/UepDataExtrasContentBody;)V", "nullableStringAdapter", "Lo57;", "Lcom/evlatra/myaccount/api/uep/cache/response/UepOverageRate;", "nullableUepOverageRateAdapter", "Lcom/evlatra/myaccount/api/uep/cache/response/UepFeatureUnit;", "nullableUepFeatureUnitAdapter", "", "Lcom/evlatra/myaccount/api/uep/cache/response/UepExtras;", "nullableListOfUepExtrasAdapter", "Lcom/squareup/moshi/JsonReader$a;", "options", "Lcom/squareup/moshi/JsonReader$a;", "Ly57;", "moshi", "<init>", "(Ly57;)V", "app_prodRelease"},
        mv = {1, 4, 1}
)
public final class UepDataExtrasContentBodyJsonAdapter extends JsonAdapter<UepDataExtrasContentBody> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<UepOverageRate> nullableUepOverageRateAdapter;

    private final JsonAdapter<List<UepExtras>> nullableListOfUepExtrasAdapter;

    private final JsonAdapter<UepFeatureUnit> nullableUepFeatureUnitAdapter;

    public UepDataExtrasContentBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("planName", "planNameFr", "overageRate",
                "dataExtrasList", "planSize", "planSizeUOM");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"p\u2026planSize\", \"planSizeUOM\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "planName");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026  emptySet(), \"planName\")");
        this.nullableStringAdapter = stringAdapter;
        JsonAdapter<UepOverageRate> overageRateAdapter = moshi.adapter(UepOverageRate.class,
                SetsKt.emptySet(), "overageRate");
        Intrinsics.checkNotNullExpressionValue(overageRateAdapter,
                "moshi.adapter(UepOverage\u2026mptySet(), \"overageRate\")");
        this.nullableUepOverageRateAdapter = overageRateAdapter;
        JsonAdapter<List<UepExtras>> extrasListAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, UepExtras.class), SetsKt.emptySet(), "dataExtrasList");
        Intrinsics.checkNotNullExpressionValue(extrasListAdapter,
                "moshi.adapter(Types.newP\u2026,\n      \"dataExtrasList\")");
        this.nullableListOfUepExtrasAdapter = extrasListAdapter;
        JsonAdapter<UepFeatureUnit> planSizeUomAdapter = moshi.adapter(UepFeatureUnit.class,
                SetsKt.emptySet(), "planSizeUOM");
        Intrinsics.checkNotNullExpressionValue(planSizeUomAdapter,
                "moshi.adapter(UepFeature\u2026mptySet(), \"planSizeUOM\")");
        this.nullableUepFeatureUnitAdapter = planSizeUomAdapter;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(46);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("UepDataExtrasContentBody");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public UepDataExtrasContentBody fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String planName = null;
        String planNameFr = null;
        UepOverageRate overageRate = null;
        List<UepExtras> dataExtrasList = null;
        String planSize = null;
        UepFeatureUnit planSizeUOM = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it and its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    planName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    planNameFr = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    overageRate = this.nullableUepOverageRateAdapter.fromJson(reader);
                    break;
                case 3:
                    dataExtrasList = nullableListOfUepExtrasAdapter.fromJson(reader);
                    break;
                case 4:
                    planSize = nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    planSizeUOM = nullableUepFeatureUnitAdapter.fromJson(reader);
                    break;
                default:
                    continue;
            }
        }
        reader.endObject();
        return new UepDataExtrasContentBody(planName, planNameFr, overageRate, dataExtrasList, planSize, planSizeUOM);
    }

    @Override
    public void toJson(JsonWriter writer, UepDataExtrasContentBody body) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(body, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("planName");
        nullableStringAdapter.toJson(writer, body.getPlanName());
        writer.name("planNameFr");
        nullableStringAdapter.toJson(writer, body.getPlanNameFr());
        writer.name("overageRate");
        nullableUepOverageRateAdapter.toJson(writer, body.getOverageRate());
        writer.name("dataExtrasList");
        nullableListOfUepExtrasAdapter.toJson(writer, body.getDataExtrasList());
        writer.name("planSize");
        nullableStringAdapter.toJson(writer, body.getPlanSize());
        writer.name("planSizeUOM");
        nullableUepFeatureUnitAdapter.toJson(writer, body.getPlanSizeUOM());
        writer.endObject();
    }
}
