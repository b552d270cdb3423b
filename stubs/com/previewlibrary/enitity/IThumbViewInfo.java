package com.previewlibrary.enitity;

// Stands in for ZoomPreviewPicture's IThumbViewInfo: one image of a preview.
public interface IThumbViewInfo {
    String getUrl();
}
