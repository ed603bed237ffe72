package com.telteria.live.bean.entity;

/**
 * Reply to ending a PK or collecting a subsidy. The callers read nothing from it.
 */
public class EndPkEntiy {
}
