package org.welbetia.BanglaEngineTools;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Converts the text of an EditText_New in place when a word is finished with a space.
 */
final class NewEditTextWatcher implements TextWatcher {
	private final EditText_New editor;
	private boolean wordFinished;

	NewEditTextWatcher(EditText_New editor) {
		this.editor = editor;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		wordFinished = count > 0 && s.charAt(start + count - 1) == ' ';
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (!wordFinished || !editor.canProcess || editor.updatingText) {
			return;
		}
		// applyConversion's own setText comes back here while updatingText is set, and is skipped.
		editor.updatingText = true;
		EditText_New.applyConversion(editor);
		EditText_New.finishUpdate(editor);
	}
}
