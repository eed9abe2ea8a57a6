// Stand-in for the Localytics SDK's customer record (vendor repository, not on Maven Central).
package com.localytics.androidx;

public final class Customer {
    private final String customerId;
    private final String firstName;

    private Customer(Builder builder) {
        customerId = builder.customerId;
        firstName = builder.firstName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public static final class Builder {
        private String customerId;
        private String firstName;

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Customer build() {
            return new Customer(this);
        }
    }
}
