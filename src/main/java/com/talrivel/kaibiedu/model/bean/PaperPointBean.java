package com.talrivel.kaibiedu.model.bean;

/**
 * 知识点 of a paper report: questions on the point and how many of them were right.
 */
public class PaperPointBean {

    private String name;

    private int qstCount;

    private int cusRightQstNum;

    public String getName() {
        return name;
    }

    public int getQstCount() {
        return qstCount;
    }

    public int getCusRightQstNum() {
        return cusRightQstNum;
    }
}
