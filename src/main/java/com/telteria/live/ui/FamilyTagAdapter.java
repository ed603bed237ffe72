/*
 * Supplies one TextView per tag string to the flow layout, inflated from layout_flow_text with the
 * tag as its text.
 */
package com.telteria.live.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.view.flow.FlowLayout;
import com.telteria.live.view.flow.TagAdapter;

import java.util.List;

class FamilyTagAdapter extends TagAdapter<String> {

    final AddFamilyTagAct activity;
    final LayoutInflater inflater;

    FamilyTagAdapter(AddFamilyTagAct activity, List list, LayoutInflater inflater) {
        super(list);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflates against binding.tagFlowLayout with attachToRoot false, so layout params come
        // from that parent while the view is returned unattached for the caller to add.
        TextView mTv=(TextView)inflater.inflate(R.layout.layout_flow_text,
                activity.binding.tagFlowLayout, false);
        mTv.setText(s);
        return mTv;
    }
}
