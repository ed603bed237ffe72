/*
 * Adapts a TextFilter to Android's InputFilter. It filters the inserted characters and rebuilds a
 * SpannableString so that styling survives. Any error drops the insertion.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

class RegexInputFilter implements InputFilter {

    final TextFilter textFilter;

    RegexInputFilter(TextFilter textFilter) {
        this.textFilter = textFilter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the start..end range of the source is filtered.
        String output = textFilter.innerFilter(source.subSequence(start, end).toString());
        try {
            if (source instanceof Spanned) {
                //拷贝spans(粗体、字体颜色等)
                SpannableString sp = new SpannableString(output);
                // A null kind copies every span type. The end is clamped to the filtered text's
                // length, so spans stay inside the shorter output.
                TextUtils.copySpansFrom((Spanned) source, start, Math.min(end, start + output.length()), null,
                        sp, 0);
                return sp;
            } else {
                return output;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning an empty string replaces the inserted range with nothing, so the edit is
            // dropped.
            return "";
        }
    }
}
