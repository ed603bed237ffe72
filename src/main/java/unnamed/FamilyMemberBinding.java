/*
 * Abstract binding base for the act_family_member layout. It exposes the member list RecyclerView,
 * the search EditText and the SmartRefreshLayout around the list, plus a bindable
 * FamilyMemberModel. Static inflate and bind factories go through DataBindingUtil and fall back to
 * its default component when none is given; subclasses implement setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.FamilyMemberModel;

public abstract class FamilyMemberBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchInput;
    /**
     * Pull-to-refresh container, whose refresh and load-more commands are wired by
     * FamilyMemberBindingImpl.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected FamilyMemberModel viewModel;

    /**
     * The subclass passes the view instances found by mapBindings; FamilyMemberBindingImpl passes
     * localFieldCount 1 for the observed users list.
     */
    protected FamilyMemberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, EditText searchInput, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable FamilyMemberModel viewModel);

    @Nullable
    public FamilyMemberModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FamilyMemberBinding) DataBindingUtil.inflate(inflater, R.layout.act_family_member, root, attachToRoot, component);
    }

    @NonNull
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so the caller attaches the root.
        return (FamilyMemberBinding) DataBindingUtil.inflate(inflater, R.layout.act_family_member, null, false, component);
    }

    public static FamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FamilyMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from act_family_member.
        return (FamilyMemberBinding) bind(component, view, R.layout.act_family_member);
    }

}
