/*
 * Makes text look semi-bold by stroking the glyph outlines as well as filling them.
 */
package com.brarefen.common.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn between regular and bold: the glyphs get a thin stroke around their fill.
 */
public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // The width is in pixels and fixed, so the thickening is relatively stronger on small text
        // sizes.
        getPaint().setStrokeWidth(0.8f);
    }
}
