package rogers.platform.service.api.microservices.service.response;

import java.util.Date;

import rogers.platform.service.api.plan.response.model.Unit;

import unnamed.cr7;
import unnamed.p57;

/**
 * PromiseToPayJsonAdapter reads each field from its JSON key and leaves absent keys null, so any
 * field here may be null.
 */
@p57(generateAdapter = true)
public final class PromiseToPay {

	public final Unit balance;

	public final Date dueDate;

	public final PaymentMethod paymentMethod;

	public final Risk risk;

	public final Status status;

	/**
	 * The adapter calls this by position as (dueDate, balance, paymentMethod, status, risk), so
	 * keep this parameter order.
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
		if(!cr7.a(dueDate, promiseToPay.dueDate)) return false;
		if(!cr7.a(balance, promiseToPay.balance)) return false;
		if(!cr7.a(paymentMethod, promiseToPay.paymentMethod)) return false;
		if(!cr7.a(status, promiseToPay.status)) return false;
		return cr7.a(risk, promiseToPay.risk);
	}

	public int hashCode() {
		// A null field adds 0, so an all-null instance hashes to 0. Hash the same fields that
		// equals compares.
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
