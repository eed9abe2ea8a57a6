/*
 * Holds the username, password and brand sent for a login, with Moshi generating its JSON adapter
 * because of the annotation below. Fields are set once in the constructor and exposed through
 * getters, with getBrand serving the BaseRequest contract; equals and hashCode give value
 * semantics over the three fields.
 */
package rogers.platform.service.api.v4.login.request;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;
import rogers.platform.service.api.base.request.BaseRequest;

@JsonClass(generateAdapter = true)
public final class LoginRequest implements BaseRequest {
    public final String username;

    public final String password;

    public final String brand;

    /**
     * Each argument is null-checked before any field is assigned, so a null argument throws here
     * and a constructed request never holds a null field.
     */
    public LoginRequest(String username, String password, String brand) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.username = username;
        this.password = password;
        this.brand = brand;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public String getBrand() {
        return this.brand;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginRequest) {
                final LoginRequest loginRequest = (LoginRequest) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
                if (Intrinsics.areEqual(this.username, loginRequest.username) && Intrinsics.areEqual(this.password, loginRequest.password) && Intrinsics.areEqual(getBrand(), loginRequest.getBrand()))
                    return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes username, password and brand in that order with multiplier 31, covering the same
        // fields equals compares, so equal requests always hash alike.
        return ((this.username != null ? this.username.hashCode() : 0) * 31 + (this.password != null ? this.password.hashCode() : 0)) * 31 + (getBrand() != null ? getBrand().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginRequest(username=" + this.username + ", password=" + this.password + ", brand=" + getBrand() + ")";
    }
}
