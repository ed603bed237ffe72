// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo): how a recorder would capture sound.
package com.qiniu.pili.droid.shortvideo;

import android.media.AudioFormat;

public class PLMicrophoneSetting {

    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private boolean nsEnabled;
    private boolean aecEnabled;
    private boolean bluetoothScoEnabled;
    private boolean ptsOptimizeEnabled;

    public PLMicrophoneSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }

    public PLMicrophoneSetting setNSEnabled(boolean enabled) {
        nsEnabled = enabled;
        return this;
    }

    public PLMicrophoneSetting setAECEnabled(boolean enabled) {
        aecEnabled = enabled;
        return this;
    }

    public PLMicrophoneSetting setBluetoothSCOEnabled(boolean enabled) {
        bluetoothScoEnabled = enabled;
        return this;
    }

    public PLMicrophoneSetting setPtsOptimizeEnabled(boolean enabled) {
        ptsOptimizeEnabled = enabled;
        return this;
    }
}
