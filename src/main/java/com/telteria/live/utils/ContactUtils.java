package com.telteria.live.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's address book.
 */
public class ContactUtils {

    /**
     * One phone number of a contact.
     */
    public static class ContactBean {
        private String name;
        private String num;

        public ContactBean(String name, String num) {
            this.name = name;
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * Every phone number in the address book with its contact's display name, numbers without
     * spaces or dashes ("138 0013-8000" gives "13800138000"). Needs READ_CONTACTS; an empty list
     * when the provider returns nothing.
     */
    public static List<ContactBean> getContactsList(Context context) {
        List<ContactBean> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number != null) {
                    number = number.replace(" ", "").replace("-", "");
                }
                contacts.add(new ContactBean(name, number));
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
