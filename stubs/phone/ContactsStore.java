/*
 * Stand-in for the phone's contacts provider (authority com.android.contacts): one SQLite table
 * in memory of {_id, display_name, number, photo_thumb_uri}. An insert on
 * content://com.android.contacts/data with display_name, data1 and an optional photo_thumb_uri
 * adds one. It answers a phone lookup (PhoneLookup.CONTENT_FILTER_URI/<number>) as the phone
 * does: the number matches loosely (PhoneNumberUtils.compare, so 01711000001 finds
 * +8801711000001), the caller's selection applies to the rows, and photo_thumb_uri is null when
 * the contact has no photo. It also answers a picked phone row (content://com.android.contacts/data/<id>).
 */
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

public final class ContactsStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT,"
                + " number TEXT, photo_thumb_uri TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String key = uri.getLastPathSegment();
        if (!"phone_lookup".equals(uri.getPathSegments().get(0))) {
            return db.query("contacts", new String[] {"_id", "display_name", "number AS data1"}, "_id = ?",
                    new String[] {key}, null, null, null);
        }
        Cursor rows = db.query("contacts", new String[] {"_id", "display_name", "number", "photo_thumb_uri"},
                selection, selectionArgs, null, null, null);
        MatrixCursor cursor = new MatrixCursor(rows.getColumnNames());
        while (rows.moveToNext()) {
            if (PhoneNumberUtils.compare(key, rows.getString(2))) {
                cursor.addRow(new Object[] {rows.getString(0), rows.getString(1), rows.getString(2), rows.getString(3)});
            }
        }
        rows.close();
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues();
        row.put("display_name", values.getAsString("display_name"));
        row.put("number", values.getAsString("data1"));
        row.put("photo_thumb_uri", values.getAsString("photo_thumb_uri"));
        return ContentUris.withAppendedId(Uri.parse("content://com.android.contacts/data"), db.insert("contacts", null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
