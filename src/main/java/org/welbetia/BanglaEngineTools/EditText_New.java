/*
 * Converts the editor's own text with BanglaSpanHelper and writes the result back into it. The
 * cursor is then moved to the start of the word it was on, found by counting space-separated words
 * before it and summing word lengths. The touch listener and text watcher are attached in init,
 * which runs only outside the layout editor. With forceASCII the Bangla result is further
 * converted to ASCII and shown in the asset font.
 */
package org.welbetia.BanglaEngineTools;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

public class EditText_New extends EditText {


	
	String asciiText = "";
	String banglaText = "";
	String inputText = "";
	boolean canProcess = true;
	Typeface banglaTypeface;
	BanglaSpanHelper converter;
	String TAG = "BanglaEngine";
	boolean updatingText = false;
	boolean pendingRefresh = false;
	int wordIndex = 0;
	int lastSelection = -1;
	boolean forceAscii = false;
	
	public EditText_New(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		forceAscii = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "forceASCII", false);
		if(!isInEditMode())
		{
			init();
		}
	}


	public EditText_New(Context context, AttributeSet attrs) {
		super(context, attrs);
		forceAscii = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "forceASCII", false);
		if(!isInEditMode())
		{
			init();
		}
	}
	/**
	 * index must lie between 0 and the text length, or substring throws. Java's split drops
	 * trailing empty pieces, so a prefix of "ab cd " gives 2, while an empty prefix still gives 1.
	 */
	final int countWordsBefore(int index){
		
		String[] words = getText().toString().substring(0, index).split(" ");
		System.out.println("CURRENT@"+words.length + " "+ words.toString());
		return words.length;
	}
	private void init() {
		converter = new BanglaSpanHelper(getContext());
		if(banglaTypeface == null && !isInEditMode()){
			banglaTypeface = Typeface.createFromAsset(getContext().getAssets(), "be_sutonny.ttf");
		}
		setOnTouchListener(new NewEditTouchListener(this));
		addTextChangedListener(new NewEditTextWatcher(this));
	}
	int pendingIndex = 0;
	
	/**
	 * Adds each word's length plus one separator up to word idx-1, giving the start of word idx.
	 * For "ab cde f" with idx 2 that is 3 + 4 = 7, the start of "f". With idx 0 or past the last
	 * word, every word is summed. Empty pieces from double spaces add just 1, so offsets stay
	 * aligned.
	 */
	final int offsetOfWord(int idx){
		String[] words = getText().toString().split(" ");
		int offset = 0;
		for(int i = 0; i<words.length; i++){
			System.out.println(words[i] +" "+words[i].length());
			offset = offset + words[i].length()+1;
			if(i == idx-1){
				break;
			}
		}
		return offset;
	}

	// Replaces the typed text with its conversion and keeps the cursor at the same word
	static void applyConversion(EditText_New etn) {
		etn.inputText = etn.getText().toString();
		etn.banglaText = etn.converter.toBangla(etn.inputText);
		if (etn.forceAscii) {
			etn.asciiText = etn.converter.toAscii(etn.banglaText);
			int index = etn.wordIndex = etn.countWordsBefore(etn.getSelectionStart());
			// The appended space gives room for the separator that offsetOfWord counts after the
			// last word.
			etn.setText(etn.asciiText + " ");
			etn.setSelection(etn.offsetOfWord(index));
			// These flags are raised only after setText and setSelection, so listeners run by
			// those calls still see the earlier values.
			etn.updatingText = true;
			etn.canProcess = false;
			if (etn.banglaTypeface == null) {
				Log.e("BanglaEngine",
						"ASCII Font Error, Please mention a ascii typeface by. setBanglaTypeface() method");
			}
			etn.setTypeface(etn.banglaTypeface);
		} else {
			int index = etn.countWordsBefore(etn.getSelectionStart());
			etn.setText(etn.banglaText);
			// Nothing is appended here, so the separator offsetOfWord counts after the last word
			// may lie one past the text.
			etn.setSelection(Math.min(etn.offsetOfWord(index), etn.length()));
		}
	}

	/**
	 * Clears only updatingText; canProcess stays as applyConversion left it.
	 */
	static void finishUpdate(EditText_New etn) {
		etn.updatingText = false;
	}

}
