/*
 * Observable source that reads the call history screen's device contacts and emits them as one
 * list, then completes.
 */
package com.telteria.live.ui;

import com.telteria.live.utils.ContactUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class ContactsSubscriber implements ObservableOnSubscribe<List<ContactUtils.ContactBean>> {
    private final CallHistoryAct activity;

    public ContactsSubscriber(CallHistoryAct activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ContactUtils.ContactBean>> emitter) throws Exception {
        // An exception thrown while reading reaches the subscriber as an error, since subscribe
        // may throw.
        List<ContactUtils.ContactBean> contactsList = ContactUtils.getContactsList(activity);
        emitter.onNext(contactsList);
        emitter.onComplete();
    }
}
