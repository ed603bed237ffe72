package com.telteria.live.bean.entity;

/**
 * Reply to a ban, mute or admin change. The callers read nothing from it.
 */
public class addForbiddenEntity {
}
