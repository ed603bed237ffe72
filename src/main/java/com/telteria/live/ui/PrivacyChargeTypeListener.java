/*
 * Applies a choice from RoomChargeDialog to the privacy view model. The type given at construction
 * selects which field receives the value.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.dialog.RoomChargeDialog;

class PrivacyChargeTypeListener implements RoomChargeDialog.ChargeTypeListener {
    final LivePrivacyAct activity;
    final Integer type;
    PrivacyChargeTypeListener(LivePrivacyAct act, Integer type) { activity = act; this.type = type; }
    @Override
    public void chargeType(String chargeType) {
        // Blank choices change nothing; the field takes up to nine digits, which parseInt reads.
        if (!StringUtils.isNullString(chargeType)) {
            // Type 0 stores the parsed value in chargeType, and any other type stores it in
            // pswType.
            if (type.intValue() == 0) { activity.viewModel.chargeType = Integer.parseInt(chargeType); }
            else if (!StringUtils.isNullString(chargeType)) {
                // With type 1, "3" sets the status text and pswType to 3, while "0" sets pswType
                // to 0 and leaves the status text unchanged.
                if (Integer.parseInt(chargeType) != 0) { activity.viewModel.statusText.set("已设置"); }
                activity.viewModel.pswType = Integer.parseInt(chargeType);
            }
        }
    }
}
