/*
 * Reverse half of a two-way text binding on LiveRoomBindingImpl: when the text in its roomCodeView
 * changes, the new text goes into the timeText observable field of the binding's current LiveMode.
 * The model is read from owner.mLiveMode on each change, not captured when the listener is built.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class LiveFieldBindingListener implements InverseBindingListener {
    final LiveRoomBindingImpl owner;

    LiveFieldBindingListener(LiveRoomBindingImpl binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of liveMode.timeText.get()
        //         is liveMode.timeText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.roomCodeView);
        // liveMode.timeText
        android.databinding.ObservableField<java.lang.String> liveModeTimeText = null;
        // liveMode != null
        boolean liveModeJavaLangObjectNull = false;
        // liveMode.timeText != null
        boolean liveModeTimeTextJavaLangObjectNull = false;
        // liveMode
        com.telteria.live.model.LiveMode liveMode = owner.mLiveMode;



        liveModeJavaLangObjectNull = (liveMode) != (null);
        if (liveModeJavaLangObjectNull) {


            liveModeTimeText = liveMode.timeText;

            liveModeTimeTextJavaLangObjectNull = (liveModeTimeText) != (null);
            if (liveModeTimeTextJavaLangObjectNull) {




                // Nothing is written if the model or timeText is null, so edits made before a
                // model is bound are dropped.
                liveModeTimeText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
