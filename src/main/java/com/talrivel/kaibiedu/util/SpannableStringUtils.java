/*
 * Accumulates text in one SpannableStringBuilder and remembers where the latest piece begins, so
 * calling setClickSpan after append(x) covers exactly x.
 */
package com.talrivel.kaibiedu.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

/**
 * Builds styled text piece by piece: a span set on the builder covers the text appended last.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * Offset where the last appended piece begins; for "ab" then "cd" it is 2, so a span
         * covers 2 to 4.
         */
        private int start;

        private Builder(CharSequence text) {
            append(text);
        }

        public Builder append(CharSequence text) {
            start = mBuilder.length();
            mBuilder.append(text);
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            mBuilder.setSpan(clickSpan, start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            // Returns the live builder itself, so later calls on this Builder still change text
            // already handed out.
            return mBuilder;
        }
    }
}
