/*
 * A shared table of three encoder resolutions in ascending size, from 320x240 to 1280x720.
 */
package unnamed;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoDimensionsConfig {
    public static VideoEncoderConfiguration.VideoDimensions[] videoDimensions = {VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_640x480, VideoEncoderConfiguration.VD_1280x720};
}
