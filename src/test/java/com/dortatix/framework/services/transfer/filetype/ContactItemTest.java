package com.dortatix.framework.services.transfer.filetype;

import static org.junit.Assert.assertEquals;

import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Relation;

import org.junit.Test;

public class ContactItemTest {

    @Test
    public void typesTravelAsNamesAndComeBack() {
        assertEquals(Phone.TYPE_WORK_MOBILE, ContactItem.StringToType(ContactItem.TypeToString(Phone.TYPE_WORK_MOBILE)));
        assertEquals(Email.TYPE_MOBILE, ContactItem.emailStringToType(ContactItem.emailTypeToString(Email.TYPE_MOBILE)));
        assertEquals(Relation.TYPE_SPOUSE, ContactItem.relationStringToType("spouse"));
        // unknown numbers and names fall back
        assertEquals("Other", ContactItem.TypeToString(999));
        assertEquals(Phone.TYPE_OTHER, ContactItem.StringToType("Satellite"));
        assertEquals(Relation.TYPE_CUSTOM, ContactItem.relationStringToType(null));
    }
}
