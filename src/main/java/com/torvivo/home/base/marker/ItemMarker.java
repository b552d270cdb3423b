package com.torvivo.home.base.marker;

/**
 * Marks an activity whose page edits one item (the profile and store-info screens implement it).
 * It declares nothing.
 */
public interface ItemMarker {
}
