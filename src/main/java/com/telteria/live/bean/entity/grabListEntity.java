/*
 * Holds a list of grab records, each with packet and grabber IDs, grabber name, head image URL,
 * amount and time. getGrabList creates and stores an empty list on first call, so it never returns
 * null.
 */
package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class grabListEntity {


    private List<GrabListBean> grabList;

    public List<GrabListBean> getGrabList() {
        if (grabList == null) {
            grabList = new ArrayList<>();
        }
        return grabList;
    }

    public void setGrabList(List<GrabListBean> grabList) {
        this.grabList = grabList;
    }

    /**
     * Has getters only; each String getter returns an empty string for a null field, and
     * grabAmount defaults to 0.
     */
    public static class GrabListBean {

        private String packetId;
        private String grabberId;
        private String grabberName;
        private String headUrl;
        private int grabAmount;
        private String grabTime;

        public String getPacketId() {
            return packetId == null ? "" : packetId;
        }



        public String getGrabberId() {
            return grabberId == null ? "" : grabberId;
        }


        public String getGrabberName() {
            return grabberName == null ? "" : grabberName;
        }



        public String getHeadUrl() {
            return headUrl == null ? "" : headUrl;
        }


        public int getGrabAmount() {
            return grabAmount;
        }



        public String getGrabTime() {
            return grabTime == null ? "" : grabTime;
        }


    }
}
