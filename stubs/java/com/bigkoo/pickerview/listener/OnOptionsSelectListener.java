// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): told the picked option's
// index in each of the (up to three) option columns; unused columns report 0.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
