package com.talrivel.kaibiedu.model.bean;

import java.util.List;

/**
 * One section of a paper, all of one question type (1 单选, 2 多选, 3 判断, 4 材料分析, 6 论述,
 * 7 填空). Type 4 keeps its questions in complexList, every other type in qstMiddleList.
 */
public class QuestionBean {

    private int type;

    /**
     * Score of each question in this section.
     */
    private int score;

    private List<QuestionDetailBean> qstMiddleList;

    private List<QuestionDetailBean> complexList;

    public int getType() {
        return type;
    }

    public int getScore() {
        return score;
    }

    public List<QuestionDetailBean> getQstMiddleList() {
        return qstMiddleList;
    }

    public List<QuestionDetailBean> getComplexList() {
        return complexList;
    }
}
