/*
 * List adapter for the conversation overview, one row per thread. getView fills a new or recycled
 * row with the sender, the styled body, a message count badge, the date and a contact thumbnail.
 * The slot order matches the rows SmsProvider.loadThreads builds, where slot 1 holds the contact's
 * display name, which is what appears as the sender here.
 */
package bd.com.mcc.banglasms;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.welbetia.BanglaEngineTools.BanglaSpanHelper;

public final class ConversationAdapter extends BaseAdapter {

    private Activity activity;
    private String[][] data;
    /**
     * This field is static and every constructor overwrites it, so all instances share the
     * inflater of the last activity passed in.
     */
    private static LayoutInflater inflater=null;

    Context context;
    BanglaSpanHelper helper;

    static int THREAD_INDEX = 0;
    static int SENDER_INDEX = 1;
    static int PHOTO_INDEX = 2;
    static int BODY_INDEX = 3;
    static int DATE_INDEX = 4;
    /**
     * Slot 5 must hold an integer string, because getView parses it and a non-numeric value throws
     * NumberFormatException.
     */
    static int COUNTER_INDEX = 5;    

    public com.ixbedex.image.ImageLoader imageLoader;

    public ConversationAdapter(Activity activity, String[][] data, Context applicationContext) {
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
        if(convertView==null) {
            // Inflated with no parent view, so the layout's root layout attributes are not
            // resolved against the list.
            vi = inflater.inflate(R.layout.main_sms_tab, null);
        }

        vi.setBackgroundResource(R.color.tab_selector);

        TextView sender = (TextView)vi.findViewById(R.id.message_sender); // name
        sender.setText(data[i][SENDER_INDEX]);

        TextView body = (TextView)vi.findViewById(R.id.message_text); // message text
        body.setText(helper.buildStyledText(data[i][BODY_INDEX]));

        TextView counter = (TextView)vi.findViewById(R.id.message_counter);
        // Cleared first so that a recycled row never keeps an old count.
        counter.setText("");
        // For example, a count of "1" hides the badge and "4" shows 4, so a thread with a single
        // message shows no number.
        if(Integer.parseInt(data[i][COUNTER_INDEX]) > 1) {
            counter.setText(data[i][COUNTER_INDEX]);
            // a recycled row may have been hidden before
            counter.setVisibility(View.VISIBLE);
        }
        else {
            counter.setVisibility(View.INVISIBLE);
        }

        TextView date = (TextView)vi.findViewById(R.id.message_date);
        date.setText(data[i][DATE_INDEX]);

        ImageView image=(ImageView)vi.findViewById(R.id.contact_image); // thumb image
        // The photo slot can be null when the contact lookup found no photo, and it is passed to
        // the loader as is.
        imageLoader.displayImage(data[i][PHOTO_INDEX], image);

        // Making rows non-focusable and non-clickable lets the ListView handle item clicks and
        // long-clicks.
        vi.setFocusable(false);
        vi.setFocusableInTouchMode(false);
        vi.setClickable(false);
        return vi;
    }
}
