package com.telteria.live.bean.entity;

/**
 * Reply to sending a gift. The callers read nothing from it.
 */
public class sendGiftsEntity {
}
