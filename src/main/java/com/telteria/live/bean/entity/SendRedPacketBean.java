package com.telteria.live.bean.entity;

/**
 * Reply to sending a red packet on a video. The callers read nothing from it.
 */
public class SendRedPacketBean {
}
