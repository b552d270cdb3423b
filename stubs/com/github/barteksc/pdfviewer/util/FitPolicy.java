// Stands in for AndroidPdfViewer 3.x (com.github.barteksc.pdfviewer), not served: how pages are scaled.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
