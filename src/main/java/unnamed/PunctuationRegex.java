package unnamed;

public class PunctuationRegex implements FilterRegexSource {
    @Override
    public String getFilterRegexStr() {
        // Unicode punctuation category; it also works inside a character class.
        return "\\p{P}";
    }
}
