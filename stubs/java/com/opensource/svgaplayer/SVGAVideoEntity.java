// Stand-in for the SVGA player library (com.opensource.svgaplayer): a loaded animation. Only the movie's size, frame rate and frame count are read from its spec
// (movie.viewBox, movie.fps, movie.frames); its sprites are not drawn.
package com.opensource.svgaplayer;

import org.json.JSONObject;

import java.io.File;

public class SVGAVideoEntity {

    private final int width;
    private final int height;
    private final int fps;
    private final int frames;

    /** spec is the JSON movie spec; cacheDir the folder holding its images. */
    public SVGAVideoEntity(JSONObject spec, File cacheDir) {
        JSONObject movie = spec.optJSONObject("movie");
        JSONObject viewBox = movie != null ? movie.optJSONObject("viewBox") : null;
        width = viewBox != null ? (int) viewBox.optDouble("width", 0) : 0;
        height = viewBox != null ? (int) viewBox.optDouble("height", 0) : 0;
        fps = movie != null ? movie.optInt("fps", 20) : 20;
        frames = movie != null ? movie.optInt("frames", 0) : 0;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
