package com.evtavo.commonui.feedback;

/**
 * The contact details entered on the feedback form; a field left out is an empty string.
 */
public class Details {
    public final String firstName;
    public final String lastName;
    public final String phone;
    public final String email;

    public Details(String firstName, String lastName, String phone, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }
}
