package unnamed;

import android.view.SurfaceView;

/**
 * One video cell of a live room: the user's stream id, the surface showing it, and the cell's
 * position.
 */
public class UserVideo {
    public final int uid;
    public final SurfaceView surfaceView;
    public int x;
    public int y;

    public UserVideo(int uid, SurfaceView surfaceView, int x, int y) {
        this.uid = uid;
        this.surfaceView = surfaceView;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "UserVideo{uid=" + (uid & 0xFFFFFFFFL) + ", surfaceView=" + surfaceView + ", x=" + x + ", y=" + y + "}";
    }
}
