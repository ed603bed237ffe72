package com.telteria.live.bean.entity;

/**
 * Result of an Alipay withdrawal request. The callers read nothing from it.
 */
public class AlitransferEntity {
}
