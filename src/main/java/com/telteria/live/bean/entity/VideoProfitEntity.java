/*
 * Describes one video's earnings row, built from JSON by objectFromData. The total getter clamps
 * bad values, and the text getter formats that clamped total through AppUtils.star2W.
 */
package com.telteria.live.bean.entity;

import com.google.gson.Gson;
import com.telteria.live.utils.AppUtils;

public class VideoProfitEntity {

    private String id;
    private String videoDes; //视频文描
    private String videoCover;//封面
    private String createTime; //创建时间
    private Long totalStar; //累计打赏
    private String totalStarText; //累计打赏-处理过后的数据

    /**
     * Creates a new Gson on each call; a null input yields null and malformed JSON throws
     * JsonSyntaxException.
     */
    public static VideoProfitEntity objectFromData(String str) {

        return new Gson().fromJson(str, VideoProfitEntity.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoDes() {
        return videoDes;
    }

    public void setVideoDes(String videoDes) {
        this.videoDes = videoDes;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getTotalStar() {
        // Null and negative totals both read as 0, e.g. -5 gives 0 and 120 gives 120; the mixed
        // Long/int ternary unboxes, which is safe only because the null test runs first.
        return this.totalStar == null ? 0 : (this.totalStar >= 0 ? this.totalStar : 0);
    }

    public void setTotalStar(Long totalStar) {
        this.totalStar = totalStar;
    }

    /**
     * Recomputes and overwrites the field on every call, so a text value from the JSON is replaced
     * by one derived from the clamped total.
     */
    public String getTotalStarText() {
        totalStarText = AppUtils.star2W(getTotalStar());
        return totalStarText;
    }
}
