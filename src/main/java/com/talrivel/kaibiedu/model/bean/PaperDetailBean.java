/*
 * Flat holder for a paper's descriptive fields together with the result fields of one attempt
 * record, with a getter and setter for each field. It serves as PaperBean.paper and as
 * PaperRecordBean.paperRecord, so an instance may carry only the paper fields or the record fields
 * as well, depending on what set them. No method derives one field from another, and no value is
 * checked when it is stored.
 */
package com.talrivel.kaibiedu.model.bean;

public class PaperDetailBean {
    /**
     * id and subjectId are long, while the counters and codes below are int. Any of them left
     * unset reads as 0, which cannot be told apart from a real zero.
     */
    private long id;
    private long subjectId;
    private String name;
    private String info;
    /**
     * replyTime and testTime are plain ints, and this class enforces no unit for either.
     */
    private int replyTime;
    /**
     * addTime, updateTime and paperRecordHandOverTime keep timestamps as unparsed strings.
     */
    private String addTime;
    private int status;
    private int level;
    private int joinNum;
    /**
     * avgScore is an int, so a fractional average must be rounded or truncated before it is set.
     */
    private int avgScore;
    private int type;
    private int qstCount;
    /**
     * 作者
     */
    private String author;
    private String updateTime;
    /**
     * 得分
     */
    private int score;
    /**
     * 试卷编号
     */
    private int testNumber;

    /**
     * paperRecordStatus is an int code separate from status, and neither setter affects the other.
     */
    private int paperRecordStatus;

    /**
     * The correct rate appears twice in different forms: paperRecordCorrectRate as a String and
     * accuracy as a float. Setting one never updates the other.
     */
    private String paperRecordCorrectRate;

    private String paperRecordHandOverTime;

    /**
     * paperRecordId repeats the field of the same name in PaperBean and is set independently of
     * it.
     */
    private long paperRecordId;

    /**
     * Nothing bounds correctNum by qstCount, so the two values are only as consistent as the code
     * that sets them.
     */
    private int correctNum;

    /**
     * paperName is stored separately from name, and the class never copies one into the other.
     */
    private String paperName;

    private int testTime;

    private float accuracy;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }
    public long getSubjectId() {
        return subjectId;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setInfo(String info) {
        this.info = info;
    }
    public String getInfo() {
        return info;
    }

    public void setReplyTime(int replyTime) {
        this.replyTime = replyTime;
    }
    public int getReplyTime() {
        return replyTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    public String getAddTime() {
        return addTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    public void setLevel(int level) {
        this.level = level;
    }
    public int getLevel() {
        return level;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }
    public int getJoinNum() {
        return joinNum;
    }

    public void setAvgScore(int avgScore) {
        this.avgScore = avgScore;
    }
    public int getAvgScore() {
        return avgScore;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setQstCount(int qstCount) {
        this.qstCount = qstCount;
    }
    public int getQstCount() {
        return qstCount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
    public String getAuthor() {
        return author;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }

    public void setScore(int score) {
        this.score = score;
    }
    public int getScore() {
        return score;
    }

    public void setTestNumber(int testNumber) {
        this.testNumber = testNumber;
    }
    public int getTestNumber() {
        return testNumber;
    }

    public int getPaperRecordStatus() {
        return paperRecordStatus;
    }

    public void setPaperRecordStatus(int paperRecordStatus) {
        this.paperRecordStatus = paperRecordStatus;
    }

    public String getPaperRecordCorrectRate() {
        return paperRecordCorrectRate;
    }

    public void setPaperRecordCorrectRate(String paperRecordCorrectRate) {
        this.paperRecordCorrectRate = paperRecordCorrectRate;
    }

    public String getPaperRecordHandOverTime() {
        return paperRecordHandOverTime;
    }

    public void setPaperRecordHandOverTime(String paperRecordHandOverTime) {
        this.paperRecordHandOverTime = paperRecordHandOverTime;
    }

    public long getPaperRecordId() {
        return paperRecordId;
    }

    public void setPaperRecordId(long paperRecordId) {
        this.paperRecordId = paperRecordId;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public int getTestTime() {
        return testTime;
    }

    public void setTestTime(int testTime) {
        this.testTime = testTime;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
