package unnamed;

import android.graphics.Path;

/**
 * Supplies the current outline path of a view; it is asked again on every outline request.
 */
interface PathHolder {
    Path getPath();
}
