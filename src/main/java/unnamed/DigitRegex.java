/*
 * Supplies the ASCII digit range, without brackets, as a filter fragment.
 */
package unnamed;

public class DigitRegex implements FilterRegexSource {
    @Override
    public String getFilterRegexStr() {
        return "0-9";
    }
}
