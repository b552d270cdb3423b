// Stands in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served: the version answer;
// a non-null UIData means there is an update to offer.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
