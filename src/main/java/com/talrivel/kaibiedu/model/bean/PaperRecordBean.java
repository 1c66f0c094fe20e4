/*
 * Pairs one record's PaperDetailBean with a list of QuestionDetailBean entries named
 * queryPaperReport. Both fields start null and change only through their setters.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

public class PaperRecordBean {

    private PaperDetailBean paperRecord;

    private List<QuestionDetailBean> queryPaperReport;

    public PaperDetailBean getPaperRecord() {
        return paperRecord;
    }

    public void setPaperRecord(PaperDetailBean paperRecord) {
        this.paperRecord = paperRecord;
    }

    public List<QuestionDetailBean> getQueryPaperReport() {
        return queryPaperReport;
    }

    public void setQueryPaperReport(List<QuestionDetailBean> queryPaperReport) {
        this.queryPaperReport = queryPaperReport;
    }
}
