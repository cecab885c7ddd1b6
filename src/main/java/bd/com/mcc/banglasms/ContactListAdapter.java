/*
 * List adapter that shows contacts from a two-dimensional string array, one inner array per row
 * with a name and a number. Names go through the Bangla span helper to become styled text, while
 * numbers are shown as they are. getItem and getItemId both return the position itself, so callers
 * index the data array directly.
 */
package bd.com.mcc.banglasms;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.welbetia.BanglaEngineTools.BanglaSpanHelper;

public final class ContactListAdapter extends BaseAdapter {

    private Activity activity;
    private String[][] data;
    /**
     * This field is static and every constructor overwrites it, so all instances share the
     * inflater of the last activity passed in.
     */
    private static LayoutInflater inflater=null;

    Context context;
    BanglaSpanHelper helper;

    /**
     * Slot positions inside each row array, so every data[i] needs at least two entries.
     */
    static int NAME_INDEX = 0;
    static int NUMBER_INDEX = 1;  

    public com.ixbedex.image.ImageLoader imageLoader;

    public ContactListAdapter(Activity activity, String[][] data, Context applicationContext) {
        this.context=applicationContext;
        this.helper = new BanglaSpanHelper(context);
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader= new com.ixbedex.image.ImageLoader(activity.getApplicationContext());
    }
    public final int getCount() {
        return data.length;
    }
    public final Object getItem(int i) {
        return i;
    }
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View convertView, ViewGroup parent) {
        View vi=convertView;
        // A recycled row is reused as it is, and only new rows are inflated. Passing parent with
        // attach set to false applies the list's layout params without adding the row.
        if(convertView==null) {
            vi = inflater.inflate(R.layout.send_contact_tab, parent, false);
        }

        vi.setBackgroundResource(R.color.tab_selector);

        TextView name = (TextView)vi.findViewById(R.id.send_contact_name); 
        name.setText(helper.buildStyledText(data[i][NAME_INDEX]));

        TextView number = (TextView)vi.findViewById(R.id.send_contact_number);
        number.setText(data[i][NUMBER_INDEX]);

        // Making rows non-focusable and non-clickable lets the ListView receive item clicks
        // itself.
        vi.setFocusable(false);
        vi.setFocusableInTouchMode(false);
        vi.setClickable(false);
        return vi;
    }
}
