/*
 * Stand-in for the phone's SMS store (content://sms): one SQLite table in memory. Tests and the
 * start register it with Robolectric.setupContentProvider(SmsStore.class, "sms").
 */
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public final class SmsStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " thread_id INTEGER, address TEXT, date INTEGER, body TEXT, type INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    /**
     * Builds the query with SQLiteQueryBuilder, as the phone's provider does, so a selection is
     * wrapped in parentheses. Rows are read newest first (LIMIT -1 keeps SQLite from flattening the
     * subquery), so an app's GROUP BY thread_id gets each thread's newest message.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("(SELECT * FROM sms ORDER BY date DESC LIMIT -1)");
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** content://sms/inbox stores type 1, content://sms/sent type 2; one address keeps one thread. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("type")) {
            row.put("type", "sent".equals(uri.getLastPathSegment()) ? 2 : 1);
        }
        if (!row.containsKey("date")) {
            row.put("date", System.currentTimeMillis());
        }
        String address = row.getAsString("address");
        Cursor c = db.rawQuery("SELECT ifnull((SELECT thread_id FROM sms WHERE address = ? LIMIT 1),"
                + " (SELECT ifnull(max(thread_id), 0) + 1 FROM sms))", new String[] {address});
        c.moveToFirst();
        row.put("thread_id", c.getLong(0));
        c.close();
        return ContentUris.withAppendedId(Uri.parse("content://sms"), db.insert("sms", null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("sms", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("sms", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
