/*
 * Stand-in for the phone's contacts provider (authority com.android.contacts): a list of
 * {id, name, number, photo uri} entries. An insert on content://com.android.contacts/data with
 * display_name, data1 and an optional photo_thumb_uri adds one. It answers a phone lookup
 * (PhoneLookup.CONTENT_FILTER_URI/<number>, with photo_thumb_uri null when the contact has no
 * photo) and a picked phone row (content://com.android.contacts/data/<id>).
 */
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ContactsStore extends ContentProvider {
    private final List<String[]> entries = new ArrayList<String[]>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String key = uri.getLastPathSegment();
        boolean lookup = "phone_lookup".equals(uri.getPathSegments().get(0));
        MatrixCursor cursor = new MatrixCursor(lookup
                ? new String[] {"_id", "display_name", "photo_thumb_uri"}
                : new String[] {"_id", "display_name", "data1"});
        for (String[] entry : entries) {
            if (key.equals(lookup ? entry[2] : entry[0])) {
                cursor.addRow(new Object[] {entry[0], entry[1], lookup ? entry[3] : entry[2]});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String id = String.valueOf(entries.size() + 1);
        entries.add(new String[] {id, values.getAsString("display_name"), values.getAsString("data1"),
                values.getAsString("photo_thumb_uri")});
        return ContentUris.withAppendedId(Uri.parse("content://com.android.contacts/data"), Long.parseLong(id));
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
