package org.welbetia.BanglaEngineTools;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

/**
 * After a forceAscii conversion the editor shows glyph codes. A touch brings back the typed text
 * in the default typeface and lets conversion run again. The touch is left to the editor.
 */
final class NewEditTouchListener implements View.OnTouchListener {
	private final EditText_New editor;

	NewEditTouchListener(EditText_New editor) {
		this.editor = editor;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (!editor.canProcess) {
			// canProcess is still false here, so the watcher ignores this setText.
			editor.setTypeface(Typeface.DEFAULT);
			editor.setText(editor.inputText);
			editor.canProcess = true;
		}
		return false;
	}
}
