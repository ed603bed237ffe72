package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts on sale in the gift panel.
 */
public class CommodityBean {

    private List<CommodityListBean> commodityList;

    public List<CommodityListBean> getCommodityList() {
        if (commodityList == null) {
            commodityList = new ArrayList<>();
        }
        return commodityList;
    }

    public static class CommodityListBean {

        private String id;
        private String giftName;
        private String giftUrl;
        private String giftUrlExt;
        private String giftPrice;
        private int giftType;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getGiftName() {
            return giftName == null ? "" : giftName;
        }

        public String getGiftUrl() {
            return giftUrl == null ? "" : giftUrl;
        }

        public String getGiftUrlExt() {
            return giftUrlExt == null ? "" : giftUrlExt;
        }

        public String getGiftPrice() {
            return giftPrice == null ? "" : giftPrice;
        }

        public int getGiftType() {
            return giftType;
        }
    }
}
