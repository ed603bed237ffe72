// Stand-in for the XDanmuku library (com.orzangleli.xdanmuku): base class of a danmaku item; its
// type picks which recycled views the adapter gets.
package com.orzangleli.xdanmuku;

public class Model {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
