/*
 * Last step of the contact load: closes the progress dialog, then either looks the contacts up on
 * the server or shows the empty state and ends the refresh.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

class ContactsConsumer implements Consumer<List<String>> {
    private final CallHistoryAct activity;

    public ContactsConsumer(CallHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<String> list) {
        activity.dismissDialog();
        // Expects two joined strings, names then numbers, as ContactsToNumbersFunction builds; its
        // empty list for no contacts takes the else branch, and ["", ""] takes the inner one.
        if (list != null && list.size() == 2) {
            if (!StringUtils.isNullString(list.get(0)) && !StringUtils.isNullString(list.get(1))) {
                activity.getPhoneLinkManList(list.get(0), list.get(1));
            } else {
                activity.complete();
                activity.isEmpty();
            }
        } else {
            activity.isEmpty();
            activity.complete();
        }
    }
}
