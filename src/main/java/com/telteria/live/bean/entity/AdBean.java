package com.telteria.live.bean.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home banner ads.
 */
public class AdBean {

    private List<ListAdBean> listAd;

    public List<ListAdBean> getListAd() {
        if (listAd == null) {
            listAd = new ArrayList<>();
        }
        return listAd;
    }

    public static class ListAdBean {

        private String adImgUrl;
        private String adName;
        private String adUrl;
        private String adRemark;

        public String getAdImgUrl() {
            return adImgUrl == null ? "" : adImgUrl;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public String getAdUrl() {
            return adUrl == null ? "" : adUrl;
        }

        public String getAdRemark() {
            return adRemark == null ? "" : adRemark;
        }
    }
}
