package com.obsabex.railway;

/**
 * One quiz question as read from the database; the bookmark list stores it as JSON.
 */
public class QuestionModel {
    public String id;
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String correctAnswer;
    public String setId;

    public QuestionModel(String id, String question, String optionA, String optionB, String optionC,
                         String optionD, String correctAnswer, String setId) {
        this.id = id;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.correctAnswer = correctAnswer;
        this.setId = setId;
    }
}
