/*
 * Lists the members of one family, paging through FamilyMemberModel and reacting to its events.
 * Tapping a member opens MemberInfoDialog only when the stored user belongs to the family on
 * screen. The dialog calls back lookOver, which opens either FamilyUserControlDialog or the
 * member's author page. Tapping a head opens that page directly, and flagEvent tells the refresh
 * layout whether more pages exist.
 */
package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.bean.entity.ChatRoomUserInfoEntity;
import com.telteria.live.bean.entity.FamilyUserEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.dialog.FamilyUserControlDialog;
import com.telteria.live.dialog.MemberInfoDialog;
import com.telteria.live.model.FamilyMemberModel;
import unnamed.FamilyMemberBinding;

public class FamilyMemberAct extends BaseActivity<FamilyMemberBinding, FamilyMemberModel> implements MemberInfoDialog.LookOverListener {
    private String familyId;

    @Override
    public void initParam() {
        super.initParam();
        // Requires the intent to carry extras; a missing "familyId" key becomes an empty string.
        familyId = getIntent().getExtras().getString("familyId", "");
    }

    @Override
    public void initData() {
        super.initData();
        // The id is set on the model before setToolbar and the first list request, so both of them
        // use it.
        viewModel.familyId.set(familyId);
        viewModel.setToolbar();
        viewModel.getFamilyUserList();

        binding.searchInput.setOnEditorActionListener(new FamilyMemberSearchListener(this));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadMoreEnabled.addOnPropertyChangedCallback(new FamilyMemberRefreshCallback(this));
        viewModel.refreshing.addOnPropertyChangedCallback(new FamilyMemberLoadMoreCallback(this));

        viewModel.userClickEvent.observe(this, entity -> {
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            // The dialog is offered only when a stored user exists, this screen has a family id,
            // and the two family ids match; otherwise the tap does nothing.
            if (userInfo != null && !StringUtils.isNullString(familyId)) {
                if (userInfo.getFamilyId().equals(familyId)) {
                    showUserDialog(entity);
                }
            }
        });

        viewModel.headClickEvent.observe(this, s -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", s);
            startActivity(VideoAuthorAct.class, bundle);
        });

        viewModel.flagEvent.observe(this, aBoolean -> {
            // true marks the list as finished so load-more stops; false clears that mark so later
            // pages can load again.
            if (aBoolean) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.setNoMoreData(false);
            }
        });

    }

    final void isEmpty() {
        // A null or empty member list shows the empty state with the no-data text; anything else
        // shows the content.
        if (viewModel.users == null || viewModel.users.size() <= 0) {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        } else {
            showContent();
        }
    }

    /**
     * 点击用户弹出会话框
     */
    private void showUserDialog(FamilyUserEntity data) {
        MemberInfoDialog dialog = new MemberInfoDialog(this, data.getUserId(),viewModel.familyId.get(),data.getMemberType());
        dialog.setLookOverCallBack(this);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    @Override
    public void lookOver(ChatRoomUserInfoEntity info, boolean b) {
        if (b) {
            UserInfo user = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            if (user == null) {
                user = new UserInfo();
            }
            // The member type comes from the last value of userClickEvent, so this relies on a
            // member click having opened the dialog first. With no stored user, a blank UserInfo
            // supplies the join flag.
            FamilyUserControlDialog dialog = new FamilyUserControlDialog(this,viewModel.userClickEvent.getValue().getMemberType(),user.getJoinFamilyFlag(),viewModel.familyId.get(),info.getUserId(), new FamilyIdentityListener(this));
            dialog.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", info.getUserId());
            startActivity(VideoAuthorAct.class, bundle);
        }
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        // The refresh layout is the view handed to the base class.
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_family_member;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
