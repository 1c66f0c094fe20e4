package com.talrivel.kaibiedu.presenter.course;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.SubjectBean;
import com.talrivel.kaibiedu.model.bean.TypeBean;

import java.util.List;

public interface MyCourseListContract {

     interface View extends BaseView {
          /**
           * isLastPage is true when the loaded page is the last one, so the view can stop asking for
           * more.
           */
          void showContent(List<CourseBean> courseList,boolean isLastPage);
          void showSubjectList(List<SubjectBean> subjectList);
          void showTypeList(List<TypeBean> typeList);
     }

     interface Presenter extends BasePresenter<View> {
          void getMyCourseList(long subjectId,int status,int labelId);
          /**
           * Loads the next page with the same filters; call getMyCourseList first so the page
           * counter starts from 1.
           */
          void getMoreMyCourseList(long subjectId,int status,int labelId);
          void getSubjectList();
          void getTypeList();
     }

}
