/*
 * Reverse half of a two-way text binding on LiveRoomBindingImpl: each change to the text of its
 * timerText view is copied into the startTimeText field of the binding's LiveMode. That model is
 * looked up from owner.mLiveMode at the moment of the change.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class LiveStartTimeBindingListener implements InverseBindingListener {
    final LiveRoomBindingImpl owner;

    LiveStartTimeBindingListener(LiveRoomBindingImpl binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of liveMode.startTimeText.get()
        //         is liveMode.startTimeText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.timerText);
        // liveMode.startTimeText != null
        boolean liveModeStartTimeTextJavaLangObjectNull = false;
        // liveMode != null
        boolean liveModeJavaLangObjectNull = false;
        // liveMode.startTimeText
        android.databinding.ObservableField<java.lang.String> liveModeStartTimeText = null;
        // liveMode
        com.telteria.live.model.LiveMode liveMode = owner.mLiveMode;



        liveModeJavaLangObjectNull = (liveMode) != (null);
        if (liveModeJavaLangObjectNull) {


            liveModeStartTimeText = liveMode.startTimeText;

            liveModeStartTimeTextJavaLangObjectNull = (liveModeStartTimeText) != (null);
            if (liveModeStartTimeTextJavaLangObjectNull) {




                // Reached only when both the model and startTimeText exist; ObservableField.set
                // then notifies observers if the string reference differs.
                liveModeStartTimeText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
