package com.dortatix.framework.services.transfer.filetype;

import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Relation;

/**
 * ContactItem - the type names a contact's phones (also used for addresses), e-mails, dates and
 * relations travel with, and back to the ContactsContract type numbers. Unknown numbers give
 * "Other", unknown names TYPE_OTHER (TYPE_CUSTOM for relations); names match without case.
 */
public class ContactItem {
    private static final int[] PHONE_TYPES = { Phone.TYPE_HOME, Phone.TYPE_MOBILE, Phone.TYPE_WORK,
            Phone.TYPE_FAX_WORK, Phone.TYPE_FAX_HOME, Phone.TYPE_PAGER, Phone.TYPE_OTHER, Phone.TYPE_MAIN,
            Phone.TYPE_WORK_MOBILE, Phone.TYPE_CAR, Phone.TYPE_COMPANY_MAIN };
    private static final String[] PHONE_NAMES = { "Home", "Mobile", "Work", "Work Fax", "Home Fax", "Pager",
            "Other", "Main", "Work Mobile", "Car", "Company Main" };

    private static final int[] EMAIL_TYPES = { Email.TYPE_HOME, Email.TYPE_WORK, Email.TYPE_OTHER, Email.TYPE_MOBILE };
    private static final String[] EMAIL_NAMES = { "Home", "Work", "Other", "Mobile" };

    private static final int[] DATE_TYPES = { Event.TYPE_ANNIVERSARY, Event.TYPE_OTHER, Event.TYPE_BIRTHDAY };
    private static final String[] DATE_NAMES = { "Anniversary", "Other", "Birthday" };

    private static final int[] RELATION_TYPES = { Relation.TYPE_ASSISTANT, Relation.TYPE_BROTHER, Relation.TYPE_CHILD,
            Relation.TYPE_DOMESTIC_PARTNER, Relation.TYPE_FATHER, Relation.TYPE_FRIEND, Relation.TYPE_MANAGER,
            Relation.TYPE_MOTHER, Relation.TYPE_PARENT, Relation.TYPE_PARTNER, Relation.TYPE_REFERRED_BY,
            Relation.TYPE_RELATIVE, Relation.TYPE_SISTER, Relation.TYPE_SPOUSE };
    private static final String[] RELATION_NAMES = { "Assistant", "Brother", "Child", "Domestic Partner", "Father",
            "Friend", "Manager", "Mother", "Parent", "Partner", "Referred By", "Relative", "Sister", "Spouse" };

    private static String toName(int type, int[] types, String[] names, String other) {
        for (int i = 0; i < types.length; i++) {
            if (types[i] == type) return names[i];
        }
        return other;
    }

    private static int toType(String name, int[] types, String[] names, int other) {
        if (name != null) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].equalsIgnoreCase(name.trim())) return types[i];
            }
        }
        return other;
    }

    public static String TypeToString(int type) {
        return toName(type, PHONE_TYPES, PHONE_NAMES, "Other");
    }

    public static int StringToType(String name) {
        return toType(name, PHONE_TYPES, PHONE_NAMES, Phone.TYPE_OTHER);
    }

    public static String emailTypeToString(int type) {
        return toName(type, EMAIL_TYPES, EMAIL_NAMES, "Other");
    }

    public static int emailStringToType(String name) {
        return toType(name, EMAIL_TYPES, EMAIL_NAMES, Email.TYPE_OTHER);
    }

    public static String dateTypeToString(int type) {
        return toName(type, DATE_TYPES, DATE_NAMES, "Other");
    }

    public static int dateStringToType(String name) {
        return toType(name, DATE_TYPES, DATE_NAMES, Event.TYPE_OTHER);
    }

    public static String relationTypeToString(int type) {
        return toName(type, RELATION_TYPES, RELATION_NAMES, "Other");
    }

    public static int relationStringToType(String name) {
        return toType(name, RELATION_TYPES, RELATION_NAMES, Relation.TYPE_CUSTOM);
    }
}
