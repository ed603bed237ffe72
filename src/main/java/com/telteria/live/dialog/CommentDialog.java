/*
 * Bottom dialog that lists a video's comments page by page, where each row loads its own replies,
 * and that offers posting, liking and deleting through request methods the row adapter and
 * listeners call back into. Every request builds a string map and sends it as JSON through the
 * shared Retrofit client with the app's scheduler and exception transformers. The result goes to a
 * separate observer class that holds this dialog. Those observers and listeners read and write the
 * package-visible fields directly, so commentCount, the adapters and the title view are shared
 * state. Dragging down from the top of the list pulls the dialog down and can close it.
 */
package com.telteria.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.AppApplication;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.ListCommentBean;
import com.telteria.live.bean.entity.ListReplyBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.RetrofitClient;

public class CommentDialog extends Dialog {

    private final View rootView;
    /**
     * Total shown in the title; it starts from the caller's value and is raised by
     * CommentAddListener.
     */
    long commentCount;
    /**
     * Null until the first successful comment load, when CommentLoadCallback creates it and
     * attaches it to recyclerView.
     */
    BaseListAdapter commentAdapter;
    /**
     * Replaced by every reply load, so it refers to the adapter of whichever row's replies arrived
     * last.
     */
    BaseListAdapter replyAdapter;
    Context context;
    /**
     * Last move delta in pixels; on release a positive value means the finger was still moving
     * down.
     */
    float dragOffset = 0;
    private ScrollView scrollView;
    float touchStartY;
    RecyclerView recyclerView;
    final TextView emptyMessage;
    final TextView titleView;
    /**
     * Starts at 1, is incremented by load-more and stepped back when a request fails; refresh is
     * disabled, so it is never reset to 1.
     */
    private int page = 1;
    /**
     * Sent with every page request; load-more changes page but never this size.
     */
    private int pageSize = 20;

    public CommentDialog(Context context, String userId, String videoId, long commentCount, CommentChangeCallback callback) {
        super(context, R.style.CommentDialogStyle);
        this.context = context;
        this.commentCount = commentCount;
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        recyclerView = (RecyclerView) findViewById(R.id.dialog_recyclerview);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.dialog_refresh);
        emptyMessage = (TextView) findViewById(R.id.dialog_msg);
        // Decided from the caller's count, not from the loaded list; CommentAddListener hides it
        // after a post.
        emptyMessage.setVisibility(commentCount == 0 ? View.VISIBLE : View.GONE);
        titleView = (TextView) findViewById(R.id.dialog_title);
        titleView.setText(this.commentCount + "条评论");
        CommentDialog dialog = this;
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        // Opens the input in its non-reply form. It passes false and four empty strings where a
        // reply passes true, the comment id, a "回复" prompt and the commenter's id, and the posted
        // comment comes back through CommentAddListener.
        findViewById(R.id.dialog_edit).setOnClickListener(v -> new CommentInputDialog(
                context,
                false,
                videoId,
                "",
                "",
                "",
                "",
                new CommentAddListener(dialog, callback)
        ));

        refreshLayout.setEnableRefresh(false);
        // The page is bumped before the request and finishLoadMore runs at once without waiting
        // for the response; a failed request steps the page back so it is asked for again.
        refreshLayout.setOnLoadMoreListener(loadMore -> {
            dialog.page++;
            dialog.getListComment(userId, videoId);
            loadMore.finishLoadMore();
        });
        // First request, with page still 1.
        getListComment(userId, videoId);
    }

    /**
     * anchorId is not sent; it travels to CommentLoadCallback as its key, which rows use for reply
     * requests and the author check.
     */
    private void getListComment(String anchorId, String videoId) {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // 1 with a non-empty token, else 0; reply lists send the same flag.
        map.put("loginType", String.valueOf(isLogin() ? 1 : 0));
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // doOnError undoes the load-more increment. On the first load a failure drops page to 0,
        // so the next load-more asks for page 1 again.
        RetrofitClient.getInstance().create(LiveApiService.class).listComment(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnError(e -> page--)
                .subscribe(new CommentLoadCallback(this, anchorId, videoId));
    }


    /**
     * page and pageSize come from the row's own arrays, so each row pages independently;
     * ReplyLoadCallback binds the response to that row's reply list and "more" views.
     */
    final void getListCommentItem(ListCommentBean.CommentListBean bean, String anchorId, String videoId, int page, int pageSize, final RecyclerView replyRcView, TextView moreNum, LinearLayout more) {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", bean.getId());
        map.put("videoId", videoId);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("loginType", String.valueOf(isLogin() ? 1 : 0));
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).listReply(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new ReplyLoadCallback(this, bean, moreNum, more, anchorId, videoId, replyRcView));
    }

    /**
     * Logged in means the application's current token is non-empty; this gates liking, the row
     * actions and the loginType field.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(AppApplication.getIntent().getToken());
    }

    /**
     * Only the id is sent; DeleteCommentCallback gets this dialog and the id to act on the result.
     */
    final void deleteComment(String commentId) {
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .deleteComment(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DeleteCommentCallback(this, commentId));
    }

    /**
     * Only replyId goes into the request; of the other arguments, only the adapter and the parent
     * comment reach DeleteReplyCallback.
     */
    final void deleteReply(ListCommentBean.CommentListBean bean, String anchorId, String replyId, String videoId, RecyclerView replyRcView, LinearLayout more, TextView moreNum, BaseListAdapter adapter) {
        Map<String, String> map = new HashMap<>();
        map.put("replyId", replyId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).deleteReply(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DeleteReplyCallback(this, adapter, replyId, bean));
    }

    /**
     * Runs after the click has already toggled the checkbox. The request carries only the comment
     * id as targetId, and LikeCommentCallback gets the checkbox and count view to update.
     */
    final void likeComment(ListCommentBean.CommentListBean bean, CheckBox cb_like, TextView tv_likeNum) {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", bean.getId());
        final RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).likeComment(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LikeCommentCallback(this, bean, cb_like, tv_likeNum));
    }

    /**
     * Same as likeComment, but for a reply and through its own endpoint.
     */
    final void likeReply(ListReplyBean.ReplyListBean bean, CheckBox cb_like, TextView tv_likeNum) {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", bean.getId());
        final RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).likeReply(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new LikeReplyCallback(this, bean, cb_like, tv_likeNum));
    }

    // Dragging the dialog down while the list is at the top pulls it down and closes it on release
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // touchStartY is reset on each move, so dragOffset is the delta since the previous
                // move event, not the total drag (the part that scrolled the content included).
                dragOffset = ev.getY() - touchStartY;
                touchStartY = ev.getY();
                // Pulls only when the inner scroll view is at its top and the finger moved down,
                // so ordinary scrolling is untouched.
                if (scrollView.getScrollY() == 0 && dragOffset > 0) {
                    ((View) rootView.getParent()).scrollBy(0, -(int) dragOffset);
                    if (((View) rootView.getParent()).getScrollY() > 100) {
                        ((View) rootView.getParent()).scrollTo(0, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Closes only if the content was pulled down a quarter of its height and the last
                // move was still downward; it always returns to rest afterwards.
                if (((View) rootView.getParent()).getScrollY() < -rootView.getHeight() / 4) {
                    if (dragOffset > 0) dismiss();
                }
                ((View) rootView.getParent()).scrollTo(0, 0);
                break;
        }
        // Always passed on, so the list and buttons still receive every event while dragging.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called by CommentAddListener after a new comment is inserted.
     */
    public interface CommentChangeCallback {
        void changeData();
    }

}
