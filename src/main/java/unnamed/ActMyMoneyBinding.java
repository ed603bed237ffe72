package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.model.MoneyModel;

/**
 * Holds the views of act_my_money: the amount texts and the rows and entries of the wallet
 * summary. The subclass binds them to the MoneyModel.
 */
public abstract class ActMyMoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextView beansTitleView;
    @NonNull
    public final TextView giftTitleView;
    @NonNull
    public final TextView inviteTitleView;
    @NonNull
    public final TextView consumeBeansTitleView;
    @NonNull
    public final TextView familyRow;
    @NonNull
    public final TextView consumeRow;
    @NonNull
    public final LinearLayout liveRow;
    @NonNull
    public final LinearLayout familyTitleView;
    @NonNull
    public final LinearLayout consumeStarTitleView;
    @NonNull
    public final LinearLayout beansLabelView;
    @NonNull
    public final TextView giftLabelView;
    @NonNull
    public final TextView consumeBeansLabelView;
    @NonNull
    public final TextView familyContainer;
    @NonNull
    public final TextView liveContainer;
    @NonNull
    public final TextView inviteContainer;
    @NonNull
    public final TextView consumeContainer;
    @NonNull
    public final TextView beansValueView;
    @NonNull
    public final TextView giftValueView;
    @Bindable
    protected MoneyModel viewModel;

    protected ActMyMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView beansTitleView
        , TextView giftTitleView
        , TextView inviteTitleView
        , TextView consumeBeansTitleView
        , TextView familyRow
        , TextView consumeRow
        , LinearLayout liveRow
        , LinearLayout familyTitleView
        , LinearLayout consumeStarTitleView
        , LinearLayout beansLabelView
        , TextView giftLabelView
        , TextView consumeBeansLabelView
        , TextView familyContainer
        , TextView liveContainer
        , TextView inviteContainer
        , TextView consumeContainer
        , TextView beansValueView
        , TextView giftValueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beansTitleView = beansTitleView;
        this.giftTitleView = giftTitleView;
        this.inviteTitleView = inviteTitleView;
        this.consumeBeansTitleView = consumeBeansTitleView;
        this.familyRow = familyRow;
        this.consumeRow = consumeRow;
        this.liveRow = liveRow;
        this.familyTitleView = familyTitleView;
        this.consumeStarTitleView = consumeStarTitleView;
        this.beansLabelView = beansLabelView;
        this.giftLabelView = giftLabelView;
        this.consumeBeansLabelView = consumeBeansLabelView;
        this.familyContainer = familyContainer;
        this.liveContainer = liveContainer;
        this.inviteContainer = inviteContainer;
        this.consumeContainer = consumeContainer;
        this.beansValueView = beansValueView;
        this.giftValueView = giftValueView;
    }

    public abstract void setViewModel(@Nullable MoneyModel viewModel);
}
