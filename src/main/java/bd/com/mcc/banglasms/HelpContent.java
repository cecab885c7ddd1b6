package bd.com.mcc.banglasms;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.welbetia.BanglaEngineTools.BanglaSpanHelper;

/**
 * Help screen opened by the help buttons of the list, the composer and the thread screens.
 */
public class HelpContent extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        // The Bangla examples are shown in the app's font, like the message texts in the lists.
        TextView helpText = (TextView) findViewById(R.id.help_text);
        helpText.setText(new BanglaSpanHelper(this).buildStyledText(helpText.getText().toString()));
    }
}
