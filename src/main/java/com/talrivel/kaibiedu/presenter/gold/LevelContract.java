/*
 * Pairs a view that shows the user's LevelBean and pages of LevelBean rules with a last-page flag
 * with a presenter that loads the level and the first or next rule page.
 */
package com.talrivel.kaibiedu.presenter.gold;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.LevelBean;

import java.util.List;

public interface LevelContract {
    interface View extends BaseView{

        void showContent(LevelBean level);

        void showList(List<LevelBean> list, boolean isLastPage);
    }

    interface Presenter extends BasePresenter<LevelContract.View>{

        void getUserLevel();

        void getLevelRuleList();

        void getMoreLevelRuleList();

    }
}
