package com.telteria.live.bean.entity;

/**
 * Reply to a request to go on the mic. The callers read nothing from it.
 */
public class memberOnlineApplyEntity {
}
