/*
 * Wraps a list of LiverichList.ListRichListVOBean items whose getter never returns null.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class LiveListLiveBroadcasts {

    private List<LiverichList.ListRichListVOBean> listLiveBroadcasts;

    public List<LiverichList.ListRichListVOBean> getListLiveBroadcasts() {
        // Creates and stores an empty list on first read, so items a caller adds survive. After
        // setListLiveBroadcasts(null), the next read creates a new list.
        if (listLiveBroadcasts == null) {
            listLiveBroadcasts = new ArrayList<>();
        }
        return listLiveBroadcasts;
    }

    public void setListLiveBroadcasts(List<LiverichList.ListRichListVOBean> listLiveBroadcasts) {
        this.listLiveBroadcasts = listLiveBroadcasts;
    }
}
