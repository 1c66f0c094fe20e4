/*
 * Groups one paper's PaperDetailBean with two question lists, a record ID and a type number, and
 * exposes each through a getter and setter. paperRecordId is held both here and in
 * PaperDetailBean, and nothing keeps the two in step.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

public class PaperBean {
    /**
     * errorQuestionList holds QuestionDetailBean entries while paperMiddleList holds QuestionBean
     * entries. They are separate lists of different types and are not linked.
     */
    private List<QuestionDetailBean> errorQuestionList;

    private PaperDetailBean paper; // 试卷信息

    private List<QuestionBean> paperMiddleList;

    private long paperRecordId; // 记录ID

    private int paperType;

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public long getPaperRecordId() {
        return paperRecordId;
    }

    public void setPaperRecordId(long paperRecordId) {
        this.paperRecordId = paperRecordId;
    }

    public PaperDetailBean getPaper() {
        return paper;
    }

    public void setPaper(PaperDetailBean paper) {
        this.paper = paper;
    }

    public List<QuestionBean> getPaperMiddleList() {
        return paperMiddleList;
    }

    public void setPaperMiddleList(List<QuestionBean> paperMiddleList) {
        this.paperMiddleList = paperMiddleList;
    }

    public List<QuestionDetailBean> getErrorQuestionList() {
        return errorQuestionList;
    }

    public void setErrorQuestionList(List<QuestionDetailBean> errorQuestionList) {
        this.errorQuestionList = errorQuestionList;
    }
}
