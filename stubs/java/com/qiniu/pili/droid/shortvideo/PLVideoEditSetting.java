// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): the file an editor works on and where its result is written.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {

    private String sourceFilepath;
    private String destFilepath;
    private boolean keepOriginFile = true;

    public PLVideoEditSetting setSourceFilepath(String filepath) {
        sourceFilepath = filepath;
        return this;
    }

    public String getSourceFilepath() {
        return sourceFilepath;
    }

    public PLVideoEditSetting setDestFilepath(String filepath) {
        destFilepath = filepath;
        return this;
    }

    public String getDestFilepath() {
        return destFilepath;
    }

    public boolean IsKeepOriginFile() {
        return keepOriginFile;
    }
}
