/*
 * Holds a level's title, number and quiz sequence string, all set once by the constructor.
 */
package com.obsabex.railway.model;

public class Level {

    private String english_title;
    private int levelNo;
    private String sequence_quiz;

    public Level(String sequence_quiz, String english_title, int levelNo) {
        this.sequence_quiz = sequence_quiz;
        this.english_title = english_title;
        this.levelNo = levelNo;

    }
    public String getEnglishTitle() {
        return english_title;
    }

    /**
     * Returns levelNo, the number given to the constructor.
     */
    public int getlock() {
        return levelNo;
    }
}
