/*
 * Fills the phone stand-ins from a text file, one entry a line ('#' starts a comment):
 *   C|name|number[|photo]               a contact; photo is a PNG path from the project root
 *   M|address|in or out|date (epoch ms)|body   a message
 */
package phone;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class Seed {
    private Seed() {
    }

    public static void fill(ContentResolver resolver, String path) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
        try {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] f = line.split("\\|", 5);
                ContentValues values = new ContentValues();
                if (f[0].equals("C")) {
                    values.put("display_name", f[1]);
                    values.put("data1", f[2]);
                    if (f.length > 3) {
                        values.put("photo_thumb_uri", Uri.fromFile(new File(f[3]).getAbsoluteFile()).toString());
                    }
                    resolver.insert(Uri.parse("content://com.android.contacts/data"), values);
                } else if (f[0].equals("M")) {
                    values.put("address", f[1]);
                    values.put("date", Long.parseLong(f[3]));
                    values.put("body", f[4]);
                    resolver.insert(Uri.parse(f[2].equals("in") ? "content://sms/inbox" : "content://sms/sent"), values);
                }
            }
        } finally {
            in.close();
        }
    }
}
