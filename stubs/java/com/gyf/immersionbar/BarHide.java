// Stand-in for the ImmersionBar library (com.gyf.immersionbar): which system bar to hide.
package com.gyf.immersionbar;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR
}
