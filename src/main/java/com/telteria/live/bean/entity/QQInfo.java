/*
 * Wraps a list of QQBean entries; the getter creates and stores an empty list on first read, so
 * callers never get null and their edits persist.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.bean.QQBean;

import java.util.ArrayList;
import java.util.List;

public class QQInfo {
    private List<QQBean> QQ;

    public List<QQBean> getQQ() {
        if (QQ == null) {
            QQ = new ArrayList<>();
        }
        return QQ;
    }

    public void setQQ(List<QQBean> QQ) {
        this.QQ = QQ;
    }
}
