package com.telteria.live.bean.entity;

import java.util.List;

/**
 * One page of daily bill details.
 */
public class DailyDetailBillListEntity {

    private List<DailyDetailBean> list;

    public List<DailyDetailBean> getList() {
        return list;
    }
}
