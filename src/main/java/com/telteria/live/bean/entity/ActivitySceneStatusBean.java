/*
 * Holds one activity scene's status as strings. Getters and setters turn null into a default: ""
 * for most fields, "0" for nowHp and "1" for level. getLevelName builds a Chinese stage label from
 * the level field, and clone gives a field-by-field copy.
 */
package com.telteria.live.bean.entity;

import com.telteria.live.baseutilslib.utils.StringUtils;

/**
 * 活动场景状态
 */
public class ActivitySceneStatusBean implements Cloneable {
	// 场景标识
	private String sceneFlag;
	// 直播间编号
	private String roomCode;
	// 场景编号
	private String sceneCode;
	// 当前血量
	private String nowHp;
	// 等级
	private String level;
	// 开始时间
	private String startTime;
	// 等级名称
	private String levelName;

	/**
	 * Index i holds the Chinese numeral for i, from 0 through 10, so a single-digit level indexes
	 * straight into it.
	 */
	char [] numArray = {'零','一','二','三','四','五','六','七','八','九','十'};

	public String getLevelName() {
		if(StringUtils.isNullString(level)){
			return "第一关";
		}
		// Any level of two or more characters maps to 第十关. Otherwise the one digit indexes
		// numArray, e.g. "3" gives 第三关 and "0" gives 第零关.
		if (level.toCharArray().length > 1){
			return "第十关";
		}
		return "第"+numArray[Integer.parseInt(level)]+"关";
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName == null ? "" : levelName;
	}

	public String getSceneFlag() {
		return sceneFlag == null ? "" : sceneFlag;
	}

	public void setSceneFlag(String sceneFlag) {
		this.sceneFlag = sceneFlag == null ? "" : sceneFlag;
	}

	public String getRoomCode() {
		return roomCode == null ? "" : roomCode;
	}

	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode == null ? "" : roomCode;
	}

	public String getSceneCode() {
		return sceneCode == null ? "" : sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode == null ? "" : sceneCode;
	}

	public String getNowHp() {
		return nowHp == null ? "0" : nowHp;
	}

	public void setNowHp(String nowHp) {
		this.nowHp = nowHp == null ? "0" : nowHp;
	}

	public String getLevel() {
		return level == null ? "1" : level;
	}

	public void setLevel(String level) {
		this.level = level == null ? "1" : level;
	}

	public String getStartTime() {
		return startTime == null ? "" : startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime == null ? "" : startTime;
	}

	@Override
	public ActivitySceneStatusBean clone() {
		ActivitySceneStatusBean o = null;
		try {
			// super.clone copies each field shallowly, numArray included, so the copies share one
			// array. Because the class is Cloneable, the catch is not reached.
			o = (ActivitySceneStatusBean) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

}
