package com.torvivo.home.business.adapter.image;

/**
 * The media picker helper the evaluation screen keeps a field of; picking itself goes through
 * Matisse there, so it has no member of its own.
 */
public class MediaHelper {
}
