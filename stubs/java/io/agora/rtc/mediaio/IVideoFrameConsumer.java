// Stand-in for the Agora RTC SDK (io.agora.rtc): what a custom video source hands its frames to.
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {

    void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix);

    void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp);
}
