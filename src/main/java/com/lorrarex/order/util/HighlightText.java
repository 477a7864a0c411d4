/*
 * Wraps a text in a SpannableString and colours the first occurrence of a part with a foreground
 * span, resolved from a colour resource. getSpannable hands back this same instance on every call.
 */
package com.lorrarex.order.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * A text whose first occurrence of a part is shown in a colour resource.
 */
public class HighlightText {

    private final SpannableString spannable;

    public HighlightText(Context context, String text, String part, int colorRes) {
        spannable = new SpannableString(text);
        // indexOf gives -1 when the part is absent, and then the text is left uncoloured.
        int start = text.indexOf(part);
        if (start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public SpannableString getSpannable() {
        return spannable;
    }
}
