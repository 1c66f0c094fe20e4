/*
 * Uploads a batch of image files one after another and submits feedback text for the current user.
 * uploadFile chains one upload request per path so responses arrive in path order, reads each
 * response body as a string, and gives the whole list to the view once every file has answered.
 * addFeedback is a separate single request whose image argument the caller supplies.
 */
package com.talrivel.kaibiedu.presenter.user;

import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.common.CommonSubscriber;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.util.RxUtil;

import io.reactivex.Flowable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    private DataManager mDataManager;
    /**
     * Response strings of the current upload batch, in the same order as the paths; replaced by
     * each uploadFile call.
     */
    private List<String> list;

    @Inject
    public FeedbackPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void uploadFile(final List<String> filePaths) {
        list = new ArrayList<>();
        // The path list must hold at least one entry, since index 0 is read before the loop.
        Flowable<ResponseBody> flowable = mDataManager.updateImg(getFileParam(new File(filePaths.get(0))));
        for (int i = 1; i < filePaths.size(); i++) {
            // concatWith subscribes to each upload only after the previous one completes, so three
            // paths give three requests in sequence and three onNext calls in that order.
            flowable = flowable
                    .concatWith(mDataManager.updateImg(getFileParam(new File(filePaths.get(i)))));
        }
        addSubscribe(flowable.compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseBody>(mView) {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            list.add(body.string());
                            // The view is told only when the count of responses equals the count
                            // of paths; e.g. with two files it fires on the second response.
                            if (filePaths.size() == list.size()) {
                                mView.showUploadResult(list);
                            }
                        } catch (IOException e) {
                            // A failure to read the body is routed to the subscriber's own error
                            // handling.
                            onError(e);
                        }
                    }
                }));
    }

    // 构建单个文件上传所需的 multipart 表单参数
    private List<MultipartBody.Part> getFileParam(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("param", "appavatar");
        builder.addFormDataPart("base", "mavendemo");
        // The file becomes the part body, sent under the field name fileupload with the file's own
        // name, next to the two fixed text fields.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("fileupload", file.getName(), body);
        return builder.build().parts();
    }

    @Override
    public void addFeedback(String description, String image) {
        // Sends the user id, description and image; on success the view is signalled without using
        // the returned string.
        addSubscribe(mDataManager.addFeedback(mDataManager.getUserId(), description, image)
                .compose(RxUtil.<BaseBean<String>>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView){
                    @Override
                    public void onNext(String result) {
                        mView.showAddResult();
                    }
                }));
    }
}
