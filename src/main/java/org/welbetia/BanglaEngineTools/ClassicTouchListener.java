package org.welbetia.BanglaEngineTools;

import android.view.MotionEvent;
import android.view.View;

/**
 * The classic editor always holds the typed text (the conversion is only shown in the preview),
 * so a touch needs no restoring. Switching converted mode and the preview's visibility belongs to
 * the screen, which knows its keyboard mode. The touch is left to the editor.
 */
final class ClassicTouchListener implements View.OnTouchListener {
	private final EditText_Classic editor;

	ClassicTouchListener(EditText_Classic editor) {
		this.editor = editor;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return false;
	}
}
