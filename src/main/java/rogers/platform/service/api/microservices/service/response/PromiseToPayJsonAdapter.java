/*
 * Converts PromiseToPay to and from a JSON object keyed dueDate, balance, paymentMethod, status
 * and risk. The constructor resolves one Moshi adapter per field type once. fromJson streams the
 * object's keys to those adapters and then builds the instance, while toJson writes every key in a
 * fixed order through the same adapters.
 */
package rogers.platform.service.api.microservices.service.response;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.Date;

import rogers.platform.service.api.plan.response.model.Unit;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.util.Collections;

public final class PromiseToPayJsonAdapter extends  JsonAdapter<PromiseToPay> {

	/**
	 * The builder's capacity of 34 is exactly the result's length: 21 characters for
	 * "GeneratedJsonAdapter(", 12 for the class name and 1 for the closing parenthesis.
	 */
	public String toString(){StringBuilder stringBuilder=new StringBuilder(34);stringBuilder.append("GeneratedJsonAdapter(");stringBuilder.append("PromiseToPay");stringBuilder.append(')');return stringBuilder.toString();}

	private final JsonReader.Options options;
	private final JsonAdapter<Date> nullableDateAdapter;
	private final JsonAdapter<Unit> nullableUnitAdapter;
	private final JsonAdapter<PaymentMethod> nullablePaymentMethodAdapter;
	private final JsonAdapter<Status> nullableStatusAdapter;
	private final JsonAdapter<Risk> nullableRiskAdapter;
	public PromiseToPayJsonAdapter(Moshi moshi) {
		// Each name's position here is the index selectName returns, and fromJson's branches
		// depend on it: 0 dueDate, 1 balance, 2 paymentMethod, 3 status, 4 risk. Reordering this
		// list without reordering those branches would put values in the wrong fields.
		this.options=JsonReader.Options.of("dueDate","balance","paymentMethod","status","risk");
		this.nullableDateAdapter=moshi.adapter(Date.class,Collections.emptySet(),"dueDate");
		this.nullableUnitAdapter=moshi.adapter(Unit.class,Collections.emptySet(),"balance");
		this.nullablePaymentMethodAdapter=moshi.adapter(PaymentMethod.class,Collections.emptySet(),"paymentMethod");
		this.nullableStatusAdapter=moshi.adapter(Status.class,Collections.emptySet(),"status");
		this.nullableRiskAdapter=moshi.adapter(Risk.class,Collections.emptySet(),"risk");}

	public PromiseToPay fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		// Every field starts as null, so a key missing from the JSON leaves its field null in the
		// result, and no key is required.
		Date date=null;
		Unit unit=null;
		PaymentMethod paymentMethod=null;
		Status status=null;
		Risk risk=null;
		while(reader.hasNext()){
			int selectName=reader.selectName(this.options);if(selectName==-1){
				// unknown name: skip it and its value
				reader.skipName();
				reader.skipValue();
			}else{
				// The nested checks resolve the index from the outside in. Index 0 reaches the
				// innermost else for dueDate, while 3 fails three checks and lands on status. A
				// key that appears twice is read twice, and the later value wins.
				if(selectName!=0){if(selectName!=1){if(selectName!=2){if(selectName!=3){if(selectName==4){
					JsonAdapter<Risk> riskAdapter=this.nullableRiskAdapter;
					risk = riskAdapter.fromJson(reader);
				}
				}else{
					JsonAdapter<Status> statusAdapter=this.nullableStatusAdapter;
					status = statusAdapter.fromJson(reader);
				}
				}else{
					JsonAdapter<PaymentMethod> paymentMethodAdapter=this.nullablePaymentMethodAdapter;
					paymentMethod = paymentMethodAdapter.fromJson(reader);
				}
				}else{
					JsonAdapter<Unit> unitAdapter=this.nullableUnitAdapter;
					unit = unitAdapter.fromJson(reader);
				}
				}else{
					JsonAdapter<Date> dateAdapter=this.nullableDateAdapter;
					date = dateAdapter.fromJson(reader);
				}
			}
		}
		reader.endObject();
		PromiseToPay instance;
		// The arguments follow the constructor's order, date before unit, not the order of the
		// names list.
		instance = new PromiseToPay( date, unit, paymentMethod, status, risk );
		return instance;}

	public void toJson(JsonWriter writer,PromiseToPay value) throws IOException {
		if(value != null){
			writer.beginObject();
			// Each key is written even when its value is null, and the field adapter and writer
			// decide what is emitted for that null.
			writer.name("dueDate");
			JsonAdapter<Date> dateAdapter=this.nullableDateAdapter;
			Date dueDate = value.getDueDate();
			dateAdapter.toJson(writer,dueDate);
			writer.name("balance");
			JsonAdapter<Unit> unitAdapter=this.nullableUnitAdapter;
			Unit balance = value.getBalance();
			unitAdapter.toJson(writer,balance);
			writer.name("paymentMethod");
			JsonAdapter<PaymentMethod> paymentMethodAdapter=this.nullablePaymentMethodAdapter;
			PaymentMethod paymentMethod = value.getPaymentMethod();
			paymentMethodAdapter.toJson(writer,paymentMethod);
			writer.name("status");
			JsonAdapter<Status> statusAdapter=this.nullableStatusAdapter;
			Status status = value.getStatus();
			statusAdapter.toJson(writer,status);
			writer.name("risk");
			JsonAdapter<Risk> riskAdapter=this.nullableRiskAdapter;
			Risk risk = value.getRisk();
			riskAdapter.toJson(writer,risk);
			writer.endObject();
			return;}else{
			// Only the object itself must be non-null here; null field values are handed on to the
			// field adapters.
			NullPointerException nullPointerException=new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
			throw nullPointerException;}}}
