package com.telteria.live.bean.entity;

/**
 * Reply to a PK continue request. The callers read nothing from it.
 */
public class ContinuePkEntity {
}
