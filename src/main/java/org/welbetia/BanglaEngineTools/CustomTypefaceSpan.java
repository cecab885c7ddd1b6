/*
 * A text span that draws and measures its text in a given Typeface. It fakes bold, or italic by
 * skew, when the paint's current style asks for one that the new typeface lacks. Drawing and
 * measuring share one helper, so the measured width matches what is drawn.
 */
package org.welbetia.BanglaEngineTools;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
	 private final Typeface typeface;

	    public CustomTypefaceSpan(String family, Typeface type) {
	        super(family);
	        typeface = type;
	    }

	    
	    private static void applyStyle(Paint paint, Typeface tf) {
	        int oldStyle;

	        Typeface old = paint.getTypeface();
	        if (old == null) {
	            oldStyle = Typeface.NORMAL;
	        } else {
	            oldStyle = old.getStyle();
	        }

	        // These are the style bits the old paint had that tf lacks. For example, an old
	        // BOLD|ITALIC (3) against a BOLD tf (1) gives 3 & ~1 = 2, so only italic is faked, by
	        // skewing.
	        int fake = oldStyle & ~tf.getStyle();
	        if ((fake & Typeface.BOLD) != 0) {
	            paint.setFakeBoldText(true);
	        }

	        if ((fake & Typeface.ITALIC) != 0) {
	            paint.setTextSkewX(-0.25f);
	        }

	        paint.setTypeface(tf);
	    }

	   
	    @Override
	    public void updateDrawState(TextPaint ds) {
	        applyStyle(ds, typeface);
	    }


	    @Override
	    public void updateMeasureState(TextPaint paint) {
	        applyStyle(paint, typeface);
	    }
}
