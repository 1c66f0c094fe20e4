/*
 * Holds one user's ranking row: an int id, a long userId, ranking, integral and currentScore, and
 * an optional UserBean. Each accessor stores or returns its value unchanged, and the numeric
 * fields start at 0.
 */
package com.talrivel.kaibiedu.model.bean;

public class GoldBean {
    private int id;
    private long userId;
    private long ranking;
    private long integral;
    /**
     * user is held apart from userId; setting one does not update the other.
     */
    private UserBean user;
    private long currentScore;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setRanking(long ranking) {
        this.ranking = ranking;
    }

    public long getRanking() {
        return ranking;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean getUser() {
        return user;
    }

    public long getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(long currentScore) {
        this.currentScore = currentScore;
    }
}
