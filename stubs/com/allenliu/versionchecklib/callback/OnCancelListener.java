// Stands in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served: the update was declined.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
