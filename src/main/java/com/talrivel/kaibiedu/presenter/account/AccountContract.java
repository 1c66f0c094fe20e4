/*
 * Pairs the account screen's view and presenter: the presenter fetches the balance and paged
 * transaction records, and the view receives either the balance bean or one page of records.
 */
package com.talrivel.kaibiedu.presenter.account;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.AccountRecordBean;

import java.util.List;

public interface AccountContract {

    interface View extends BaseView {
        void showContent(AccountBean bean);

        /**
         * isLastPager is true when the delivered page is the final one, so the view can stop
         * offering more.
         */
        void showContent(List<AccountRecordBean> datas, boolean isLastPager);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserBalance();

        void getAccountRecord();

        void getMoreAccountRecord();
    }
}
