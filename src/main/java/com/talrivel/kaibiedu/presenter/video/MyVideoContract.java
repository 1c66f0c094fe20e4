/*
 * Declares the contract for a course video screen: the view receives course details and a video
 * code, and the presenter fetches both by id, carrying a caller string along with the code
 * request.
 */
package com.talrivel.kaibiedu.presenter.video;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.VideoCodeBean;

public interface MyVideoContract {

    interface View extends BaseView {
        void showContent(CourseBean courseBean);

        void showVideoCode(VideoCodeBean codeBean, String resStr);
    }

    interface Presenter extends BasePresenter<View> {
        void getMyVideoDetail(long courseId);

        void getVideoCode(long videoId,String resStr);

    }
}
