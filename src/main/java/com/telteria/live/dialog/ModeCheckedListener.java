/*
 * Saves the environment chosen in EnvDialog's radio group as the int preference "mode", then
 * triggers a URL refresh and closes that dialog.
 */
package com.telteria.live.dialog;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.utils.AppConstants;

class ModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final EnvDialog panel;
    ModeCheckedListener(final EnvDialog panel){
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Ids map to 1, 2 and 3 in the same order EnvDialog reads them back; an unknown id writes
        // nothing but still refreshes and dismisses.
        switch (checkedId) {
            case R.id.dev:
                SpUtils.getInstance().put("mode", 1);
                break;
            case R.id.test:
                SpUtils.getInstance().put("mode", 2);
                break;
            case R.id.line:
                SpUtils.getInstance().put("mode", 3);
                break;
            default:
                break;
        }

        // Called only after the preference write, in every branch.
        AppConstants.refreshUrlAddress();

        panel.dialog.dismiss();
    }
}
