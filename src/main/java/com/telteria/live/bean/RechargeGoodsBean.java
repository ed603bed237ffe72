/*
 * Describes one recharge option (id, type, name, star amount and price in fen) and can be passed
 * between Android components as a Parcelable. The two text fields are derived: their getters
 * recompute them from goodsPrice and goodsStarAmount on every call and store the result.
 * writeToParcel therefore sends whatever text was last computed or set. Parceling writes and reads
 * the eight fields in one fixed order.
 */
package com.telteria.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telteria.live.baseutilslib.utils.StringUtils;

public class RechargeGoodsBean implements Parcelable {
    private String id;
    /**
     * 充值档位类型
     */
    private int rechargeType;
    /**
     * 商品Name
     */
    private String goodsName;
    /**
     * 商品星数
     */
    private int goodsStarAmount;
    /**
     * 商品价格 单位(分)
     */
    private int goodsPrice;
    private String goodsPriceText;
    private String goodsStarAmountText;
    private String buyName;

    public void setGoodsPriceText(String goodsPriceText) {
        // A value set here is replaced the next time getGoodsPriceText runs; it reaches a parcel
        // only if the parcel is written before that call.
        this.goodsPriceText = goodsPriceText==null?"":goodsPriceText;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getGoodsName() {
        return goodsName==null?"":goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName==null?"":goodsName;
    }

    public int getGoodsStarAmount() {
        return goodsStarAmount;
    }

    public void setGoodsStarAmount(int goodsStarAmount) {
        this.goodsStarAmount = goodsStarAmount;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsPriceText() {
        // Zero gets a fixed two-decimal string. Any other amount is scaled by 0.01 and
        // concatenated as a double, so 100 gives "￥1.0" and 600 gives "￥6.0".
        if (goodsPrice == 0) {
            goodsPriceText = "￥0.00";
        } else {
            goodsPriceText = "￥" + ((double) goodsPrice * 0.01);
        }
        return goodsPriceText;
    }

    public String getGoodsStarAmountText() {
        // StringUtils.toString converts the int. The result is kept in the field so that a later
        // parcel carries it.
        goodsStarAmountText = StringUtils.toString(goodsStarAmount);
        return goodsStarAmountText;
    }

    public String getBuyName() {
        return buyName == null ? "" : buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName == null ? "" : buyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the reads in the Parcel constructor exactly; adding
        // a field means changing both at the same position.
        dest.writeString(this.id);
        dest.writeInt(this.rechargeType);
        dest.writeString(this.goodsName);
        dest.writeInt(this.goodsStarAmount);
        dest.writeInt(this.goodsPrice);
        dest.writeString(this.goodsPriceText);
        dest.writeString(this.goodsStarAmountText);
        dest.writeString(this.buyName);
    }

    public RechargeGoodsBean() {
    }

    protected RechargeGoodsBean(Parcel in) {
        // CREATOR uses this constructor to rebuild an instance. Strings read back here skip the
        // setters' null handling and go straight into the fields.
        this.id = in.readString();
        this.rechargeType = in.readInt();
        this.goodsName = in.readString();
        this.goodsStarAmount = in.readInt();
        this.goodsPrice = in.readInt();
        this.goodsPriceText = in.readString();
        this.goodsStarAmountText = in.readString();
        this.buyName = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to create
     * single instances and arrays.
     */
    public static final Parcelable.Creator<RechargeGoodsBean> CREATOR = new Parcelable.Creator<RechargeGoodsBean>() {
        @Override
        public RechargeGoodsBean createFromParcel(Parcel source) {
            return new RechargeGoodsBean(source);
        }

        @Override
        public RechargeGoodsBean[] newArray(int size) {
            return new RechargeGoodsBean[size];
        }
    };
}
