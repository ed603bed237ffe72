/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.telteria.live.bean.entity;

public class KtvCloseRoomEntity {
}
