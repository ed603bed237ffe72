/*
 * Supplies a view's outline as a convex path, taken from a shared PathHolder each time the outline
 * is requested.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class PathOutlineProvider extends ViewOutlineProvider
{
    final PathHolder pathHolder;

    PathOutlineProvider(PathHolder pathHolder)
    {
        this.pathHolder = pathHolder;
    }

    @Override
    public void getOutline(View view, Outline outline)
    {
        outline.setConvexPath(pathHolder.getPath());
    }
}
