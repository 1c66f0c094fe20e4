package com.talrivel.kaibiedu.base;

/**
 * What every presenter may call on its view, whatever its contract.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    /**
     * userId is -1 after a logout.
     */
    void changeLoginState(long userId);

    void stateError(String msg);

    void stateLoading();

    void stateMain();
}
