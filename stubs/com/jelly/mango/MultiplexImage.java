package com.jelly.mango;

// Stands in for Mango's MultiplexImage: one image of the viewer. The type (normal, gif) is not
// kept: Glide tells a GIF by its content.
public class MultiplexImage {
    final String path;

    public MultiplexImage(String path, int type) {
        this.path = path;
    }
}
