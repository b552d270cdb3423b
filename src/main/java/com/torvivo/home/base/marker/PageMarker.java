package com.torvivo.home.base.marker;

/**
 * Marks an activity as a whole page of its own (the profile and store-info screens implement it).
 * It declares nothing.
 */
public interface PageMarker {
}
