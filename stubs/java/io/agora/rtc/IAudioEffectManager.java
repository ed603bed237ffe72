// Stand-in for the Agora RTC SDK (io.agora.rtc): plays sound effects into the channel.
package io.agora.rtc;

public interface IAudioEffectManager {
    /** Returns 0 when the effect is accepted. */
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
}
