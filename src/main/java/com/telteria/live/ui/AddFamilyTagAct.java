/*
 * Edits a comma-separated tag string. The incoming tag extra is split into a list, which is shown
 * in a flow layout when it is non-empty. On back press the list is joined with commas again and
 * sent through EventBus2 under the token tags. The input is capped at eight characters, and adding
 * and clicking tags are handled by separate listener classes that work on this activity.
 */
package com.telteria.live.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.view.flow.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AddFamilyTagBinding;
import unnamed.EventBus2;

public class AddFamilyTagAct extends BaseActivity<AddFamilyTagBinding, ToolbarViewModel> {

    private String tag;
    List<String> tags = new ArrayList<>();
    TagAdapter tagAdapter;

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null && getIntent().getExtras() != null) {
            tag = getIntent().getExtras().getString("tag");
            if (!StringUtils.isNullString(tag)) {
                // A single tag without a comma becomes a one-element list; a missing or
                // null-string extra leaves the list empty.
                if (tag.contains(",")) {
                    String string[] = tag.split(",");
                    tags.addAll(Arrays.asList(string));
                } else {
                    tags.add(tag);
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("添加标签");
        InputFilter[] filters = {new InputFilter.LengthFilter(8)};
        binding.tagInput.setFilters(filters);
        binding.titleText.setOnClickListener(new AddTagClickListener(this));
        setData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StringBuffer tag = new StringBuffer();
        if (tags.size() > 0) {
            // Commas go only between entries, so [a, b] becomes a,b, and an empty list sends an
            // empty string.
            for (int i = 0; i < tags.size(); i++) {
                tag.append(tags.get(i));
                if (i != tags.size() - 1) {
                    tag.append(",");
                }
            }
        }
        EventBus2.getDefault().send(tag.toString(), "tags");
        finish();
    }

    final void setData() {
        // With no initial tags the adapter is never created, so tagAdapter stays null here.
        if (tags == null || tags.size() == 0) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        tagAdapter = new FamilyTagAdapter(this, tags, layoutInflater);
        binding.tagFlowLayout.setAdapter(tagAdapter);
        binding.tagFlowLayout.setOnTagClickListener(new AddFamilyTagClickListener(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_add_family_tag;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
