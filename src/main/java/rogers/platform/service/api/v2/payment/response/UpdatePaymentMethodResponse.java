/*
 * Immutable response to a payment-method update, carrying a status and a result string and exposed
 * through BaseResponse; Moshi generates its JSON adapter.
 */
package rogers.platform.service.api.v2.payment.response;

import rogers.platform.service.api.base.response.BaseResponse;
import rogers.platform.service.api.base.response.model.Status;

import com.squareup.moshi.JsonClass;
import java.util.Objects;

@JsonClass(
	generateAdapter=true
)
public final class UpdatePaymentMethodResponse implements BaseResponse {

	public final String result;

	public final Status status;

	public UpdatePaymentMethodResponse(Status status, String result) {
		this.status=status;
		this.result=result;
	}

	public final String getResult() {
		return result;
	}

	/**
	 * Unlike getResult, this getter is not final, and equals, hashCode and toString read status
	 * through it rather than through the field.
	 */
	public Status getStatus() {
		return status;
	}

	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof UpdatePaymentMethodResponse)) return false;
		UpdatePaymentMethodResponse updatePaymentMethodResponse = (UpdatePaymentMethodResponse) other;
		if(!Objects.equals(getStatus(), updatePaymentMethodResponse.getStatus())) return false;
		return Objects.equals(result, updatePaymentMethodResponse.result);
	}

	public int hashCode() {
		// The local named result hides the field, so the result string is reached as this.result;
		// status is hashed first, then result, with null counting as 0.
		var result=getStatus() != null ? getStatus().hashCode():0;
		result=31*result + (this.result != null ? this.result.hashCode():0);
		return result;
	}

	public String toString() {
		return "UpdatePaymentMethodResponse(status="+getStatus()+", result="+this.result+')';
	}
}
