// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): error codes of onSaveVideoFailed.
package com.qiniu.pili.droid.shortvideo;

public final class PLErrorCode {
    /** A file could not be read or written. */
    public static final int ERROR_IO = -1;
    /** There was nothing to write (no sections, no items). */
    public static final int ERROR_NO_INPUT = -2;

    private PLErrorCode() {
    }
}
