package com.talrivel.kaibiedu.model.bean;

/**
 * The user's level (avatar, level, currentExp, nextExp), or one level rule row (name, score).
 */
public class LevelBean {

    private String avatar;

    private int level;

    private int currentExp;

    /**
     * Experience still missing for the next level.
     */
    private int nextExp;

    private String name;

    private int score;

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public int getNextExp() {
        return nextExp;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
