// Stand-in for PictureSelector (com.luck.picture.lib): which kind of file the picker lists.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {

    private static final int IMAGE = 1;
    private static final int VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    /** Whether a file of this name is of the kind asked for, judged by its extension. */
    public static boolean matches(int mimeType, String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        String[] endings = mimeType == VIDEO
                ? new String[]{".mp4", ".3gp", ".mkv", ".webm", ".mov"}
                : new String[]{".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
        for (String ending : endings) {
            if (name.endsWith(ending)) {
                return true;
            }
        }
        return false;
    }
}
