/*
 * Restricts EditText input to unsigned decimal numbers with at most decimalDigits fractional
 * digits. DigitsKeyListener first strips invalid characters, then insertions that would exceed the
 * limit are rejected by returning an empty string. setDigits returns this so it can be chained
 * after the constructor.
 */
package com.telteria.live.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * EditText 限制条件 字符串过滤器
 * 此处只对小数的format 进行控制，限制输入的小数位数
 */
public class DecimalInputFilter extends DigitsKeyListener {

    private int decimalDigits = 2;//小数位数，默认为2位

    public DecimalInputFilter() {
        super(false, true);//只允许小数输入
    }

    /**
     * 设置保留小数位数
     *
     * @param decimalDigits 小数位数
     * @return this
     */
    public DecimalInputFilter setDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);// 调用父类过滤source中不合法的字符,out会是过滤之后的source
        if (out != null) {// 父类有改动时，以过滤后的结果作为source
            end = out.length();
            source = out;
            start = 0;
        }
        int sourceLength = end - start;
        if (sourceLength == 0)// 如果为删除操作，就不过滤
            return source;

        // A dot typed at the very start is expanded to "0." so the value never begins with a bare
        // dot.
        if (source.toString().equals(".") && dstart == 0)
            return "0.";

        // When the field holds exactly "0", any input other than a dot is rejected, which prevents
        // values such as "05".
        if (!source.toString().equals(".") && dest.toString().equals("0"))
            return "";

        int dLength = dest.length();//本身的长度

        for (int i = 0; i < dstart; i++) {//检查插入位置前面有没有‘.’
            if (dest.charAt(i) == '.') {
                // Counts the digits after the existing dot plus the inserted length; with 2
                // decimal digits, typing "1" at the end of "3.14" gives 4-2+1=3 and is rejected,
                // while at the end of "3.1" it gives 2 and is accepted.
                return dLength - (i + 1) + sourceLength > (decimalDigits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; i++) {//检查整个source有没有‘.’
            if (source.charAt(i) == '.') {
                i++;
                if (dLength - dend + (end - i) > decimalDigits) {//插入位置后面的位数 + 被插入文本末尾'.'位置后的位数 > decDigs
                    return "";
                }
                break;
            }
        }
        //如果没有‘.’就视为正常输入
        return new SpannableStringBuilder(source, start, end);
    }


}
