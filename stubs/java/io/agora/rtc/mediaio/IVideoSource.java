// Stand-in for the Agora RTC SDK (io.agora.rtc): a custom source of the local video (e.g. a camera with effects). The engine initializes and
// starts it when local video starts and stops it when that ends.
package io.agora.rtc.mediaio;

public interface IVideoSource {

    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    /** The MediaIO.BufferType value of the frames it hands over. */
    int getBufferType();
}
