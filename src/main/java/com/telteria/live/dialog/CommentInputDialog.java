/*
 * Builds a text box at the bottom of the screen that posts either a new comment or a reply to an
 * existing comment, chosen by isReply. The constructor shows the dialog itself, so callers only
 * construct it. Send rejects empty text and routes to addComment or addReply, whose callbacks pass
 * the server's new item to listener and dismiss. The keyboard is requested on layout and hidden on
 * dismiss, and KeyboardVisibilityListener closes the dialog whenever the keyboard hides.
 */
package com.telteria.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.SoftKeyboardHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class CommentInputDialog extends Dialog {
    /**
     * Public so AddCommentCallback and AddReplyCallback can deliver results. It is declared raw,
     * so it gets a comment bean or a reply bean depending on which request ran.
     */
    public ResultListener listener;

    public CommentInputDialog(final Context context, boolean isReply, String videoId, String targetId, String replyPlaceholder, String commentId, String toUserId, ResultListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        // Full width and wrap-content height, pinned to the bottom by gravity.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // show() runs before the view lookups and listeners, so the dialog is already visible when
        // the constructor returns.
        show();
        final EditText editText = contentView
                .findViewById(R.id.dialog_edt);
        // Only replies replace the hint; a new comment keeps the layout's own hint.
        if (isReply) {
            editText.setHint(replyPlaceholder);
        }
        final CommentInputDialog dialog = this;
        findViewById(R.id.dialog_send).setOnClickListener(v -> {
            String replyContent = editText.getText().toString();
            // Only an empty string is refused; whitespace-only text passes and is sent.
            if (TextUtils.isEmpty(replyContent)) {
                ToastUtils.showShort("请输入评论！");
                return;
            }
            if (isReply) {
                dialog.addReply(videoId, targetId, replyContent, commentId, toUserId);
            } else {
                dialog.addComment(videoId, replyContent);
            }
        });
        // A global layout listener fires on every layout pass, not once, so focus and the keyboard
        // request repeat whenever the layout changes.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            if (editText != null) {

                editText.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.showSoftInput(editText, 0);

            }

        });
        // Any dismissal, including the one made by the success callbacks and the one made by
        // KeyboardVisibilityListener, hides the keyboard using the decor view's window token.
        setOnDismissListener(dialog1 -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
            }
        });
        // The context must be an Activity or this cast throws; from here on, a hidden keyboard
        // dismisses this dialog.
        SoftKeyboardHelper.setListener((Activity) context, new KeyboardVisibilityListener(this));
    }


    /**
     * Callers choose T to match the request: CommentListBean for comments, ReplyListBean for
     * replies.
     */
    public interface ResultListener<T> {
        void changeData(T result);
    }

    /**
     * 添加视频评论
     *
     * @param videoId    视频id
     * @param commentDes 评论信息
     */
    private void addComment(String videoId, String commentDes) {
        // The body is a JSON object with exactly two keys, videoId and commentDes, built from this
        // map.
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("commentDes", commentDes);
        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // A service is created from RetrofitClient.getInstance() on each send. The call passes
        // through both RxTransformers stages, and AddCommentCallback then receives the result or
        // error.
        RetrofitClient.getInstance().create(LiveApiService.class).addComment(jsonRequestBody).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new AddCommentCallback(this));
    }

    /**
     * 添加评论回复
     *
     * @param videoId      视频id
     * @param targetUserId 回复对象id
     * @param replyDes     回复内容
     * @param commentId    评论id
     */
    private void addReply(String videoId, String targetUserId, String replyDes, String commentId, String replyId) {
        // The argument names differ from the keys: targetUserId is sent as targetId and replyId as
        // toUserId. ReplyListAdapter passes a reply's id as targetId and that reply's author id as
        // toUserId.
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("targetId", targetUserId);
        map.put("replyDes", replyDes);
        map.put("commentId", commentId);
        map.put("toUserId", replyId);
        RequestBody jsonRequestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Same pipeline as addComment, ending in AddReplyCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).addReply(jsonRequestBody).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new AddReplyCallback(this));
    }

}
