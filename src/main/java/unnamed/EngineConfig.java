package unnamed;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * State of the RTC engine shared by its thread, its event handler and the live screen.
 */
public class EngineConfig {

    /** Client role given to the engine (broadcaster or audience). */
    public int clientRole;
    public VideoEncoderConfiguration.VideoDimensions videoDimensions;
    /** This user's stream id; 0 lets the server assign one, set on joining a channel. */
    public int mUid;
    /** Channel joined, or null. */
    public String mChannel;
    /** Stream id under which the broadcaster's own video is listed. */
    public int userCode;

    /**
     * Forgets the channel after leaving it.
     */
    public void reset() {
        mChannel = null;
    }
}
