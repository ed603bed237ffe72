/*
 * Implementations return bare regex fragments, such as ranges or classes, without enclosing
 * brackets.
 */
package unnamed;

public interface FilterRegexSource {
    /**
     * @return 用于过滤输入文本的内容
     */
    String getFilterRegexStr();
}
