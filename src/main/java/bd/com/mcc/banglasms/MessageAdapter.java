/*
 * List adapter for the messages of one conversation. getView shows each message's styled body and
 * date inside a bubble placed left or right by the message type. Both branches set the bubble
 * background, the gravity of the text and both layouts, and which pointer image is visible, so a
 * recycled row never keeps the previous row's look. The slot order matches the rows
 * SmsProvider.loadMessages builds.
 */
package bd.com.mcc.banglasms;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.welbetia.BanglaEngineTools.BanglaSpanHelper;

public final class MessageAdapter extends BaseAdapter {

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
     * The TYPE_INDEX slot must be non-null, because getView calls equals on it directly.
     */
    static int TYPE_INDEX = 5;    

    public com.ixbedex.image.ImageLoader imageLoader;

    public MessageAdapter(Activity activity, String[][] data, Context applicationContext) {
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
            // Only new rows are inflated, with attach set to false so the list adds them itself.
            vi = inflater.inflate(R.layout.read_sms_tab, parent, false);
        }

        vi.setBackgroundResource(R.color.tab_selector);

        TextView body = (TextView)vi.findViewById(R.id.read_message_text); // message text
        body.setText(helper.buildStyledText(data[i][BODY_INDEX]));
        // The text colour is forced to white for every row, whatever colour the layout declares.
        body.setTextColor(Color.WHITE);

        TextView date = (TextView)vi.findViewById(R.id.read_message_date);
        date.setText(data[i][DATE_INDEX]);

        LinearLayout linearmain = (LinearLayout)vi.findViewById(R.id.linearmain);
        ImageView pointer_left = (ImageView)vi.findViewById(R.id.pointer_left);
        ImageView pointer_right = (ImageView)vi.findViewById(R.id.pointer_right);

        // types 2 and 3 are outgoing messages, shown on the right
        if(! data[i][TYPE_INDEX].equals("2") && ! data[i][TYPE_INDEX].equals("3")) {
            LinearLayout linearbody = (LinearLayout)vi.findViewById(R.id.linearbody);
            // Every type value other than "2" or "3", including unexpected ones, lands here with
            // the sender bubble on the left.
            linearbody.setBackgroundResource(R.drawable.oval_layout_sender);
            body.setGravity(Gravity.LEFT);
            linearbody.setGravity(Gravity.LEFT);
            linearmain.setGravity(Gravity.LEFT);
            pointer_left.setVisibility(View.VISIBLE);
            pointer_right.setVisibility(View.GONE);
        }
        else {
            // For example, type "2" makes the first test false, so the whole condition fails and
            // this right-hand branch runs.
            LinearLayout linearbody = (LinearLayout)vi.findViewById(R.id.linearbody);
            linearbody.setBackgroundResource(R.drawable.oval_layout_receiver);
            body.setGravity(Gravity.RIGHT);
            linearbody.setGravity(Gravity.RIGHT);
            linearmain.setGravity(Gravity.RIGHT);
            pointer_left.setVisibility(View.GONE);
            pointer_right.setVisibility(View.VISIBLE);            
        }

        // Making rows non-focusable and non-clickable lets the ListView handle item clicks.
        vi.setFocusable(false);
        vi.setFocusableInTouchMode(false);
        vi.setClickable(false);
        return vi;
    }
}
