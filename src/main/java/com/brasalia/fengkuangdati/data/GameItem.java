/*
 * Holds one quiz question as eight strings: its category, category id, question text, four option
 * texts and the right answer. Values are stored exactly as passed to the constructor and can be
 * replaced one at a time through the setters. Nothing checks them, so null or empty strings are
 * kept as they are, and nothing ties the right answer to any of the four options.
 */
package com.brasalia.fengkuangdati.data;

public class GameItem {
    private String mCategory;//题目分类
    private String mCategoryid;//题目编号
    private String mQuestion;//题目
    private String mAnswera;//选项A
    private String mAnswerb;//选项B
    private String mAnswerc;//选项C
    private String mAnswerd;//选项D
    private String mRight;//正确答案

    /**
     * All eight parameters are Strings, so callers must keep this exact order; swapping two
     * arguments still compiles but puts text in the wrong field.
     */
    public GameItem(String category, String categoryid, String question, String answera, String answerb, String answerc, String answerd, String right) {
        this.mCategory = category;
        this.mCategoryid = categoryid;
        this.mQuestion = question;
        this.mAnswera = answera;
        this.mAnswerb = answerb;
        this.mAnswerc = answerc;
        this.mAnswerd = answerd;
        this.mRight = right;
    }
    public String getmCategory() {
        return mCategory;
    }

    public void setmCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public String getmCategoryid() {
        return mCategoryid;
    }

    public void setmCategoryid(String mCategoryid) {
        this.mCategoryid = mCategoryid;
    }

    public String getmQuestion() {
        return mQuestion;
    }

    public void setmQuestion(String mQuestion) {
        this.mQuestion = mQuestion;
    }

    public String getmAnswera() {
        return mAnswera;
    }

    public void setmAnswera(String mAnswera) {
        this.mAnswera = mAnswera;
    }

    public String getmAnswerb() {
        return mAnswerb;
    }

    public void setmAnswerb(String mAnswerb) {
        this.mAnswerb = mAnswerb;
    }

    public String getmAnswerc() {
        return mAnswerc;
    }

    public void setmAnswerc(String mAnswerc) {
        this.mAnswerc = mAnswerc;
    }

    public String getmAnswerd() {
        return mAnswerd;
    }

    public void setmAnswerd(String mAnswerd) {
        this.mAnswerd = mAnswerd;
    }

    public String getmRight() {
        return mRight;
    }

    public void setmRight(String mRight) {
        this.mRight = mRight;
    }

}
