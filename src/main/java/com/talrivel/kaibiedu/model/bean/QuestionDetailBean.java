/*
 * Holds one question's data as plain fields behind getters and setters: identifiers, text, option
 * and answer strings, per-question counters, fill-in lists and a nested list of further question
 * beans. It also lets the whole object pass between Android components as a Parcelable.
 * writeToParcel writes every field in one fixed sequence, and the protected Parcel constructor
 * reads them back in that same sequence; the sequence is the only link between the two. CREATOR
 * sends unparcelling to that constructor. Nested beans in queryQstMiddleList go through the same
 * pair, so a parcelled bean carries its whole subtree. No method validates or derives a value, and
 * each setter just stores its argument.
 */
package com.talrivel.kaibiedu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description : 问题详情
 */

public class QuestionDetailBean implements Parcelable {
    /**
     * These three ints are declared first but are written and read last in the parcel, after
     * questionStatus. Their place in the byte sequence therefore does not follow their place in
     * the class.
     */
    private int type;
    private int typePosition;
    private int typeSum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypePosition() {
        return typePosition;
    }

    public void setTypePosition(int typePosition) {
        this.typePosition = typePosition;
    }

    public int getTypeSum() {
        return typeSum;
    }

    public void setTypeSum(int typeSum) {
        this.typeSum = typeSum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public long getPaperId() {
        return paperId;
    }

    public void setQstId(long qstId) {
        this.qstId = qstId;
    }

    public long getQstId() {
        return qstId;
    }

    public void setQstType(int qstType) {
        this.qstType = qstType;
    }

    public int getQstType() {
        return qstType;
    }

    public void setComplexId(long complexId) {
        this.complexId = complexId;
    }

    public long getComplexId() {
        return complexId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setPaperMiddleId(int paperMiddleId) {
        this.paperMiddleId = paperMiddleId;
    }

    public int getPaperMiddleId() {
        return paperMiddleId;
    }

    public void setQstContent(String qstContent) {
        this.qstContent = qstContent;
    }

    public String getQstContent() {
        return qstContent;
    }

    public void setOptContent(String optContent) {
        this.optContent = optContent;
    }

    public String getOptContent() {
        return optContent;
    }

    public void setOptOrder(String optOrder) {
        this.optOrder = optOrder;
    }

    public String getOptOrder() {
        return optOrder;
    }

    public void setOptAnswer(String optAnswer) {
        this.optAnswer = optAnswer;
    }

    public String getOptAnswer() {
        return optAnswer;
    }

    /**
     * Stores the caller's list reference as is, with no copy and no null check.
     */
    public void setOptions(List<OptionBean> options) {
        this.options = options;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it are seen by this bean and by any
     * later parcel written from it.
     */
    public List<OptionBean> getOptions() {
        return options;
    }

    public void setIsAsr(String isAsr) {
        this.isAsr = isAsr;
    }

    public String getIsAsr() {
        return isAsr;
    }

    public void setQstAnalyze(String qstAnalyze) {
        this.qstAnalyze = qstAnalyze;
    }

    public String getQstAnalyze() {
        return qstAnalyze;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public int getPointId() {
        return pointId;
    }

    public void setFavoritesId(int favoritesId) {
        this.favoritesId = favoritesId;
    }

    public int getFavoritesId() {
        return favoritesId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setQstRecordstatus(int qstRecordstatus) {
        this.qstRecordstatus = qstRecordstatus;
    }

    public int getQstRecordstatus() {
        return qstRecordstatus;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public void setRightTime(int rightTime) {
        this.rightTime = rightTime;
    }

    public int getRightTime() {
        return rightTime;
    }

    public void setErrorTime(int errorTime) {
        this.errorTime = errorTime;
    }

    public int getErrorTime() {
        return errorTime;
    }

    /**
     * The only float field. writeToParcel writes it with writeFloat, and the constructor reads it
     * with readFloat at the matching spot.
     */
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setFillList(List<String> fillList) {
        this.fillList = fillList;
    }

    public List<String> getFillList() {
        return fillList;
    }

    public void setUserFillList(List<String> userFillList) {
        this.userFillList = userFillList;
    }

    public List<String> getUserFillList() {
        return userFillList;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setExtendContentType(String extendContentType) {
        this.extendContentType = extendContentType;
    }

    public String getExtendContentType() {
        return extendContentType;
    }

    public String getContentAddress() {
        return contentAddress;
    }

    public void setContentAddress(String contentAddress) {
        this.contentAddress = contentAddress;
    }

    public String getComplexContent() {
        return complexContent;
    }

    public void setComplexContent(String complexContent) {
        this.complexContent = complexContent;
    }

    /**
     * Entries are QuestionDetailBean objects, so each one is parcelled with all of its own fields
     * and its own nested list.
     */
    public List<QuestionDetailBean> getQueryQstMiddleList() {
        return queryQstMiddleList;
    }

    public void setQueryQstMiddleList(List<QuestionDetailBean> queryQstMiddleList) {
        this.queryQstMiddleList = queryQstMiddleList;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
    }

    /**
     * The order of these declarations has no effect on parcelling. writeToParcel and the Parcel
     * constructor each fix the order on their own.
     */
    private long id;
    private long paperId;
    private long qstId;
    private int qstType;
    private long complexId;
    private String addTime;
    private int sort;
    private int paperMiddleId;
    private String qstContent;
    private String optContent;
    private String optOrder;
    private String optAnswer;
    private List<OptionBean> options;
    private String isAsr;
    private String qstAnalyze;
    private int pointId;
    private int favoritesId;
    private int status;
    private int qstRecordstatus;
    private int questionType;
    private int score;
    private int state;
    private int time;
    private int rightTime;
    private int errorTime;
    private float accuracy;
    private List<String> fillList;
    private List<String> userFillList;
    private String userAnswer;
    private int level;
    private int num;
    private int successNum;
    private int errorNum;
    private String complexContent;
    private String extendContentType;
    private String contentAddress;
    private List<QuestionDetailBean> queryQstMiddleList;
    private String noteContent;
    private int questionStatus;

    /**
     * Leaves numeric fields at zero and reference fields null until setters run, so getters return
     * those defaults on a fresh bean.
     */
    public QuestionDetailBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so the constructor must read the same types in the same
        // order. Adding, removing or reordering a write here without the matching read shifts
        // every value read after it.
        dest.writeLong(this.id);
        dest.writeLong(this.paperId);
        dest.writeLong(this.qstId);
        dest.writeInt(this.qstType);
        dest.writeLong(this.complexId);
        dest.writeString(this.addTime);
        dest.writeInt(this.sort);
        dest.writeInt(this.paperMiddleId);
        dest.writeString(this.qstContent);
        dest.writeString(this.optContent);
        dest.writeString(this.optOrder);
        dest.writeString(this.optAnswer);
        // writeTypedList writes each OptionBean through that element's own writeToParcel. The list
        // is rebuilt later through OptionBean.CREATOR.
        dest.writeTypedList(this.options);
        dest.writeString(this.isAsr);
        dest.writeString(this.qstAnalyze);
        dest.writeInt(this.pointId);
        dest.writeInt(this.favoritesId);
        dest.writeInt(this.status);
        dest.writeInt(this.qstRecordstatus);
        dest.writeInt(this.questionType);
        dest.writeInt(this.score);
        dest.writeInt(this.state);
        dest.writeInt(this.time);
        dest.writeInt(this.rightTime);
        dest.writeInt(this.errorTime);
        dest.writeFloat(this.accuracy);
        // Both string lists go through writeStringList. On the read side they come back as new
        // ArrayList objects from createStringArrayList, so the unparcelled bean shares no list
        // object with the sender.
        dest.writeStringList(this.fillList);
        dest.writeStringList(this.userFillList);
        dest.writeString(this.userAnswer);
        dest.writeInt(this.level);
        dest.writeInt(this.num);
        dest.writeInt(this.successNum);
        dest.writeInt(this.errorNum);
        dest.writeString(this.complexContent);
        dest.writeString(this.extendContentType);
        dest.writeString(this.contentAddress);
        // Each nested bean runs this same method, so the nested list and all of its descendants
        // are written inline here, before noteContent.
        dest.writeTypedList(this.queryQstMiddleList);
        dest.writeString(this.noteContent);
        dest.writeInt(this.questionStatus);
        // Written last, to match the last three reads in the Parcel constructor, even though these
        // fields are declared first.
        dest.writeInt(this.type);
        dest.writeInt(this.typePosition);
        dest.writeInt(this.typeSum);
    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them. For
     * example, the first three reads are longs for id, paperId and qstId, then an int for qstType,
     * mirroring the first four writes. Being protected, it is reached from outside through
     * CREATOR.
     */
    protected QuestionDetailBean(Parcel in) {
        this.id = in.readLong();
        this.paperId = in.readLong();
        this.qstId = in.readLong();
        this.qstType = in.readInt();
        this.complexId = in.readLong();
        this.addTime = in.readString();
        this.sort = in.readInt();
        this.paperMiddleId = in.readInt();
        this.qstContent = in.readString();
        this.optContent = in.readString();
        this.optOrder = in.readString();
        this.optAnswer = in.readString();
        // Uses OptionBean.CREATOR to rebuild each option, giving a new list of new OptionBean
        // objects.
        this.options = in.createTypedArrayList(OptionBean.CREATOR);
        this.isAsr = in.readString();
        this.qstAnalyze = in.readString();
        this.pointId = in.readInt();
        this.favoritesId = in.readInt();
        this.status = in.readInt();
        this.qstRecordstatus = in.readInt();
        this.questionType = in.readInt();
        this.score = in.readInt();
        this.state = in.readInt();
        this.time = in.readInt();
        this.rightTime = in.readInt();
        this.errorTime = in.readInt();
        this.accuracy = in.readFloat();
        this.fillList = in.createStringArrayList();
        this.userFillList = in.createStringArrayList();
        this.userAnswer = in.readString();
        this.level = in.readInt();
        this.num = in.readInt();
        this.successNum = in.readInt();
        this.errorNum = in.readInt();
        this.complexContent = in.readString();
        this.extendContentType = in.readString();
        this.contentAddress = in.readString();
        // Refers to this class's own CREATOR, which calls back into this constructor for each
        // nested entry. The read therefore recurses as deep as the tree that was written.
        this.queryQstMiddleList = in.createTypedArrayList(QuestionDetailBean.CREATOR);
        this.noteContent = in.readString();
        this.questionStatus = in.readInt();
        this.type = in.readInt();
        this.typePosition = in.readInt();
        this.typeSum = in.readInt();
    }

    /**
     * Android looks up this static field to unparcel the type, for example when reading it from a
     * Bundle. createFromParcel passes straight to the Parcel constructor.
     */
    public static final Parcelable.Creator<QuestionDetailBean> CREATOR = new Parcelable.Creator<QuestionDetailBean>() {
        @Override
        public QuestionDetailBean createFromParcel(Parcel source) {
            return new QuestionDetailBean(source);
        }

        @Override
        public QuestionDetailBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, ready to be filled.
            return new QuestionDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }


}
