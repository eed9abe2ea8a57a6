/*
 * Immutable value describing a promise to pay: a due date, balance, payment method, status and
 * risk, any of which may be null. Moshi reads and writes it through a generated adapter, and
 * equals, hashCode and toString all walk the five fields in the same order, dueDate first and risk
 * last.
 */
package rogers.platform.service.api.microservices.service.response;

import java.util.Date;

import rogers.platform.service.api.plan.response.model.Unit;

import com.squareup.moshi.JsonClass;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class PromiseToPay {

	public final Unit balance;

	public final Date dueDate;

	public final PaymentMethod paymentMethod;

	public final Risk risk;

	public final Status status;

	/**
	 * The parameter order differs from the field declaration order, with dueDate before balance,
	 * so positional callers must follow this signature.
	 */
	public PromiseToPay(Date dueDate, Unit balance, PaymentMethod paymentMethod, Status status, Risk risk) {
		this.dueDate = dueDate;
		this.balance = balance;
		this.paymentMethod = paymentMethod;
		this.status = status;
		this.risk = risk;
	}

	public final Unit getBalance() {
		return balance;
	}

	public final Date getDueDate() {
		return dueDate;
	}

	public final PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	public final Risk getRisk() {
		return risk;
	}

	public final Status getStatus() {
		return status;
	}

	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof PromiseToPay)) return false;
		PromiseToPay promiseToPay = (PromiseToPay) other;
		if(!Objects.equals(dueDate, promiseToPay.dueDate)) return false;
		if(!Objects.equals(balance, promiseToPay.balance)) return false;
		if(!Objects.equals(paymentMethod, promiseToPay.paymentMethod)) return false;
		if(!Objects.equals(status, promiseToPay.status)) return false;
		return Objects.equals(risk, promiseToPay.risk);
	}

	public int hashCode() {
		// A null field contributes 0, so with every field null the hash stays 0; each later field
		// is folded in as 31 times the running value plus its own hash.
		var result=dueDate != null ? dueDate.hashCode():0;
		result=31*result + (balance != null ? balance.hashCode():0);
		result=31*result + (paymentMethod != null ? paymentMethod.hashCode():0);
		result=31*result + (status != null ? status.hashCode():0);
		result=31*result + (risk != null ? risk.hashCode():0);
		return result;
	}

	public String toString() {
		return "PromiseToPay(dueDate="+dueDate+", balance="+balance+", paymentMethod="+paymentMethod+", status="+status+", risk="+risk+')';
	}
}
