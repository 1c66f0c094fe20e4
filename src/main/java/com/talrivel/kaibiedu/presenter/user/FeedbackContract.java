/*
 * Defines the feedback screen contract: the presenter uploads image files and submits text with an
 * image reference, and the view receives upload results and a completion signal.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.BasePresenter;
import com.talrivel.kaibiedu.base.BaseView;

import java.util.List;

public interface FeedbackContract {
    interface View extends BaseView {
        void showUploadResult(List<String> list);
        void showAddResult();
    }

    interface Presenter extends BasePresenter<View> {
        void uploadFile(List<String> list);
        void addFeedback(String description, String image);
    }
}
