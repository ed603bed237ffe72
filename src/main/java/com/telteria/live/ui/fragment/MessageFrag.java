package com.telteria.live.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.AppApplication;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.utils.CountEntity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.MessageModel;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import unnamed.FragMessageBinding;

public class MessageFrag extends BaseFragment<FragMessageBinding, MessageModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_message;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        // The emitted entity is ignored; showCounts reads the application's CountEntity instead.
        viewModel.newAddCount.observe(this, countEntity -> showCounts());
    }

    @Override
    public void initData() {
        viewModel.setToolbar();
        initConversationList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawn first from the counts already held, so the badges show before the count request
        // answers.
        showCounts();
        if (isLogin(false)) {
            viewModel.getNewAddCount();
        }
    }

    /**
     * Counts are read again on every resume and answer so the badges follow changes made on
     * other screens. A count of zero or less hides its badge.
     */
    private void showCounts() {
        CountEntity countEntity = AppApplication.getInstance().getCountEntity();
        if (countEntity.getNewAddFamilyApplyCount() > 0) {
            binding.unCountView.setVisibility(View.VISIBLE);
            // The family application count fills rcUnreadMessage, and the fans count below fills
            // unCountText.
            binding.rcUnreadMessage.setText(StringUtils.toString(countEntity.getNewAddFamilyApplyCount()));
        } else {
            binding.unCountView.setVisibility(View.GONE);
        }


        if (countEntity.getNewAddFansCount() > 0) {
            binding.fansView.setVisibility(View.VISIBLE);
            binding.unCountText.setText(StringUtils.toString(countEntity.getNewAddFansCount()));
        } else {
            binding.fansView.setVisibility(View.GONE);
        }

    }

    /**
     * 融云消息会话列表
     */
    private void initConversationList() {
        // Built through Fragment.instantiate from the class name, then cast back to
        // ConversationListFragment.
        ConversationListFragment fragment = (ConversationListFragment) ConversationListFragment.instantiate(getActivity(), ConversationListFragment.class.getName());
        // The URI host is this app's package name, and the path is conversationlist, with one
        // query parameter for each listed conversation type.
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//设置公共服务号会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话非聚合显示
                .build();
        fragment.setUri(uri);
        // Added through the activity's fragment manager, not a child manager, so the list belongs
        // to the activity and is placed in R.id.subconversationlist.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.subconversationlist, fragment);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state. In that case, the transaction can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
