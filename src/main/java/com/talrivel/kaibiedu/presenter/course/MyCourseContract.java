/*
 * Defines the view and presenter roles for one course's screen. The presenter takes a course id
 * and fetches that course's detail, download list or chat room, and the view receives each result
 * through its own show method.
 */
package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.ChatRoomBean;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseDetailBean;

public interface MyCourseContract {

     interface View extends BaseView {
          void showContent(CourseBean bean);
          void showContent(CourseDetailBean bean);
          void showChatRoom(ChatRoomBean chatRoomBean);
     }

     interface Presenter extends BasePresenter<View> {
          void getMyCourseDetail(long courseId);
          void getDownloadList(long courseId);
          void getCourseChatRoomInfo(long courseId);
     }

}
