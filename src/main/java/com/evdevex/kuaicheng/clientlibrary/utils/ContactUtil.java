/*
 * Reads one picked contact's display name and phone number. The contact id comes from the URI in a
 * picker result Intent. The id is then used to query every data row of that contact, and each row
 * is sorted by its MIME type. Both cursors are closed in finally, whatever path the method leaves
 * by.
 */
package com.evdevex.kuaicheng.clientlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.HashMap;

public class ContactUtil {

    /**
     * Returns a map with the keys "name" and "mobile", each present only if such a row exists. It
     * returns null when the URI gives no row or any step throws.
     */
    public static HashMap<String, String> getContactInfo(Context activity, Intent data) {
        HashMap<String, String> info = null;
        Cursor cursor = null;
        Cursor phoneCursor = null;
        try {
            // Queries the contact URI from the Intent; only the _ID column of its first row is
            // used.
            cursor = activity.getContentResolver().query(data.getData(), null,
                    null, null, null);
            String contactId;

            // 取得联系人ID
            if (cursor.moveToFirst()) {
                contactId = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts._ID));
            } else {
                return null;
            }
            // Closed early because only the id was needed; the finally block skips it since it is
            // already closed.
            if (!cursor.isClosed())
                cursor.close();
            // 取得联系人名字和电话号码
            phoneCursor = activity.getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{contactId}, null);

            // Created only after the id lookup succeeds, so a contact with no data rows yields an
            // empty map, not null.
            info = new HashMap<String, String>();
            while (phoneCursor.moveToNext()) {
                // Name and phone rows share the Data table, so the MIME type decides which column
                // holds the wanted value.
                switch (phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Callable.MIMETYPE))) {
                    case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                        String contactName = phoneCursor.getString(phoneCursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
                        info.put("name", contactName);
                        break;
                    case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                        // All spaces are removed, so "138 0000 0000" is stored as "13800000000".
                        // With several phone rows, the last one read overwrites the earlier ones.
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim().replaceAll(" ", "");
                        info.put("mobile", phoneNumber);
                        break;
                }
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (phoneCursor != null && !phoneCursor.isClosed())
                phoneCursor.close();
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
    }
}
