/*
 * One page of a guide pager. It inflates the layout whose id arrives in the "layoutId" argument.
 * When "index" is the last of "count" pages, it stores GUIDE_SHOWN as true through SpUtils. The
 * flag is written as soon as the last page's view is created, which a pager may do before the user
 * swipes to that page.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.utils.AppConstants;

public class PageFragment extends Fragment {
    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set before the view is created; null arguments would throw here.
        Bundle args = getArguments();
        int pageIndex = args.getInt("index");
        int layoutId = args.getInt("layoutId");
        int count = args.getInt("count");
        // Inflated with a null parent, so the layout's root layout params are not resolved against
        // a container.
        rootView = inflater.inflate(layoutId, null);

        // Example: with count 3, only the page at index 2 stores the flag.
        if (pageIndex == count - 1) {
            SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        }

        return rootView;
    }

}
