/*
 * Supplies the ASCII upper- and lower-case letter ranges as a filter fragment.
 */
package unnamed;

public class LetterRegex implements FilterRegexSource {
    @Override
    public String getFilterRegexStr() {
        return "a-zA-Z";
    }
}
