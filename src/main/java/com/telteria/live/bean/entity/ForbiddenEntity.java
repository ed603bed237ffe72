package com.telteria.live.bean.entity;

/**
 * 禁言
 */

public class ForbiddenEntity {

}
