/*
 * A Callable that builds a SurfaceTextureHelper from the stored EGL context and handler.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import io.agora.rtc.gl.EglBase;

import java.util.concurrent.Callable;

final class SurfaceTextureHelperCreator implements Callable<SurfaceTextureHelper> {
    final EglBase.Context               eglContext;
    final Handler                       handler;
    final String                        threadName;

    SurfaceTextureHelperCreator(EglBase.Context eglContext,
                                Handler handler,
                                String threadName) {
        this.eglContext = eglContext;
        this.handler = handler;
        this.threadName = threadName;
    }

    @Override
    public SurfaceTextureHelper call() {
        // A RuntimeException from the constructor is logged with threadName and turned into a null
        // result, so callers must check for null rather than catch. threadName is used only in
        // that log message.
        try {
            return new SurfaceTextureHelper(eglContext, handler);
        } catch (RuntimeException e) {
            Log.e("FuSurfaceTextureHelper",  threadName + " create failure", e);
            return null;
        }
    }
}
