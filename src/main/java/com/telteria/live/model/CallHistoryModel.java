/*
 * Gives a data-bound RecyclerView its item list, its item layout binding and its adapter; the list
 * starts empty and nothing in this class adds to it.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.telteria.live.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CallHistoryModel extends ToolbarViewModel{

    /**
     * Typed as Object so any model that item_family_user accepts can be added, and as an
     * ObservableArrayList so changes reach the bound adapter.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    // 2 is the data binding variable id of the item layout
    public ItemBinding<Object> itemBinding = ItemBinding.of(2, R.layout.item_family_user);
    public final BindingRecyclerViewAdapter<Object> adapter = new BindingRecyclerViewAdapter<>();

    public CallHistoryModel(@NonNull Application application) {
        super(application);
    }
}
