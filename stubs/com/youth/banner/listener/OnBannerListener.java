// Stands in for Banner 1.4 (youth5201314, not served by the registry): the page click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
