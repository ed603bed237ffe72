/*
 * Turns contacts into a two-item list: the kept names joined, then the kept numbers joined, each
 * entry followed by a comma, for ContactsConsumer to check.
 */
package com.telteria.live.ui;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.utils.ContactUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class ContactsToNumbersFunction implements Function<List<ContactUtils.ContactBean>, List<String>> {
    private final CallHistoryAct activity;

    public ContactsToNumbersFunction(CallHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public List<String> apply(List<ContactUtils.ContactBean> contactsList) {
        List<String> list = new ArrayList<>();
        // No contacts gives an empty list, not two empty strings, so the consumer sees a size
        // other than two.
        if (contactsList == null || contactsList.size() == 0) return list;
        StringBuffer nameBuffer = new StringBuffer();
        StringBuffer numbersBuffer = new StringBuffer();
        UserInfo user = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        // Without a saved user a new UserInfo is used, so the loop below still runs.
        if (user == null) user = new UserInfo();
        String phone = user.getPhoneNumber();
        for (ContactUtils.ContactBean contactBean : contactsList) {
            // Skips contacts missing a name or a number and the user's own number; a name and its
            // number are always appended together, so their positions line up.
            if (!StringUtils.isNullString(contactBean.getName()) && !StringUtils.isNullString(contactBean.getNum()) && !contactBean.getNum().equals(phone)) {
                nameBuffer.append(contactBean.getName());
                nameBuffer.append(",");
                numbersBuffer.append(contactBean.getNum());
                numbersBuffer.append(",");
            }
        }
        // Example: contacts (X, 111) and (Y, 222) give ["X,Y,", "111,222,"], with a trailing
        // comma; if none pass the filter both strings are empty.
        list.add(nameBuffer.toString());
        list.add(numbersBuffer.toString());
        return list;
    }
}
