/*
 * Reads the device SMS store and contacts through a ContentResolver. It counts messages overall or
 * per thread, loads one summary row per thread or every message in one thread, looks up the
 * contact for a phone number, and places calls. lookupContact returns nothing and instead writes
 * its result into instance fields, which the load methods read right after each call, so those
 * fields always reflect the most recent lookup. The load methods also rewrite shared parallel
 * arrays, so the arrays describe whichever list was loaded last.
 */
package bd.com.mcc.banglasms;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.sql.Date;

public final class SmsProvider {
    public SmsProvider(Context context) {
        this.context = context;
    }

    /**
     * This context is used for every resolver query and to start the call activity.
     */
    Context context;  
    /**
     * These fields hold the result of the latest lookupContact call. They start empty, and
     * lookupContact can set photoUri to null.
     */
    String contactId = "";
    String displayName = "";
    String number = "";
    String photoUri = "";
    String body = "";

    /**
     * Parallel arrays rebuilt by each loadThreads or loadMessages call, with index i matching row
     * i of that call's result.
     */
    String[] threadIds;
    String[] numbers;
    String[] contactNames;
    String[] messageIds;

    /**
     * Turns a millisecond timestamp string into the day of the month and a short month name. For
     * example, day 5 of month index 2 gives "5 Mar". getMonth counts from 0, as the array does,
     * and both getters use the device time zone. A non-numeric string throws
     * NumberFormatException.
     */
    private static String formatDate(String dateStr) { 
        Date d = new Date(Long.parseLong(dateStr));

        String[] months =  new String[] {"Jan", "Feb", "Mar", "Apr", "May", "Jun", 
                "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

        return d.getDate() + " " + months[d.getMonth()]; 
    }

    /**
     * Counts every row of the SMS provider with an aggregate projection, which returns one row
     * whose msg_count is parsed from its string form. If the cursor has no rows, the result stays
     * 0.
     */
    public final int countMessages() {
        Uri uri = Uri.parse("content://sms/"); 
        ContentResolver resolver = this.context.getContentResolver();

        Cursor aCursor = resolver.query(uri, 
                new String[] {"count(thread_id) as msg_count"}, 
                null, null, null); 

        int cnt=0;
        if (aCursor.getCount() > 0) {
            aCursor.moveToFirst();
            cnt = Integer.parseInt(aCursor.getString(aCursor.getColumnIndex("msg_count")));
        }
        aCursor.close();

        return cnt;
    }

    /**
     * ACTION_CALL dials at once without a confirmation screen and needs the CALL_PHONE permission.
     */
    public final void callNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);  
        intent.setData(Uri.parse("tel:" + phoneNumber));

        this.context.startActivity(intent);
    }

    /**
     * Fills the result fields for a number. On a match, the first contact row supplies the name
     * and id. photoUri is set to the thumbnail URI column, a Contacts photo URI built from the
     * contact id, or null.
     */
    public final void lookupContact(String phoneNumber) {
        // Construct the Uri object
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));
        ContentResolver contentResolver = this.context.getContentResolver();
        // The lookup uri itself matches the number loosely (other formats, a country prefix).
        Cursor contactLookup = contentResolver.query(uri, null, null, null, null);


        if (contactLookup.getCount() > 0) {
            contactLookup.moveToFirst();
            number = phoneNumber;
            displayName = contactLookup.getString(contactLookup.getColumnIndex("display_name"));
            this.contactId = contactLookup.getString(contactLookup.getColumnIndex("_id"));

            // getColumnIndex returns -1 for a missing column, so a test of > 0 means the column
            // exists and is not the first one.
            if(contactLookup.getColumnIndex("photo_thumb_uri") > 0) {                
                photoUri = contactLookup.getString(contactLookup.getColumnIndex("photo_thumb_uri"));

            } else if(contactLookup.getColumnIndex("photo_id") > 0) {
                // Used when there is no thumbnail column. A non-empty photo_id means the contact
                // has a photo, whose URI is the contact URI plus the Photo content directory.
                String photo_id = contactLookup.getString(contactLookup.getColumnIndex("photo_id"));
                if(!TextUtils.isEmpty(photo_id)) {
                    // contactId comes from the _id column read above, and Long.parseLong throws if
                    // it is not numeric.
                    long id = Long.parseLong(contactId);
                    Uri contentUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);            
                    Uri participantPhotoUri = Uri.withAppendedPath(contentUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                    photoUri = participantPhotoUri.toString();
                }
                else {
                    photoUri = null;
                }

            } else {
                photoUri = null;
            }
        }
        else {
            // With no match, the row shows the number both as name and as address, and it has no
            // photo.
            number = phoneNumber;
            displayName = phoneNumber;
            this.contactId = "0";
            photoUri = null;
        }

        contactLookup.close();
    }



    /**
     * Builds one summary row per conversation, newest first. The selection text closes the WHERE
     * clause and adds GROUP BY thread_id, so msg_count gives each thread's size. Each row holds
     * the address, display name, photo URI, body, formatted date and count, in that order. The
     * body and date come from whichever row of the group the database returns.
     */
    public final String[][] loadThreads() {
        Uri uri = Uri.parse("content://sms/"); 
        ContentResolver resolver = this.context.getContentResolver();

        // the selection closes the WHERE clause early to group rows by thread
        Cursor cursor = resolver.query(uri, 
                new String[] {"_id", "thread_id", "address", "date", "body",  "count(thread_id) as msg_count"}, 
                "address !='') GROUP BY (thread_id", 
                null, "date desc"); 

        // All arrays are sized from the cursor count, so every index written below is in range,
        // and an empty cursor yields zero-length arrays.
        String[][] results = new String[cursor.getCount()][6];   
        this.threadIds = new String[cursor.getCount()];
        this.numbers = new String[cursor.getCount()];
        this.contactNames = new String[cursor.getCount()];
        this.messageIds = new String[cursor.getCount()];
        
        int smsBodyColumn = cursor.getColumnIndex("body"); 
        int smsNumberColumn = cursor.getColumnIndex("address"); 
        int smsDateColumn = cursor.getColumnIndex("date"); 
        int smsIdColumn = cursor.getColumnIndex("thread_id"); 
        int cntColumn = cursor.getColumnIndex("msg_count"); 
        int msgIdColumn = cursor.getColumnIndex("_id"); 

    // If there is a text message... 
        if (cursor.getCount() > 0) { 
          cursor.moveToFirst();
         
          int i=0;
          do { 
              // The lookup must run before displayName and photoUri are read below, and it costs
              // one contact query per row.
              this.lookupContact(cursor.getString(smsNumberColumn));
              this.threadIds[i] = cursor.getString(smsIdColumn);
              this.numbers[i] = cursor.getString(smsNumberColumn);
              this.contactNames[i] = this.displayName;
              this.messageIds[i] = cursor.getString(msgIdColumn);

              // Slot 0 holds the address, not the thread id, which goes only to threadIds.
              results[i][0] = cursor.getString(smsNumberColumn);  
              results[i][1] = this.displayName;
              results[i][2] = this.photoUri;
              results[i][3] = cursor.getString(smsBodyColumn);
              results[i][4] = formatDate(cursor.getString(smsDateColumn));
              results[i][5] = cursor.getString(cntColumn);
              System.out.println(results[i][0] + "< : >" + results[i][3]);
              i++;
          } 
          while (cursor.moveToNext());
        }  
        
        cursor.close();
        return results;
    }

    /**
     * Loads every message of one thread, oldest first, with the same row shape as loadThreads
     * except that slot 5 holds the message type. It also overwrites the parallel arrays, so
     * afterwards they index this thread's messages rather than threads.
     */
    public final String[][] loadMessages(String threadId) {
        Uri uri = Uri.parse("content://sms/");         
        ContentResolver resolver = this.context.getContentResolver();
        // The thread id is passed as a selection argument. String.valueOf turns a null id into the
        // text "null".
        Cursor cursor = resolver.query(uri, 
                null, 
                "thread_id=?", 
                new String[] {String.valueOf(threadId)}, "date asc"); 

        String[][] results = new String[cursor.getCount()][6];   
        this.threadIds = new String[cursor.getCount()];
        this.numbers = new String[cursor.getCount()];
        this.contactNames = new String[cursor.getCount()];
        this.messageIds = new String[cursor.getCount()];
        
        int smsBodyColumn = cursor.getColumnIndex("body"); 
        int smsNumberColumn = cursor.getColumnIndex("address"); 
        int smsDateColumn = cursor.getColumnIndex("date"); 
        int smsTypeColumn = cursor.getColumnIndex("type");
        int smsIdColumn = cursor.getColumnIndex("thread_id"); 
        int msgIdColumn = cursor.getColumnIndex("_id"); 

    // If there is a text message... 
        if (cursor.getCount() > 0) { 
            cursor.moveToFirst();

            int i=0;
            do { 
                // The contact lookup repeats for every message, even when consecutive messages
                // share the same address.
                this.lookupContact(cursor.getString(smsNumberColumn));
                this.threadIds[i] = cursor.getString(smsIdColumn);
                this.numbers[i] = cursor.getString(smsNumberColumn);
                this.contactNames[i] = this.displayName;
                this.messageIds[i] = cursor.getString(msgIdColumn);

                results[i][0] = cursor.getString(smsNumberColumn);  
                results[i][1] = this.displayName;
                results[i][2] = this.photoUri;
                results[i][3] = cursor.getString(smsBodyColumn);
                results[i][4] = formatDate(cursor.getString(smsDateColumn));
                // The type stays as the provider's string value, which MessageAdapter compares
                // against "2" and "3".
                results[i][5] = cursor.getString(smsTypeColumn);

                if (results[i][5].equals("3") || results[i][5].equals("2")) {
                } else {
                }

                i++;
            } 
            while (cursor.moveToNext());
        }  

        cursor.close();
        return results;
    }

    /**
     * Runs the same aggregate query as countMessages with a thread filter added, so a thread with
     * no messages yields 0.
     */
    public final int countThreadMessages(String threadId) {
        Uri uri = Uri.parse("content://sms/"); 
        ContentResolver resolver = this.context.getContentResolver();

        Cursor aCursor = resolver.query(uri, 
                new String[] {"count(thread_id) as msg_count"}, 
                "thread_id=?", 
                new String[] {String.valueOf(threadId)}, null); 

        int cnt = 0;
        if (aCursor.getCount() > 0) {
            aCursor.moveToFirst();
            cnt = Integer.parseInt(aCursor.getString(aCursor.getColumnIndex("msg_count")));
        } 
        aCursor.close();

        return cnt;
    }
}
