package com.jelly.mango;

// Stands in for Mango's ImageSelectListener: told the index of each image the viewer turns to.
public interface ImageSelectListener {
    void select(int index);
}
