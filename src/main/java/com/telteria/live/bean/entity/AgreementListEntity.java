/*
 * Wraps one AgreementBean and never returns null for it.
 */
package com.telteria.live.bean.entity;

/**
 * 协议列表
 */
public class AgreementListEntity {

	private AgreementBean Agreement;

	/**
	 * 获取
	 */
	public AgreementBean getAgreementEntity() {
		// A missing bean is created empty and kept.
		if (null == Agreement) {
			Agreement = new AgreementBean();
		}

		return Agreement;
	}

	/**
	 * 设置
	 */
	public void setAgreementEntity(AgreementBean content) {
		Agreement = content;
	}

}
