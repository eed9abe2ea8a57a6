package rogers.platform.service.api.microservices.service.response;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.Date;

import rogers.platform.service.api.plan.response.model.Unit;

import unnamed.o57;
import unnamed.ql7;
import unnamed.un7;
import unnamed.w57;
import unnamed.y57;

@ql7(
	d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\u001f\u001a\u00020\u001e\u00a2\u0006\u0004\b \u0010!J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\b\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ!\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000b\u001a\u00020\n2\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0011\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00100\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0014\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00130\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0012R\u001e\u0010\u0016\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00150\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0012R\u001e\u0010\u0018\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00170\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0018\u0010\u0012R\u0016\u0010\u001a\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001bR\u001e\u0010\u001d\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u001c0\u00018\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u0012\u00a8\u0006\"",
	d2={"Lrogers/platform/service/api/microservices/service/response/PromiseToPayJsonAdapter;","Lo57;","Lrogers/platform/service/api/microservices/service/response/PromiseToPay;","","toString","()Ljava/lang/String;","Lcom/squareup/moshi/JsonReader;","reader","a","(Lcom/squareup/moshi/JsonReader;)Lrogers/platform/service/api/microservices/service/response/PromiseToPay;","Lw57;","writer","value","Lcm7;","b","(Lw57;Lrogers/platform/service/api/microservices/service/response/PromiseToPay;)V","Lrogers/platform/service/api/microservices/service/response/Risk;","nullableRiskAdapter","Lo57;","Lrogers/platform/service/api/microservices/service/response/PaymentMethod;","nullablePaymentMethodAdapter","Lrogers/platform/service/api/plan/response/model/Unit;","nullableUnitAdapter","Lrogers/platform/service/api/microservices/service/response/Status;","nullableStatusAdapter","Lcom/squareup/moshi/JsonReader$a;","options","Lcom/squareup/moshi/JsonReader$a;","Ljava/util/Date;","nullableDateAdapter","Ly57;","moshi","<init>","(Ly57;)V","service_release"},
	mv={1,
	4,
	1}
)
public final class PromiseToPayJsonAdapter extends  o57<PromiseToPay> {

	public String toString(){StringBuilder stringBuilder=new StringBuilder(34);stringBuilder.append("GeneratedJsonAdapter(");stringBuilder.append("PromiseToPay");stringBuilder.append(')');return stringBuilder.toString();}

	private final JsonReader.Options options;
	private final o57<Date> nullableDateAdapter;
	private final o57<Unit> nullableUnitAdapter;
	private final o57<PaymentMethod> nullablePaymentMethodAdapter;
	private final o57<Status> nullableStatusAdapter;
	private final o57<Risk> nullableRiskAdapter;
	public PromiseToPayJsonAdapter(y57 moshi) {
		this.options=JsonReader.Options.of("dueDate","balance","paymentMethod","status","risk");
		this.nullableDateAdapter=moshi.f(Date.class,un7.b(),"dueDate");
		this.nullableUnitAdapter=moshi.f(Unit.class,un7.b(),"balance");
		this.nullablePaymentMethodAdapter=moshi.f(PaymentMethod.class,un7.b(),"paymentMethod");
		this.nullableStatusAdapter=moshi.f(Status.class,un7.b(),"status");
		this.nullableRiskAdapter=moshi.f(Risk.class,un7.b(),"risk");}

	public PromiseToPay fromJson(JsonReader reader) throws IOException {
		reader.c();
		Date date=null;
		Unit unit=null;
		PaymentMethod paymentMethod=null;
		Status status=null;
		Risk risk=null;
		while(reader.hasNext()){
			int selectName=reader.t0(this.options);if(selectName==-1){
				// unknown name: skip it and its value
				reader.Q0();
				reader.skipValue();
			}else{
				if(selectName!=0){if(selectName!=1){if(selectName!=2){if(selectName!=3){if(selectName==4){
					o57<Risk> riskAdapter=this.nullableRiskAdapter;
					risk = riskAdapter.fromJson(reader);
				}
				}else{
					o57<Status> statusAdapter=this.nullableStatusAdapter;
					status = statusAdapter.fromJson(reader);
				}
				}else{
					o57<PaymentMethod> paymentMethodAdapter=this.nullablePaymentMethodAdapter;
					paymentMethod = paymentMethodAdapter.fromJson(reader);
				}
				}else{
					o57<Unit> unitAdapter=this.nullableUnitAdapter;
					unit = unitAdapter.fromJson(reader);
				}
				}else{
					o57<Date> dateAdapter=this.nullableDateAdapter;
					date = dateAdapter.fromJson(reader);
				}
			}
		}
		reader.i();
		PromiseToPay instance;
		instance = new PromiseToPay( date, unit, paymentMethod, status, risk );
		return instance;}

	public void toJson(w57 writer,PromiseToPay value) throws IOException {
		if(value != null){
			writer.c();
			writer.G("dueDate");
			o57<Date> dateAdapter=this.nullableDateAdapter;
			Date dueDate = value.getDueDate();
			dateAdapter.toJson(writer,dueDate);
			writer.G("balance");
			o57<Unit> unitAdapter=this.nullableUnitAdapter;
			Unit balance = value.getBalance();
			unitAdapter.toJson(writer,balance);
			writer.G("paymentMethod");
			o57<PaymentMethod> paymentMethodAdapter=this.nullablePaymentMethodAdapter;
			PaymentMethod paymentMethod = value.getPaymentMethod();
			paymentMethodAdapter.toJson(writer,paymentMethod);
			writer.G("status");
			o57<Status> statusAdapter=this.nullableStatusAdapter;
			Status status = value.getStatus();
			statusAdapter.toJson(writer,status);
			writer.G("risk");
			o57<Risk> riskAdapter=this.nullableRiskAdapter;
			Risk risk = value.getRisk();
			riskAdapter.toJson(writer,risk);
			writer.k();
			return;}else{
			NullPointerException nullPointerException=new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
			throw nullPointerException;}}}
