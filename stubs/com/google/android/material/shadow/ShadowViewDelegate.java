// Stand-in for Material Components' com.google.android.material.shadow.ShadowViewDelegate: the
// served Material library's FloatingActionButtonImpl can't be extended from app.fab.shadow (see
// FloatingActionButtonImpl), so this interface comes along with it. Only the member used.
package com.google.android.material.shadow;

public interface ShadowViewDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);
}
