/*
 * Builds text in which each tag string is shown as a bitmap of an inflated R.layout.tag label,
 * followed by the content. Both setContentAndTag overloads write all the tags and then the content
 * into one buffer. They choose each label's background from the tag's value and render the label
 * offscreen with convertViewToBitmap. Each tag's characters are then covered with an ImageSpan
 * whose start offset comes from getLastLength. The SpannableString overload also colours the start
 * of the content when a "粉" tag is present.
 */
package com.telteria.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;

import java.util.List;

public class TagTextView extends AppCompatTextView {

    /**
     * Kept from the constructor and used only to obtain a LayoutInflater for each tag label.
     */
    private Context context;
    /**
     * Rebuilt on every setContentAndTag call; it holds the tag characters followed by the content,
     * so it matches the text later set on the view.
     */
    private StringBuffer tagBuffer;
    /**
     * Each loop iteration overwrites this with the label of the newly inflated tag, and the value
     * is read only within that iteration.
     */
    private TextView tagLabel;

    public TagTextView(Context context) {
        super(context);
        this.context = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 设置显示的标签
     *
     */
    public void setContentAndTag(SpannableString content, List<String> tagList,int length) {
        // The tags come first in the buffer, so the content starts at beginLength. Here length is
        // the number of content characters from that start that are recoloured when a "粉" tag is
        // present. An empty tagList produces the content alone, with no spans.
        tagBuffer = new StringBuffer();
        for (String tag : tagList) {
            tagBuffer.append(tag);
        }

        int beginLength = tagBuffer.length();
        tagBuffer.append(content);

        SpannableString spanString = new SpannableString(tagBuffer);
        for (int i = 0; i < tagList.size(); i++) {
            String tag = tagList.get(i);
            // A fresh view is inflated for each tag with no parent, so every tag gets its own
            // bitmap and the layout root's params are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.tag, null);
            tagLabel = (TextView) view.findViewById(R.id.tv_tag);
            tagLabel.setText(tag);
            // The literal tags "管" and "粉" are checked before any parsing. Every other tag must be
            // a decimal integer string, or Integer.parseInt throws NumberFormatException and the
            // whole call fails. Numbers are grouped in tens, e.g. "35" falls in 30..39 and gets
            // bg_mesg_text4, while 140..150 share one group. Values below 1 or above 150 keep the
            // layout's own background.
            if (tag.equals("管")) {

                tagLabel.setBackgroundResource(R.drawable.bg_semicircle_red2);//管
            } else if (tag.equals("粉")) {

                tagLabel.setBackgroundResource(R.drawable.bg_semicircle_yellow);//粉
            } else if(1 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 9){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text);
            }else if(10 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 19){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text2);
            }
            else if(20 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 29){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text3);
            }
            else if(30 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 39){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text4);
            }
            else if(40 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 49){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text5);
            }
            else if(50 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 59){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text6);
            }
            else if(60 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 69){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text7);
            }
            else if(70 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 79){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text8);
            }
            else if(80 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 89){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text9);
            }
            else if(90 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 99){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text10);
            }
            else if(100 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 109){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text11);
            }
            else if(110 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 119){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text12);
            }
            else if(120 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 129){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text13);
            }
            else if(130 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 139){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text14);
            }
            else if(140 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 150){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text15);
            }
            // convertViewToBitmap measures and lays the view out, which is why tagLabel has a real
            // width and height when the bounds are set just after.
            Bitmap bitmap = convertViewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagLabel.getWidth(), tagLabel.getHeight());
            ImageSpan imageSpan = new ImageSpan(drawable);
            // The span start is the total length of the earlier tags. For tags ["管", "12"], the
            // second tag starts at 1 and its span covers characters 1 to 3, which is where the
            // first loop appended it.
            int lastLength = getLastLength(tagList, i);
            spanString.setSpan(imageSpan, lastLength, lastLength + tag.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Each "粉" tag adds an identical colour span, so duplicates change nothing visible.
        // beginLength plus length must stay within the buffer, or setSpan throws
        // IndexOutOfBoundsException.
        for(String tagg : tagList){
            if(tagg.equals("粉")){
                spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#825766")), beginLength, beginLength+length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        setText(spanString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 设置显示的标签
     *
     */
    public void setContentAndTag(String content, List<String> tagList) {
        // Follows the same steps as the SpannableString overload, but adds no colour span and
        // takes the content as a plain String.
        tagBuffer = new StringBuffer();
        for (String tag : tagList) {
            tagBuffer.append(tag);
        }

        tagBuffer.append(content);


        SpannableString spanString = new SpannableString(tagBuffer);
        for (int i = 0; i < tagList.size(); i++) {
            String tag = tagList.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.tag, null);
            tagLabel = (TextView) view.findViewById(R.id.tv_tag);
            tagLabel.setText(tag);
            if (tag.equals("管")) {

                tagLabel.setBackgroundResource(R.drawable.bg_semicircle_red2);//管
            } else if (tag.equals("粉")) {

                tagLabel.setBackgroundResource(R.drawable.bg_semicircle_yellow);//粉
            } else if(1 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 9){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text);
            }else if(10 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 19){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text2);
            }
            else if(20 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 29){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text3);
            }
            else if(30 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 39){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text4);
            }
            else if(40 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 49){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text5);
            }
            else if(50 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 59){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text6);
            }
            else if(60 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 69){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text7);
            }
            else if(70 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 79){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text8);
            }
            else if(80 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 89){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text9);
            }
            else if(90 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 99){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text10);
            }
            else if(100 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 109){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text11);
            }
            else if(110 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 119){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text12);
            }
            else if(120 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 129){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text13);
            }
            else if(130 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 139){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text14);
            }
            else if(140 <= Integer.parseInt(tag) && Integer.parseInt(tag) <= 150){

                tagLabel.setBackgroundResource(R.drawable.bg_mesg_text15);
            }
            Bitmap bitmap = convertViewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tagLabel.getWidth(), tagLabel.getHeight());
            // ALIGN_BOTTOM is passed explicitly and is also the ImageSpan default, so both
            // overloads align their tags the same way.
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            int lastLength = getLastLength(tagList, i);
            spanString.setSpan(imageSpan, lastLength, lastLength + tag.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spanString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 将布局转换为bitmap
     *
     */
    private static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the label take its natural wrap size. Layout then places it at the
        // origin with that size, so the drawing cache can be sized from it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap comes from the view's drawing cache; since each tag inflates a new view, tags
        // never share a cache.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 获取前几个标签的长度总和
     *
     */
    private int getLastLength(List<String> tagList, int num) {
        // Sums the lengths of the tags before index num. A num of 0 gives 0, and num equal to the
        // list size gives the whole tag prefix, which equals beginLength.
        int lastLength = 0;
        for (int i = 0; i < num; i++) {
            lastLength += tagList.get(i).length();
        }
        return lastLength;
    }

}
