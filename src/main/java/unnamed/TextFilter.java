package unnamed;

import android.text.InputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Input filters for an EditText: only characters of the added classes (FilterRegexSource bodies
 * such as "a-zA-Z" or "0-9") are kept, and the text is limited in length.
 */
public class TextFilter {

    private final List<FilterRegexSource> handlers;
    private final int limitLength;

    private TextFilter(Builder builder) {
        handlers = new ArrayList<>(builder.handlers);
        limitLength = builder.limitLength;
    }

    public static TextFilter build(Builder builder) {
        return new TextFilter(builder);
    }

    /**
     * The character filter, then the length filter when a limit was set.
     */
    public InputFilter[] genFilters() {
        if (limitLength > 0) {
            return new InputFilter[]{new RegexInputFilter(this), new InputFilter.LengthFilter(limitLength)};
        }
        return new InputFilter[]{new RegexInputFilter(this)};
    }

    /**
     * The text without the characters outside every added class; with no class added, nothing is
     * removed. For example, with letters and digits, "ab-12 c" gives "ab12c".
     */
    String innerFilter(String text) {
        if (handlers.isEmpty()) {
            return text;
        }
        StringBuilder classes = new StringBuilder();
        for (FilterRegexSource handler : handlers) {
            classes.append(handler.getFilterRegexStr());
        }
        return text.replaceAll("[^" + classes + "]", "");
    }

    public static class Builder {
        private final List<FilterRegexSource> handlers = new ArrayList<>();
        private int limitLength;

        public Builder addHandler(FilterRegexSource handler) {
            handlers.add(handler);
            return this;
        }

        /**
         * Most characters the text may hold; 0 or less means no limit.
         */
        public Builder setInputTextLimitLength(int limitLength) {
            this.limitLength = limitLength;
            return this;
        }
    }
}
