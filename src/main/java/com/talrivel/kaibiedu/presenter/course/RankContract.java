/*
 * Pairs a rank view that shows one RankListBean with a presenter that fetches the ranking for a
 * course id.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.RankListBean;

public interface RankContract {

     interface View extends BaseView {
          void showContent(RankListBean bean);
     }

     interface Presenter extends BasePresenter<View> {
          void getRankList(long courseId);
     }

}
