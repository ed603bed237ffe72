/*
 * Forwards Handler messages to a listener held only through a WeakReference, so the handler does
 * not keep it reachable. Once the listener is collected, incoming messages are silently dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    private WeakReference<HandleMessageListener> listener;

    public WeakHandler(HandleMessageListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        HandleMessageListener listener = this.listener.get();
        if (listener != null) {
            listener.handleMessage(msg);
        }
    }

    public interface HandleMessageListener {
        void handleMessage(Message msg);
    }
}
