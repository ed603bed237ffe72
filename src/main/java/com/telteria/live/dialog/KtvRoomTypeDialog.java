/*
 * Offers up to three labelled choices under a title and reports the one tapped. The constructor
 * fills the labels from strList, hides rows beyond the list's length, shows currency icons only
 * for the "弹幕价格" title, and marks the current choice from roomType. onClick moves the mark, tells
 * the listener, and dismisses the dialog.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;

import java.util.List;

/**
 * 房间标签的选择
 *
 */
public class KtvRoomTypeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Check marks beside the three rows; at most one is made visible at a time.
     */
    private final ImageView publicImg;
    private final ImageView privateImg;
    private final ImageView friendsImg;

    private final TextView textOne;
    private final TextView textTwo;
    private final TextView textThree;

    /**
     * Hidden unless the title is exactly "弹幕价格".
     */
    private final ImageView currencyIcon;
    private final ImageView currencyIconTwo;
    private final ImageView currencyIconThree;

    /**
     * Called from onClick without a null check, so it must be supplied.
     */
    RoomTypeListener listener;

    public KtvRoomTypeDialog(Context context, String title, List<String> strList, int roomType, RoomTypeListener listener) {
        super(context);
        setContentView(R.layout.dialog_ktv_room_type);
        this.listener = listener;

        RelativeLayout publicItem = findViewById(R.id.item_public);
        RelativeLayout privateItem = findViewById(R.id.item_private);
        RelativeLayout friendsItem = findViewById(R.id.item_friends);
        publicImg = findViewById(R.id.item_public_img);
        privateImg = findViewById(R.id.item_private_img);
        friendsImg = findViewById(R.id.item_friends_img);
        TextView name = findViewById(R.id.ktv_room_title);

        textOne = findViewById(R.id.dialog_text_one);
        textTwo = findViewById(R.id.dialog_text_two);
        textThree = findViewById(R.id.dialog_text_three);

        currencyIcon = findViewById(R.id.ktv_currency);
        currencyIconTwo = findViewById(R.id.ktv_currency_two);
        currencyIconThree = findViewById(R.id.ktv_currency_three);

        name.setText(title);
        publicItem.setOnClickListener(this);
        privateItem.setOnClickListener(this);
        friendsItem.setOnClickListener(this);

        // Entries past the third are ignored; a list of four fills the three labels with its first
        // three.
        for (int i = 0; i < strList.size(); i++) {
            if (i == 0) {
                textOne.setText(strList.get(i));
            } else if (i == 1) {
                textTwo.setText(strList.get(i));
            } else if (i == 2) {
                textThree.setText(strList.get(i));
            }
        }

        // Only sizes 1 and 2 hide rows. An empty list hides none and leaves the labels with their
        // layout text.
        if (strList.size() == 1) {
            privateItem.setVisibility(View.GONE);
            friendsItem.setVisibility(View.GONE);
        } else if (strList.size() == 2) {
            friendsItem.setVisibility(View.GONE);
        }


        if (title.equals("弹幕价格")) {
            currencyIcon.setVisibility(View.VISIBLE);
            currencyIconThree.setVisibility(View.VISIBLE);
            currencyIconTwo.setVisibility(View.VISIBLE);
        }

        // roomType is 1-based: 1 marks the first row, 2 the second, 3 the third. Any other value,
        // such as 0, leaves the marks as the layout sets them.
        if (roomType == 1) {
            publicImg.setVisibility(View.VISIBLE);
        } else if (roomType == 2) {
            privateImg.setVisibility(View.VISIBLE);
        } else if (roomType == 3) {
            friendsImg.setVisibility(View.VISIBLE);
        }
    }
    public interface RoomTypeListener{
        void openInterface(int code);
    }

    @Override
    public void onClick(View v) {
        // All marks are cleared first, so only the tapped row ends up marked.
        publicImg.setVisibility(View.GONE);
        privateImg.setVisibility(View.GONE);
        friendsImg.setVisibility(View.GONE);
        int id = v.getId();
        if (id == R.id.item_public) {//公开
            publicImg.setVisibility(View.VISIBLE);
            // The reported code is 0-based, one less than the matching roomType. For example,
            // tapping the second row, which roomType 2 marks, reports 1.
            listener.openInterface(0);
        } else if (id == R.id.item_private) {//私密
            privateImg.setVisibility(View.VISIBLE);
            listener.openInterface(1);
        } else if (id == R.id.item_friends) {//好友
            friendsImg.setVisibility(View.VISIBLE);
            listener.openInterface(2);
        }
        // The dialog closes after the listener has run.
        dismiss();
    }
}
