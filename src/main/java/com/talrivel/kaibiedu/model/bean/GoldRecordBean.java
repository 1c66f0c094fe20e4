/*
 * Holds one line of the gold history: its template name, a description, its time and a signed
 * amount, where a score of 0 or below counts as spending.
 */
package com.talrivel.kaibiedu.model.bean;

/**
 * 金币记录: one gain (score above 0) or spend of gold.
 */
public class GoldRecordBean {

    private String templateName;

    private String description;

    private String createTime;

    private int score;

    public String getTemplateName() {
        return templateName;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getScore() {
        return score;
    }
}
