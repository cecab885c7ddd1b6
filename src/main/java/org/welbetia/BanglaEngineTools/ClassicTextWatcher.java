package org.welbetia.BanglaEngineTools;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refreshes the preview of an EditText_Classic on every change to its editor's text.
 */
final class ClassicTextWatcher implements TextWatcher {
	private final EditText_Classic editor;

	ClassicTextWatcher(EditText_Classic editor) {
		this.editor = editor;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		EditText_Classic.updatePreview(editor, s.toString());
	}
}
