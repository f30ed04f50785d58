/*
 * Keeps app-wide shared state for the quiz in the Application object: the normal and upgrade
 * question banks with their counts, the background, timer and sound players, and working lists for
 * drawing questions. Every member is a plain getter/setter pair, so other code must fill each
 * field before reading it. Lists are handed out and taken in by reference, so a change made
 * through a getter is seen by every later caller.
 */
package com.brasalia.fengkuangdati.util;

import android.app.Application;
import android.media.MediaPlayer;

import com.brasalia.fengkuangdati.data.GameItem;

import java.util.ArrayList;

public class FengKuangDaTi extends Application {
    private ArrayList<GameItem> mGameItems;//题库集合

    private ArrayList<GameItem> mShengJiGameItems;//升级 题库集合
    /**
     * The three players and soundPlay start null and stay null until their setters run, so callers
     * of the getters should expect null.
     */
    private MediaPlayer player = null;//背景音乐
    private SoundPlay soundPlay = null;//音效集合
    private MediaPlayer timePlayer = null;//时间警告音
    private MediaPlayer timePkPlayer = null;//PK模式时间警告音
    /**
     * Neither count changes when a question bank is set, so callers must keep each count in step
     * with its list themselves.
     */
    private int questionCount = 0;//题目的总数
    private int shengjiQuestionCount=0;//升级题目的总数
    /**
     * vector and list start as empty lists, while subStr, shengjiSubStr and both question banks
     * start null until their setters are called.
     */
    private ArrayList<Integer> vector = new ArrayList<>();//选出来的题目编号集合
    private ArrayList<String> list = new ArrayList<>();//选项集合 每一个题随机生成四个答案 并记录每一个答案在选项中存在的位置
    private ArrayList<Integer> subStr;//已经出过的题ID号
    private ArrayList<Integer> shengjiSubStr;//升级 已经出过的题ID号
    @Override
    public void onCreate() {
        // Nothing is prepared here, so all shared state comes from setters called elsewhere after
        // startup.
        super.onCreate();
    }

    public ArrayList<GameItem> getmGameItems() {
        return mGameItems;
    }

    public void setmGameItems(ArrayList<GameItem> mGameItems) {
        this.mGameItems = mGameItems;
    }


    public MediaPlayer getPlayer() {
        return player;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public SoundPlay getSoundPlay() {
        return soundPlay;
    }

    public void setSoundPlay(SoundPlay soundPlay) {
        this.soundPlay = soundPlay;
    }

    public MediaPlayer getTimePlayer() {
        return timePlayer;
    }

    public void setTimePlayer(MediaPlayer timePlayer) {
        this.timePlayer = timePlayer;
    }

    public MediaPlayer getTimePkPlayer() {
        return timePkPlayer;
    }

    public void setTimePkPlayer(MediaPlayer timePkPlayer) {
        this.timePkPlayer = timePkPlayer;
    }


    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setList( ArrayList<String> list){
        this.list = list;
    }
    public ArrayList<String> getList(){
        return list;
    }

    public ArrayList<Integer> getSubStr() {
        return subStr;
    }

    public void setSubStr(ArrayList<Integer> subStr) {
        this.subStr = subStr;
    }


    public void setVector(ArrayList<Integer> vector) {
        this.vector = vector;
    }
    public ArrayList<Integer> getVector(){
        return vector;
    }

    public void setShengjiSubStr(ArrayList<Integer> shengjiSubStr) {
        this.shengjiSubStr = shengjiSubStr;
    }
    public ArrayList<Integer> getShengjiSubStr(){
        return shengjiSubStr;
    }
    public void setmShengJiGameItems(ArrayList<GameItem> mShengJiGameItems) {
        this.mShengJiGameItems = mShengJiGameItems;
    }
    public ArrayList<GameItem> getmShengJiGameItems(){
        return mShengJiGameItems;
    }

    public void setShengjiQuestionCount(int shengjiQuestionCount) {
        this.shengjiQuestionCount = shengjiQuestionCount;
    }

    public int getShengjiQuestionCount() {
        return shengjiQuestionCount;
    }
}
