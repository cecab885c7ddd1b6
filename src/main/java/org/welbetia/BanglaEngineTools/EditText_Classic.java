package org.welbetia.BanglaEngineTools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class EditText_Classic extends LinearLayout {

	public EditText editText;
	public TextView textView;
	public ScrollView scrollView;


	String asciiText = "";
	String banglaText = "";
	String inputText = "";

	Typeface banglaTypeface;
	BanglaSpanHelper converter;

	private boolean converting = true;
	String TAG = "BanglaEngine";
	boolean forceAscii = false;
	int pendingState = 0;
	private LinearLayout contentLayout;

	public EditText_Classic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		// Reads the app-namespace forceASCII attribute. It defaults to false when the attribute is
		// absent.
		forceAscii = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "forceASCII", false);
		initViews();
		if(!isInEditMode())
		{
			initConverter();
		}
	}
	private void initViews(){
		
		//ADDING SCROLL VIEW
		scrollView = new ScrollView(getContext());
		scrollView.setBackgroundColor(Color.parseColor("#fff9dd"));
		scrollView.setVerticalScrollBarEnabled(true);
		contentLayout = new LinearLayout(getContext());
		textView = new TextView(getContext());
		LayoutParams textViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		contentLayout.addView(textView, textViewParams);
		contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		scrollView.addView(contentLayout, textViewParams);
		// The preview strip has a fixed height of 150 px. The input EditText is added after it, so
		// it sits below it in this vertical layout.
		FrameLayout.LayoutParams svParams = new  FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 150);
		addView(scrollView, svParams);

		//ADDING EDITTEXT
		editText = new EditText(getContext());
		LayoutParams etParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(editText, etParams);
		
		//THIS LAYOUT PARAMS
		LayoutParams thisParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(thisParams);
		
		textView.setPadding(10, 10, 10, 10);
		textView.setTextSize(18);
		// Plain text with the no-suggestions flag, so the keyboard shows no word suggestions for the
		// typed text.
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		if(banglaTypeface == null){
			Log.e("BanglaEngine", "ASCII Font Error, Please mention a ascii typeface by. setBanglaTypeface() method");
		}

	}

	public EditText_Classic(Context context, AttributeSet attrs) {
		super(context, attrs);
		forceAscii = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "forceASCII", false);
		initViews();
		if(!isInEditMode())
		{
			initConverter();
		}
	}

	public EditText_Classic(Context context) {
		super(context);
		initViews();
		if(!isInEditMode())
		{
			initConverter();
		}
	}

	// < ------------------------------------------------------------------
	// INIT METHODS ---------------------------------------------------->
	// < ------------------------------------------------------------------//

	private void initConverter()
	{
		// With no typeface set, the bundled asset be_sutonny.ttf is loaded.
		if(banglaTypeface == null && !isInEditMode()){
			banglaTypeface = Typeface.createFromAsset(getContext().getAssets(), "be_sutonny.ttf");
		}
		converter = new BanglaSpanHelper(getContext());
		// Listeners are only attached outside edit mode, so the layout preview shows inert views.
		editText.setOnTouchListener(new ClassicTouchListener(this));
		editText.addTextChangedListener(new ClassicTextWatcher(this));
	}

	// Converts the typed text and shows the result in the preview above the input
	static void updatePreview(EditText_Classic classic, String text)
	{
		// Keeps the raw typed text separate from the converted text shown in the preview.
		classic.inputText = text;
		classic.banglaText = classic.converter.toBangla(text);
		// With forceAscii, the toAscii output is shown in banglaTypeface. Otherwise banglaText is
		// shown with the TextView's current typeface.
		if (classic.forceAscii) {
			classic.asciiText = classic.converter.toAscii(classic.banglaText);
			if (classic.banglaTypeface == null) {
				Log.e("BanglaEngine",
						"ASCII Font Error, Please mention a ascii typeface by. setBanglaTypeface() method");
			}
			classic.textView.setTypeface(classic.banglaTypeface);
			classic.textView.setText(classic.asciiText);
		} else {
			classic.textView.setText(classic.banglaText);
		}
		// Scrolls so the newest converted text stays visible in the 150 px strip.
		classic.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	}

	String savedBanglaText = "";
	String savedInputText = "";
	String savedAsciiText = "";


	// < ------------------------------------------------------------------
	// SYNCING -------------------------------------------------->
	// < ------------------------------------------------------------------//

	private void syncInput()
	{
		// Rebuilds all three texts from the EditText's current content, so the getters reflect
		// what is typed. In converted mode the editor shows converted text, and the texts are
		// left as they are.
		if (converting) {
			inputText =  editText.getText().toString();
			banglaText = converter.toBangla(inputText);
			asciiText = converter.toAscii(banglaText);
		}
	}

	// < ------------------------------------------------------------------
	// CALLABLE PUBLIC METHODS ---------------------------------------------------->
	// < ------------------------------------------------------------------//

	public final String getBanglaText() {
		syncInput();
		return banglaText;
	}

	public final void setConvertedMode(boolean value){
		// Syncing first makes the snapshot below match the current content.
		syncInput();
		System.out.println(savedBanglaText+" "+savedInputText+" "+savedAsciiText);
		// Switching on saves all three texts and then replaces the input with converted text; the
		// texts keep the typed input, not the converted text that the editor now shows. Switching
		// off restores the saved input. If off is called before any on, the input is replaced
		// with "".
		if(value)
		{
			if(forceAscii){
				savedInputText = inputText;
				savedBanglaText = banglaText;
				savedAsciiText = asciiText;
				editText.setTypeface(banglaTypeface);
				editText.setText(asciiText);
			}else{
				savedInputText = inputText;
				savedBanglaText = banglaText;
				savedAsciiText = asciiText;
				editText.setText(banglaText);
			}
			inputText = savedInputText;
			banglaText = savedBanglaText;
			asciiText = savedAsciiText;
		}else{
			if(forceAscii){
				editText.setTypeface(Typeface.DEFAULT);
			}
			editText.setText(savedInputText);
		}
		converting = !value;
	}

	public final String getInputText() {
		syncInput();
		return inputText;
	}

}
