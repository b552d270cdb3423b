// Stands in for the QQ Connect SDK's IUiListener (QQ sign-in can't be had here).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
