// Stands in for AndroidPdfViewer 3.x (com.github.barteksc.pdfviewer), not served: shows where in the
// document the reader is.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    void setupLayout(PDFView pdfView);

    void setPageNum(int pageNum);
}
