/*
 * Callback for a lyric seek, giving the new position and the row at it.
 */
package unnamed;

import com.telteria.live.view.lrc.impl.LrcRow;

public interface LrcSeekListener {
    void onLrcSought(int newPosition, LrcRow row);
}
