package com.telteria.live.imUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Chat input of the rooms: a bar with the barrage toggle, the text editor, the emoji button and
 * the send button, and the emoji board under it. Send hands the text and the current type to the
 * PanelListener: TYPE_LIVE for a chat message, TYPE_KTV for a barrage.
 */
public class InputPanel extends LinearLayout {

    public static final int TYPE_LIVE = 1;
    public static final int TYPE_KTV = 2;

    private static final int PADDING_DP = 8;
    private static final int TEXT_SIZE_SP = 15;
    private static final int EMOJI_BUTTON_SIZE_SP = 22;
    private static final int COLOR_NORMAL = Color.GRAY;
    private static final int COLOR_SELECTED = Color.parseColor("#B24435");

    LinearLayout inputBar;
    TextView panelCheck;
    EditText editor;
    TextView emojiButton;
    TextView sendButton;
    EmojiBoard emojiBoard;
    PanelListener panelListener;
    /**
     * What send gives: TYPE_LIVE or TYPE_KTV.
     */
    int type = TYPE_LIVE;
    /**
     * Kind of room the panel serves, as the room sets it: 1 live room, 2 KTV room.
     */
    int liveType;

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(PADDING_DP);

        inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(padding, padding, padding, padding);

        panelCheck = new TextView(context);
        panelCheck.setText("弹幕");
        panelCheck.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        // Selected means chat mode, so the toggle is coloured while it is not selected (barrage).
        panelCheck.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{COLOR_NORMAL, COLOR_SELECTED}));
        panelCheck.setPadding(0, 0, padding, 0);
        panelCheck.setSelected(true);
        panelCheck.setOnClickListener(new ModeToggleClickListener(this));
        inputBar.addView(panelCheck);

        editor = new EditText(context);
        editor.setHint("说点什么...");
        editor.setSingleLine(true);
        editor.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        editor.addTextChangedListener(new MessageTextWatcher(this));
        editor.setOnFocusChangeListener(new InputFocusChangeListener(this));
        inputBar.addView(editor, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        emojiButton = new TextView(context);
        emojiButton.setText(new String(Character.toChars(TextEmojiParser.getCode(0))));
        emojiButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, EMOJI_BUTTON_SIZE_SP);
        emojiButton.setPadding(padding, 0, padding, 0);
        emojiButton.setOnClickListener(new EmojiBoardToggleClickListener(this));
        inputBar.addView(emojiButton);

        sendButton = new TextView(context);
        sendButton.setText("发送");
        sendButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        sendButton.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_enabled}, {}}, new int[]{COLOR_SELECTED, COLOR_NORMAL}));
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new SendClickListener(this));
        inputBar.addView(sendButton);

        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        emojiBoard = new EmojiBoard(context);
        emojiBoard.setBackgroundColor(Color.WHITE);
        emojiBoard.setVisibility(GONE);
        emojiBoard.setItemClickListener(new EmojiInsertListener(this));
        addView(emojiBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setPanelListener(PanelListener listener) {
        this.panelListener = listener;
    }

    /**
     * Closes the emoji board if it is open.
     *
     * @return true when the board was open, so the back press is used up
     */
    public boolean onBackAction() {
        if (emojiBoard.getVisibility() == VISIBLE) {
            emojiBoard.setVisibility(GONE);
            emojiButton.setSelected(false);
            return true;
        }
        return false;
    }

    /**
     * @param liveType kind of room the panel serves: 1 live room, 2 KTV room
     */
    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Focuses the editor and opens the soft keyboard for it.
     */
    public void setEditFocus() {
        editor.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Starts a new input in chat mode.
     */
    public void initType() {
        type = TYPE_LIVE;
        setType();
    }

    /**
     * Shows the panel for typing: the emoji board closes and the toggle shows the current type.
     */
    public void setType() {
        emojiBoard.setVisibility(GONE);
        emojiButton.setSelected(false);
        panelCheck.setSelected(type == TYPE_LIVE);
    }

    /**
     * Puts the text in the editor, with the cursor at its end.
     */
    public void setTExt(String text) {
        editor.setText(text);
        editor.setSelection(editor.getText().length());
    }

    public void getRequestFocus() {
        editor.requestFocus();
    }

    /**
     * @return true while the emoji board is closed, so that a closing keyboard leaves nothing of
     * the panel to show
     */
    public boolean getIsEmojiBoard() {
        return emojiBoard.getVisibility() != VISIBLE;
    }

    /**
     * @return the emoji board's visibility (View.VISIBLE, INVISIBLE or GONE)
     */
    public int getEmojiBoardVib() {
        return emojiBoard.getVisibility();
    }

    /**
     * Closes the emoji board when the keyboard takes its place, and unselects the emoji button.
     */
    public void setOnEmojiBtn() {
        emojiBoard.setVisibility(GONE);
        emojiButton.setSelected(false);
    }

    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editor.getWindowToken(), 0);
    }

    public interface PanelListener {
        /**
         * @param content the text in the editor
         * @param type    TYPE_LIVE or TYPE_KTV
         */
        void onSendClick(String content, int type);

        /**
         * @param visibility the emoji board's visibility after a change
         */
        void isEmojiBoard(int visibility);
    }
}
