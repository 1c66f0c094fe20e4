/*
 * Exam-paper API on its own host. It loads a paper and a user's list of papers, submits answers,
 * and reads back a submitted record's analysis, report and per-point results, plus it can file
 * error reports and notes on questions. Every value travels as a URL query parameter, even for the
 * POST calls, which declare no body or form fields. submitPaper sends its whole map as query
 * entries and gets an Integer back in BaseBean. Single objects come wrapped in BaseBean and lists
 * in BaseListBean.
 */
package com.talrivel.kaibiedu.model.http.api;

import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.BaseListBean;
import com.talrivel.kaibiedu.model.bean.PaperBean;
import com.talrivel.kaibiedu.model.bean.PaperDetailBean;
import com.talrivel.kaibiedu.model.bean.PaperPointBean;
import com.talrivel.kaibiedu.model.bean.PaperRecordBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PaperService {
    /**
     * Unlike the other hosts, this base already ends in "app/". Relative paths such as
     * "exam/toExamPaper" therefore resolve to HOST followed by exam/toExamPaper. A leading slash
     * on a method path would drop the app/ segment.
     */
    String HOST = "https://exam.edu-app.example/app/";

    /**
     * 获取试卷详情
     */
    @GET("exam/toExamPaper")
    Flowable<BaseBean<PaperBean>> getPaperDetail(@Query("cusId") long cusId, @Query("paperId") long paperId);

    /**
     * 获取试卷列表
     */
    @GET("exam/course/paper/list")
    Flowable<BaseListBean<PaperDetailBean>> getPaperList(@Query("userId") long userId,
                                                         @Query("paperIds") String paperIds);

    /**
     * 提交试卷
     */
    @POST("exam/addPaperRecord")
    Flowable<BaseBean<Integer>> submitPaper(@QueryMap Map<String, String> map);

    /**
     * 获取试卷解析
     */
    @GET("exam/toExamPaperRecord")
    Flowable<BaseBean<PaperBean>> getPaperParser(@Query("cusId") long cusId, @Query("subId") long subId, @Query("id") long id);

    /**
     * 获取考试结果
     */
    @POST("exam/getExamPaperReport")
    Flowable<BaseBean<PaperRecordBean>> getPaperReport(@Query("cusId") long cusId, @Query("subId") long subId, @Query("id") long id);

    /**
     * 获取考点解析
     */
    @POST("exam/queryPointAndQuestionRecordListByCusId")
    Flowable<BaseListBean<PaperPointBean>> getPaperPoint(@Query("cusId") long cusId, @Query("subId") long subId, @Query("paperRecordId") long paperRecordId);

    /**
     * 纠错
     */
    @POST("exam/addQuestErrorCheck")
    Flowable<BaseBean<String>> addQuestErrorCheck(@Query("paperId") long paperId, @Query("qstId") long qstId, @Query("content") String content);

    /**
     * 添加笔记
     */
    @POST("exam/addnote")
    Flowable<BaseBean<String>> addPaperNote(@Query("cusId") long cusId, @Query("subId") long subId, @Query("qstId") long qstId, @Query("noteContent") String noteContent);
}
