/*
 * Contract between the shopping cart screen and its presenter: the presenter deletes entries by an
 * ids string and loads or extends the list, and the view gets the delete result and each page.
 */
package com.talrivel.kaibiedu.presenter.order;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.ShoppingCarBean;

import java.util.List;

public interface ShoppingCarContract {
    interface View extends BaseView {
        void showDeleteResult();

        void showContent(List<ShoppingCarBean> shoppingCarList, boolean isLastPage);
    }

    interface Presenter extends BasePresenter<View> {
        void deleteShoppingCar(String ids);

        void getShoppingList();

        void getMoreShoppingList();
    }
}
