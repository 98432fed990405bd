// Stands in for com.kirer.lib: the view side of the library's MVP.
package com.kirer.lib.mvp;

public interface KView {
    void showLoading();

    void hideLoading();

    void toastError(String message);
}
