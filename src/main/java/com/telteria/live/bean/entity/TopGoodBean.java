package com.telteria.live.bean.entity;

/**
 * The goods a user pins on top.
 */
public class TopGoodBean {

    private TopGoodsBean topGoods;

    public TopGoodsBean getTopGoods() {
        return topGoods;
    }

    public static class TopGoodsBean {

        private String goodsPicture;
        private String goodsLinkUrl;

        public String getGoodsPicture() {
            return goodsPicture == null ? "" : goodsPicture;
        }

        public String getGoodsLinkUrl() {
            return goodsLinkUrl == null ? "" : goodsLinkUrl;
        }
    }
}
