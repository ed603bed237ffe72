/*
 * Supplies the Unicode range U+4E00 to U+9FA5, without brackets, as a filter fragment.
 */
package unnamed;

public class ChineseCharRegex implements FilterRegexSource {
    @Override
    public String getFilterRegexStr() {
        return "\\u4E00-\\u9FA5";
    }
}
