/*
 * Defines the message screen contract: the presenter loads the first or the next page of messages,
 * and the view shows each page with a last-page flag.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.MessageBean;

import java.util.List;

public interface MessageContract {
    interface View extends BaseView {
        void showContent(List<MessageBean> list, boolean isLastPage);
    }

    interface Presenter extends BasePresenter<View> {
        void getMessageList();
        void getMoreMessageList();
    }
}
