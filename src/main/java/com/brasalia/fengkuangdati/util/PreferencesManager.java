/*
 * Keeps the app's settings and progress in one private Android SharedPreferences file, reached
 * through a single shared instance created on demand. initLocalFile must run once with a Context
 * before getInstance returns anything but null, and every accessor then reads or writes that same
 * file. Scalar values use typed getters, each with a fixed default for a missing key, and the
 * three saveValue overloads each open an editor, put one value and commit. Per-stage integer lists
 * are stored as a size key plus one indexed key per element. They are copied between the file and
 * the list held by the application object, which is cast to FengKuangDaTi.
 */
package com.brasalia.fengkuangdati.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The constructor is private and the class is final, so the only instance is the one initLocalFile
 * stores in localFile. Every caller reaches it through getInstance. Because all members work on
 * one SharedPreferences object, any two key constants with equal strings would read and write the
 * same entry, whatever their Java names.
 */
public final class PreferencesManager {
	/**
	 * Used both as a key-style constant and as the name of the preferences file opened in the
	 * constructor. Changing this string points the class at a different, empty file, so every
	 * getter would fall back to its default until values are saved again.
	 */
	public static final String SETTING_STYLE = "SETTING_STYLE";

	/**
	 * Volatile, so once initLocalFile has assigned the instance, later calls to getInstance on
	 * other threads see the assigned object and not a stale null. The field stays null until
	 * initLocalFile has run at least once.
	 */
	private static volatile PreferencesManager localFile = null;
	/**
	 * Assigned once in the constructor and read by every getter and every write method. All keys
	 * in this class live in this one file, so a value written under one key is visible to any
	 * method that reads the same key string.
	 */
	private SharedPreferences settingPreferences;
	/**
	 * Scratch editor shared by all write methods. Each write method reassigns it from
	 * settingPreferences.edit() before putting anything, so no pending change is carried over from
	 * an earlier call.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * 
	 * 方法说明：这里采用单例
	 */
	public static void initLocalFile(Context context) {
		// Only the first call creates the instance. A second call, even with a different Context,
		// finds localFile already set and returns without doing anything, so the file chosen by
		// the first call stays in use for the life of the process.
		if (localFile == null) {
			// The constructor calls getSharedPreferences on the given Context, so a null Context
			// fails here with a NullPointerException and localFile stays null.
			localFile = new PreferencesManager(context);
		}
	}

	public static PreferencesManager getInstance() {
		// Returns null until initLocalFile has been called, so any accessor chained directly on
		// the result before that point throws a NullPointerException.
		return localFile;
	}

	private PreferencesManager(Context context) {
		// MODE_PRIVATE makes the file readable only by this app. Within one process Android hands
		// back the same SharedPreferences object for the same name, so other code opening
		// SETTING_STYLE sees the values written here as soon as they are committed.
		settingPreferences = context.getSharedPreferences(SETTING_STYLE, Context.MODE_PRIVATE);
	}

	/**
	 * This switch is stored as a String, not a boolean, so callers compare the returned text
	 * against Constants values instead of testing a flag.
	 */
	public static final String MEDIA_ISOPEN = "MEDIA_ISOPEN";

	/** 背景音乐音效是否打开 */
	public String isMediaOpen() {
		// getString returns the stored text, or Constants.MEDIA_OPEN_YES when the key has never
		// been written. If the key ever held a value of another type, getString throws
		// ClassCastException, so this key must only be written through saveIsMediaOpen.
		return settingPreferences.getString(MEDIA_ISOPEN, Constants.MEDIA_OPEN_YES);
	}

	public void saveIsMediaOpen(String result) {
		// Goes to the String overload of saveValue, which commits synchronously. Passing null is
		// treated by SharedPreferences as removing the key, so the next isMediaOpen call returns
		// the default again.
		saveValue(MEDIA_ISOPEN, result);
	}

	/**
	 * Has its own key, separate from MEDIA_ISOPEN, so the two switches are saved and read
	 * independently. Changing one never touches the other.
	 */
	public static final String SOUND_ISOPEN = "SOUND_ISOPEN";

	/**************************** 音效开关 ****************************/

	/**
	 * 方法说明：是否可以播放音效
	 * 
	 * @默认打开
	 */
	public String isSoundOpen() {
		// Works like isMediaOpen but falls back to Constants.SOUND_OPEN_YES for a missing key. The
		// stored text is returned unchanged, with no check against the Constants values.
		return settingPreferences.getString(SOUND_ISOPEN, Constants.SOUND_OPEN_YES);
	}

	public void saveIsSoundOpen(String result) {
		saveValue(SOUND_ISOPEN, result);
	}

	public static final String FIRST_OPEN = "FIRST_OPEN";

	/**************************** 首次打开 ****************************/
	public void saveIsFirstOpen(String result) {
		// Once written, the saved value replaces the Constants.FIRST_OPEN_YES fallback on every
		// later launch, because the file persists across restarts until the app data is cleared.
		saveValue(FIRST_OPEN, result);
	}

	/** 第一次打开 */
	public String isFirstOpen() {
		return settingPreferences.getString(FIRST_OPEN, Constants.FIRST_OPEN_YES);
	}

	public static final String GAME_ALL_OPEN = "GAME_ALL_OPEN";

	/** 游戏全开 */
	public void saveIsGameAllOpen(String result) {
		// Any String is accepted and stored as given. The reader below only falls back when the
		// key is absent, so an unexpected text is returned as-is.
		saveValue(GAME_ALL_OPEN, result);
	}

	/** 游戏全开 */
	public String isGameAllOpen() {
		// Unlike the media and sound switches, this getter and isDeleteAd fall back to *_NO
		// constants, so a fresh install reads the *_NO value until something is saved.
		return settingPreferences.getString(GAME_ALL_OPEN, Constants.GAME_ALL_OPEN_NO);
	}

	public static final String DELETE_AD = "DELETE_AD";

	/** 删除广告 */
	public void saveIsDeleteAd(String result) {
		saveValue(DELETE_AD, result);
	}

	/** 删除广告 */
	public String isDeleteAd() {
		// Falls back to Constants.DELETE_AD_NO. Since the value is a String, callers must compare
		// it by text; a value saved with different letter case would not match a Constants value.
		return settingPreferences.getString(DELETE_AD, Constants.DELETE_AD_NO);
	}

	/****************************
	 * 每日答对个数
	 ****************************/
	public static final String ANSWER_COUNT = "ANSWER_COUNT";

	/**
	 * Saves the count as text under ANSWER_COUNT. No parsing or range check is done here, so a
	 * non-numeric string is stored just as it is given.
	 */
	public void saveAnswerCount(String result) {
		saveValue(ANSWER_COUNT, result);
	}

	public String answerCount() {
		// The default is the literal "5", not a Constants value. Any numeric use needs parsing by
		// the caller, for example Integer.parseInt("5") gives 5, and parsing fails if a
		// non-numeric text was saved.
		return settingPreferences.getString(ANSWER_COUNT, "5");
	}

	/**************************** 挑战关卡 ****************************/

	public static final String CHALLENGER1_COUNT = "CHALLENGER1_COUNT";

	/**
	 * 挑战难度1通过数量
	 */
	public void saveChallenger1Count(int result) {
		// Uses the int overload of saveValue. This key must always be written as an int, because
		// getInt on a key holding another type throws ClassCastException.
		saveValue(CHALLENGER1_COUNT, result);
	}

	/** 挑战难度1通过数量 */
	public int getChallenger1Count() {
		// Returns 0 for a key that has never been written, so an untouched counter reads as zero
		// without any first-run setup.
		return settingPreferences.getInt(CHALLENGER1_COUNT, 0);
	}

	/**
	 * The counters CHALLENGER1_COUNT to CHALLENGER25_COUNT each get a save/get pair with identical
	 * logic; only the key string changes. Adding another counter means adding a constant and a
	 * pair of the same shape.
	 */
	public static final String CHALLENGER2_COUNT = "CHALLENGER2_COUNT";

	/**
	 * 挑战难度2通过数量
	 */
	public void saveChallenger2Count(int result) {
		saveValue(CHALLENGER2_COUNT, result);
	}

	/** 挑战难度2通过数量 */
	public int getChallenger2Count() {
		return settingPreferences.getInt(CHALLENGER2_COUNT, 0);
	}

	public static final String CHALLENGER3_COUNT = "CHALLENGER3_COUNT";

	/** 挑战难度3通过数量 */
	public void saveChallenger3Count(int result) {
		saveValue(CHALLENGER3_COUNT, result);
	}

	/** 挑战难度3通过数量 */
	public int getChallenger3Count() {
		return settingPreferences.getInt(CHALLENGER3_COUNT, 0);
	}

	public static final String CHALLENGER4_COUNT = "CHALLENGER4_COUNT";

	/** 挑战难度4通过数量 */
	public void saveChallenger4Count(int result) {
		saveValue(CHALLENGER4_COUNT, result);
	}

	/** 挑战难度4通过数量 */
	public int getChallenger4Count() {
		return settingPreferences.getInt(CHALLENGER4_COUNT, 0);
	}

	public static final String CHALLENGER5_COUNT = "CHALLENGER5_COUNT";

	/** 挑战难度5通过数量 */
	public void saveChallenger5Count(int result) {
		saveValue(CHALLENGER5_COUNT, result);
	}

	/** 挑战难度5通过数量 */
	public int getChallenger5Count() {
		return settingPreferences.getInt(CHALLENGER5_COUNT, 0);
	}

	public static final String CHALLENGER6_COUNT = "CHALLENGER6_COUNT";

	/** 挑战难度6通过数量 */
	public void saveChallenger6Count(int result) {
		saveValue(CHALLENGER6_COUNT, result);
	}

	/** 挑战难度6通过数量 */
	public int getChallenger6Count() {
		return settingPreferences.getInt(CHALLENGER6_COUNT, 0);
	}

	public static final String CHALLENGER7_COUNT = "CHALLENGER7_COUNT";

	/** 挑战难度7通过数量 */
	public void saveChallenger7Count(int result) {
		saveValue(CHALLENGER7_COUNT, result);
	}

	/** 挑战难度7通过数量 */
	public int getChallenger7Count() {
		return settingPreferences.getInt(CHALLENGER7_COUNT, 0);
	}

	public static final String CHALLENGER8_COUNT = "CHALLENGER8_COUNT";

	/** 挑战难度8通过数量 */
	public void saveChallenger8Count(int result) {
		saveValue(CHALLENGER8_COUNT, result);
	}

	/** 挑战难度8通过数量 */
	public int getChallenger8Count() {
		return settingPreferences.getInt(CHALLENGER8_COUNT, 0);
	}

	public static final String CHALLENGER9_COUNT = "CHALLENGER9_COUNT";

	/** 挑战难度9通过数量 */
	public void saveChallenger9Count(int result) {
		saveValue(CHALLENGER9_COUNT, result);
	}

	/** 挑战难度9通过数量 */
	public int getChallenger9Count() {
		return settingPreferences.getInt(CHALLENGER9_COUNT, 0);
	}

	public static final String CHALLENGER10_COUNT = "CHALLENGER10_COUNT";

	/**
	 * 10是否已经开始了答题
	 */
	public void saveChallenger10Count(int result) {
		// Stores an int through saveValue like the other counters, despite its doc comment, and is
		// read back by getChallenger10Count with default 0.
		saveValue(CHALLENGER10_COUNT, result);
	}

	/** 挑战难度10通过数量 */
	public int getChallenger10Count() {
		// Reads the same key that saveChallenger10Count writes, with the usual default of 0 when
		// nothing has been saved.
		return settingPreferences.getInt(CHALLENGER10_COUNT, 0);
	}

	public static final String CHALLENGER11_COUNT = "CHALLENGER11_COUNT";

	/**
	 * 挑战难度11通过数量
	 */
	public void saveChallenger11Count(int result) {
		saveValue(CHALLENGER11_COUNT, result);
	}

	/** 挑战难度11通过数量 */
	public int getChallenger11Count() {
		return settingPreferences.getInt(CHALLENGER11_COUNT, 0);
	}

	public static final String CHALLENGER12_COUNT = "CHALLENGER12_COUNT";

	/** 挑战难度12通过数量 */
	public void saveChallenger12Count(int result) {
		saveValue(CHALLENGER12_COUNT, result);
	}

	/** 挑战难度12通过数量 */
	public int getChallenger12Count() {
		return settingPreferences.getInt(CHALLENGER12_COUNT, 0);
	}

	public static final String CHALLENGER13_COUNT = "CHALLENGER13_COUNT";

	/** 挑战难度13通过数量 */
	public void saveChallenger13Count(int result) {
		saveValue(CHALLENGER13_COUNT, result);
	}

	/** 挑战难度13通过数量 */
	public int getChallenger13Count() {
		return settingPreferences.getInt(CHALLENGER13_COUNT, 0);
	}

	public static final String CHALLENGER14_COUNT = "CHALLENGER14_COUNT";

	/** 挑战难度14通过数量 */
	public void saveChallenger14Count(int result) {
		saveValue(CHALLENGER14_COUNT, result);
	}

	/** 挑战难度14通过数量 */
	public int getChallenger14Count() {
		return settingPreferences.getInt(CHALLENGER14_COUNT, 0);
	}

	public static final String CHALLENGER15_COUNT = "CHALLENGER15_COUNT";

	/** 挑战难度15通过数量 */
	public void saveChallenger15Count(int result) {
		saveValue(CHALLENGER15_COUNT, result);
	}

	/** 挑战难度15通过数量 */
	public int getChallenger15Count() {
		return settingPreferences.getInt(CHALLENGER15_COUNT, 0);
	}

	public static final String CHALLENGER16_COUNT = "CHALLENGER16_COUNT";

	/** 挑战难度16通过数量 */
	public void saveChallenger16Count(int result) {
		saveValue(CHALLENGER16_COUNT, result);
	}

	/** 挑战难度16通过数量 */
	public int getChallenger16Count() {
		return settingPreferences.getInt(CHALLENGER16_COUNT, 0);
	}

	public static final String CHALLENGER17_COUNT = "CHALLENGER17_COUNT";

	/** 挑战难度17通过数量 */
	public void saveChallenger17Count(int result) {
		saveValue(CHALLENGER17_COUNT, result);
	}

	/** 挑战难度17通过数量 */
	public int getChallenger17Count() {
		return settingPreferences.getInt(CHALLENGER17_COUNT, 0);
	}

	public static final String CHALLENGER18_COUNT = "CHALLENGER18_COUNT";

	/** 挑战难度18通过数量 */
	public void saveChallenger18Count(int result) {
		saveValue(CHALLENGER18_COUNT, result);
	}

	/** 挑战难度18通过数量 */
	public int getChallenger18Count() {
		return settingPreferences.getInt(CHALLENGER18_COUNT, 0);
	}

	public static final String CHALLENGER19_COUNT = "CHALLENGER19_COUNT";

	/** 挑战难度19通过数量 */
	public void saveChallenger19Count(int result) {
		saveValue(CHALLENGER19_COUNT, result);
	}

	/** 挑战难度19通过数量 */
	public int getChallenger19Count() {
		return settingPreferences.getInt(CHALLENGER19_COUNT, 0);
	}

	public static final String CHALLENGER20_COUNT = "CHALLENGER20_COUNT";

	/** 挑战难度20通过数量 */
	public void saveChallenger20Count(int result) {
		saveValue(CHALLENGER20_COUNT, result);
	}

	/** 挑战难度20通过数量 */
	public int getChallenger20Count() {
		return settingPreferences.getInt(CHALLENGER20_COUNT, 0);
	}

	public static final String CHALLENGER21_COUNT = "CHALLENGER21_COUNT";

	/** 挑战难度21通过数量 */
	public void saveChallenger21Count(int result) {
		saveValue(CHALLENGER21_COUNT, result);
	}

	/** 挑战难度21通过数量 */
	public int getChallenger21Count() {
		return settingPreferences.getInt(CHALLENGER21_COUNT, 0);
	}

	public static final String CHALLENGER22_COUNT = "CHALLENGER22_COUNT";

	/** 挑战难度22通过数量 */
	public void saveChallenger22Count(int result) {
		saveValue(CHALLENGER22_COUNT, result);
	}

	/** 挑战难度22通过数量 */
	public int getChallenger22Count() {
		return settingPreferences.getInt(CHALLENGER22_COUNT, 0);
	}

	public static final String CHALLENGER23_COUNT = "CHALLENGER23_COUNT";

	/** 挑战难度23通过数量 */
	public void saveChallenger23Count(int result) {
		saveValue(CHALLENGER23_COUNT, result);
	}

	/** 挑战难度23通过数量 */
	public int getChallenger23Count() {
		return settingPreferences.getInt(CHALLENGER23_COUNT, 0);
	}

	public static final String CHALLENGER24_COUNT = "CHALLENGER24_COUNT";

	/** 挑战难度24通过数量 */
	public void saveChallenger24Count(int result) {
		saveValue(CHALLENGER24_COUNT, result);
	}

	/** 挑战难度24通过数量 */
	public int getChallenger24Count() {
		return settingPreferences.getInt(CHALLENGER24_COUNT, 0);
	}

	public static final String CHALLENGER25_COUNT = "CHALLENGER25_COUNT";

	/** 挑战难度25通过数量 */
	public void saveChallenger25Count(int result) {
		saveValue(CHALLENGER25_COUNT, result);
	}

	/** 挑战难度25通过数量 */
	public int getChallenger25Count() {
		return settingPreferences.getInt(CHALLENGER25_COUNT, 0);
	}

	/**
	 * Unlike the CHALLENGERn counters, this counter is stored as a String with the default "5",
	 * the same shape as ANSWER_COUNT. Reading it with getInt would throw ClassCastException once
	 * it has been saved.
	 */
	public static final String FUHUO_COUNT = "FUHUO_COUNT";

	/**
	 * 复活次数
	 */
	public void saveFuhuoCount(String result) {
		// Stores the given text unchanged. Keeping a numeric meaning, such as counting down from
		// "5", is left to the caller, which must read, parse, change and save it again.
		saveValue(FUHUO_COUNT, result);
	}

	public String fuhuoCount() {
		// Returns "5" until the first save. The value is a String, so "10" and "5" compare by
		// text, not by number, unless the caller parses them.
		return settingPreferences.getString(FUHUO_COUNT, "5");
	}

	public static final String CHALLENGER_LIST = "CHALLENGER_LIST";

	/**************************** 知识点升级模块 ****************************/
	public static final String SHENGJI_MAIN = "SHENGJI_MAIN";

	/** 升级模块是否全部开放 */
	public void saveShengJiMain(String result) {
		// Stored as a String under this class's own SHENGJI_MAIN key; the getter's default comes
		// from the separate field Constants.SHENGJI_MAIN.
		saveValue(SHENGJI_MAIN, result);
	}

	public String isShengJiMain() {
		// The key and the default share a field name but belong to different classes, so changing
		// one does not change the other.
		return settingPreferences.getString(SHENGJI_MAIN, Constants.SHENGJI_MAIN);
	}

	/**************************** 模块挑战过关 ****************************/
	public static final String STAGE_MAIN = "STAGE_MAIN";

	/** 挑战模块是否全部开放 */
	public void saveStageMain(String result) {
		// Same String pattern as saveShengJiMain, under the STAGE_MAIN key.
		saveValue(STAGE_MAIN, result);
	}

	public String isStageMain() {
		// Falls back to Constants.Stage_Main when the key is missing; the stored value is returned
		// without any comparison.
		return settingPreferences.getString(STAGE_MAIN, Constants.Stage_Main);
	}

	public static final String STAGE_OPEN = "STAGE_OPEN";

	/**
	 * STAGE1_OPEN through STAGE24_OPEN each pair a String save with a getter whose default is that
	 * stage's own Constants.STAGEn_OPEN_NO field. There are 24 stage keys, compared with 25
	 * challenger counters and 25 T keys.
	 */
	public static final String STAGE1_OPEN = "STAGE1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveStage1Open(String result) {
		saveValue(STAGE1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public String isStage1Open() {
		// The default is set per stage in Constants, not shared, so each stage's starting value
		// can be changed on its own without touching the others.
		return settingPreferences.getString(STAGE1_OPEN, Constants.STAGE1_OPEN_NO);
	}

	public static final String STAGE2_OPEN = "STAGE2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveStage2Open(String result) {
		saveValue(STAGE2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public String isStage2Open() {
		// Same logic as stage 1; only the key and its Constants default differ.
		return settingPreferences.getString(STAGE2_OPEN, Constants.STAGE2_OPEN_NO);
	}

	public static final String STAGE3_OPEN = "STAGE3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveStage3Open(String result) {
		saveValue(STAGE3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public String isStage3Open() {
		return settingPreferences.getString(STAGE3_OPEN, Constants.STAGE3_OPEN_NO);
	}

	public static final String STAGE4_OPEN = "STAGE4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveStage4Open(String result) {
		saveValue(STAGE4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public String isStage4Open() {
		return settingPreferences.getString(STAGE4_OPEN, Constants.STAGE4_OPEN_NO);
	}

	public static final String STAGE5_OPEN = "STAGE5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveStage5Open(String result) {
		saveValue(STAGE5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public String isStage5Open() {
		return settingPreferences.getString(STAGE5_OPEN, Constants.STAGE5_OPEN_NO);
	}

	public static final String STAGE6_OPEN = "STAGE6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveStage6Open(String result) {
		saveValue(STAGE6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public String isStage6Open() {
		return settingPreferences.getString(STAGE6_OPEN, Constants.STAGE6_OPEN_NO);
	}

	public static final String STAGE7_OPEN = "STAGE7_OPEN";

	/** 7是否已经开始了答题 */
	public void saveStage7Open(String result) {
		saveValue(STAGE7_OPEN, result);
	}

	/** 7是否已经开始了答题 */
	public String isStage7Open() {
		return settingPreferences.getString(STAGE7_OPEN, Constants.STAGE7_OPEN_NO);
	}

	public static final String STAGE8_OPEN = "STAGE8_OPEN";

	/**
	 * 8是否已经开始了答题
	 */
	public void saveStage8Open(String result) {
		saveValue(STAGE8_OPEN, result);
	}

	/** 8是否已经开始了答题 */
	public String isStage8Open() {
		return settingPreferences.getString(STAGE8_OPEN, Constants.STAGE8_OPEN_NO);
	}

	public static final String STAGE9_OPEN = "STAGE9_OPEN";

	/** 9是否已经开始了答题 */
	public void saveStage9Open(String result) {
		saveValue(STAGE9_OPEN, result);
	}

	/** 9是否已经开始了答题 */
	public String isStage9Open() {
		return settingPreferences.getString(STAGE9_OPEN, Constants.STAGE9_OPEN_NO);
	}

	public static final String STAGE10_OPEN = "STAGE10_OPEN";

	/**
	 * 10是否已经开始了答题
	 */
	public void saveStage10Open(String result) {
		saveValue(STAGE10_OPEN, result);
	}

	/** 10是否已经开始了答题 */
	public String isStage10Open() {
		// Stage 10 follows the same pattern. The key text "STAGE10_OPEN" is distinct from
		// "STAGE1_OPEN" because the full string is compared, not a prefix.
		return settingPreferences.getString(STAGE10_OPEN, Constants.STAGE10_OPEN_NO);
	}

	public static final String STAGE11_OPEN = "STAGE11_OPEN";

	/**
	 * 11是否已经开始了答题
	 */
	public void saveStage11Open(String result) {
		saveValue(STAGE11_OPEN, result);
	}

	/** 11是否已经开始了答题 */
	public String isStage11Open() {
		return settingPreferences.getString(STAGE11_OPEN, Constants.STAGE11_OPEN_NO);
	}

	public static final String STAGE12_OPEN = "STAGE12_OPEN";

	/** 12是否已经开始了答题 */
	public void saveStage12Open(String result) {
		saveValue(STAGE12_OPEN, result);
	}

	/** 12是否已经开始了答题 */
	public String isStage12Open() {
		return settingPreferences.getString(STAGE12_OPEN, Constants.STAGE12_OPEN_NO);
	}

	public static final String STAGE13_OPEN = "STAGE13_OPEN";

	/** 13是否已经开始了答题 */
	public void saveStage13Open(String result) {
		saveValue(STAGE13_OPEN, result);
	}

	/** 13是否已经开始了答题 */
	public String isStage13Open() {
		return settingPreferences.getString(STAGE13_OPEN, Constants.STAGE13_OPEN_NO);
	}

	public static final String STAGE14_OPEN = "STAGE14_OPEN";

	/**
	 * 14是否已经开始了答题
	 */
	public void saveStage14Open(String result) {
		saveValue(STAGE14_OPEN, result);
	}

	/** 14是否已经开始了答题 */
	public String isStage14Open() {
		return settingPreferences.getString(STAGE14_OPEN, Constants.STAGE14_OPEN_NO);
	}

	public static final String STAGE15_OPEN = "STAGE15_OPEN";

	/** 15是否已经开始了答题 */
	public void saveStage15Open(String result) {
		saveValue(STAGE15_OPEN, result);
	}

	/** 15是否已经开始了答题 */
	public String isStage15Open() {
		return settingPreferences.getString(STAGE15_OPEN, Constants.STAGE15_OPEN_NO);
	}

	public static final String STAGE16_OPEN = "STAGE16_OPEN";

	/**
	 * 16是否已经开始了答题
	 */
	public void saveStage16Open(String result) {
		saveValue(STAGE16_OPEN, result);
	}

	/** 16是否已经开始了答题 */
	public String isStage16Open() {
		return settingPreferences.getString(STAGE16_OPEN, Constants.STAGE16_OPEN_NO);
	}

	public static final String STAGE17_OPEN = "STAGE17_OPEN";

	/**
	 * 17是否已经开始了答题
	 */
	public void saveStage17Open(String result) {
		saveValue(STAGE17_OPEN, result);
	}

	/** 17是否已经开始了答题 */
	public String isStage17Open() {
		return settingPreferences.getString(STAGE17_OPEN, Constants.STAGE17_OPEN_NO);
	}

	public static final String STAGE18_OPEN = "STAGE18_OPEN";

	/**
	 * 18是否已经开始了答题
	 */
	public void saveStage18Open(String result) {
		saveValue(STAGE18_OPEN, result);
	}

	/** 18是否已经开始了答题 */
	public String isStage18Open() {
		return settingPreferences.getString(STAGE18_OPEN, Constants.STAGE18_OPEN_NO);
	}

	public static final String STAGE19_OPEN = "STAGE19_OPEN";

	/** 19是否已经开始了答题 */
	public void saveStage19Open(String result) {
		saveValue(STAGE19_OPEN, result);
	}

	/** 19是否已经开始了答题 */
	public String isStage19Open() {
		return settingPreferences.getString(STAGE19_OPEN, Constants.STAGE19_OPEN_NO);
	}

	public static final String STAGE20_OPEN = "STAGE20_OPEN";

	/**
	 * 20是否已经开始了答题
	 */
	public void saveStage20Open(String result) {
		saveValue(STAGE20_OPEN, result);
	}

	/** 20是否已经开始了答题 */
	public String isStage20Open() {
		return settingPreferences.getString(STAGE20_OPEN, Constants.STAGE20_OPEN_NO);
	}

	public static final String STAGE21_OPEN = "STAGE21_OPEN";

	/** 21是否已经开始了答题 */
	public void saveStage21Open(String result) {
		saveValue(STAGE21_OPEN, result);
	}

	/** 21是否已经开始了答题 */
	public String isStage21Open() {
		return settingPreferences.getString(STAGE21_OPEN, Constants.STAGE21_OPEN_NO);
	}

	public static final String STAGE22_OPEN = "STAGE22_OPEN";

	/**
	 * 22是否已经开始了答题
	 */
	public void saveStage22Open(String result) {
		saveValue(STAGE22_OPEN, result);
	}

	/** 22是否已经开始了答题 */
	public String isStage22Open() {
		return settingPreferences.getString(STAGE22_OPEN, Constants.STAGE22_OPEN_NO);
	}

	public static final String STAGE23_OPEN = "STAGE23_OPEN";

	/** 23是否已经开始了答题 */
	public void saveStage23Open(String result) {
		saveValue(STAGE23_OPEN, result);
	}

	/** 23是否已经开始了答题 */
	public String isStage23Open() {
		return settingPreferences.getString(STAGE23_OPEN, Constants.STAGE23_OPEN_NO);
	}

	public static final String STAGE24_OPEN = "STAGE24_OPEN";

	/** 24是否已经开始了答题 */
	public void saveStage24Open(String result) {
		saveValue(STAGE24_OPEN, result);
	}

	/** 24是否已经开始了答题 */
	public String isStage24Open() {
		// STAGE24_OPEN is the last stage key. A 25th stage would need its own constant, its own
		// Constants default and a new pair of methods.
		return settingPreferences.getString(STAGE24_OPEN, Constants.STAGE24_OPEN_NO);
	}


	/**************************** 升级关卡 ****************************/

	/** 是否开始了 */
	public static final String T1_START = "T1_START";
	/**
	 * T2_START to T25_START follow T1_START, 25 keys in all. Each getter below falls back to the
	 * literal "0", not to a Constants value.
	 */
	public static final String T2_START = "T2_START";
	public static final String T3_START = "T3_START";
	public static final String T4_START = "T4_START";
	public static final String T5_START = "T5_START";
	public static final String T6_START = "T6_START";
	public static final String T7_START = "T7_START";
	public static final String T8_START = "T8_START";
	public static final String T9_START = "T9_START";
	public static final String T10_START = "T10_START";
	public static final String T11_START = "T11_START";
	public static final String T12_START = "T12_START";
	public static final String T13_START = "T13_START";
	public static final String T14_START = "T14_START";
	public static final String T15_START = "T15_START";
	public static final String T16_START = "T16_START";
	public static final String T17_START = "T17_START";
	public static final String T18_START = "T18_START";
	public static final String T19_START = "T19_START";
	public static final String T20_START = "T20_START";
	public static final String T21_START = "T21_START";
	public static final String T22_START = "T22_START";
	public static final String T23_START = "T23_START";
	public static final String T24_START = "T24_START";
	public static final String T25_START = "T25_START";

	public void saveT1Start(String result) {
		// Any String is accepted. The getter returns it unchanged, so the meaning of any value
		// other than the "0" default is defined by the callers.
		saveValue(T1_START, result);
	}

	public String isT1Start() {
		// Returns "0" until saveT1Start runs. A read right after a save sees the new value,
		// because commit updates the in-memory map before it returns.
		return settingPreferences.getString(T1_START, "0");
	}

	/**
	 * 2
	 */
	public void saveT2Start(String result) {
		saveValue(T2_START, result);
	}

	public String isT2Start() {
		return settingPreferences.getString(T2_START, "0");
	}

	/**
	 * 3
	 */
	public void saveT3Start(String result) {
		saveValue(T3_START, result);
	}

	public String isT3Start() {
		return settingPreferences.getString(T3_START, "0");
	}

	/**
	 * 4
	 */
	public void saveT4Start(String result) {
		saveValue(T4_START, result);
	}

	public String isT4Start() {
		return settingPreferences.getString(T4_START, "0");
	}

	/**
	 * 5
	 */
	public void saveT5Start(String result) {
		saveValue(T5_START, result);
	}

	public String isT5Start() {
		return settingPreferences.getString(T5_START, "0");
	}

	/**
	 * 6
	 */
	public void saveT6Start(String result) {
		saveValue(T6_START, result);
	}

	public String isT6Start() {
		return settingPreferences.getString(T6_START, "0");
	}

	/**
	 * 7
	 */
	public void saveT7Start(String result) {
		saveValue(T7_START, result);
	}

	public String isT7Start() {
		return settingPreferences.getString(T7_START, "0");
	}

	/**
	 * 8
	 */
	public void saveT8Start(String result) {
		saveValue(T8_START, result);
	}

	public String isT8Start() {
		return settingPreferences.getString(T8_START, "0");
	}

	/**
	 * 9
	 */
	public void saveT9Start(String result) {
		saveValue(T9_START, result);
	}

	public String isT9Start() {
		return settingPreferences.getString(T9_START, "0");
	}

	/**
	 * 10
	 */
	public void saveT10Start(String result) {
		saveValue(T10_START, result);
	}

	public String isT10Start() {
		// The key "T10_START" and "T1_START" differ as whole strings, so saving to one never
		// changes the other.
		return settingPreferences.getString(T10_START, "0");
	}

	/**
	 * 11
	 */
	public void saveT11Start(String result) {
		saveValue(T11_START, result);
	}

	public String isT11Start() {
		return settingPreferences.getString(T11_START, "0");
	}

	/**
	 * 12
	 */
	public void saveT12Start(String result) {
		saveValue(T12_START, result);
	}

	public String isT12Start() {
		return settingPreferences.getString(T12_START, "0");
	}

	/**
	 * 13
	 */
	public void saveT13Start(String result) {
		saveValue(T13_START, result);
	}

	public String isT13Start() {
		return settingPreferences.getString(T13_START, "0");
	}

	/**
	 * 14
	 */
	public void saveT14Start(String result) {
		saveValue(T14_START, result);
	}

	public String isT14Start() {
		return settingPreferences.getString(T14_START, "0");
	}

	/**
	 * 15
	 */
	public void saveT15Start(String result) {
		saveValue(T15_START, result);
	}

	public String isT15Start() {
		return settingPreferences.getString(T15_START, "0");
	}

	/**
	 * 16
	 */
	public void saveT16Start(String result) {
		saveValue(T16_START, result);
	}

	public String isT16Start() {
		return settingPreferences.getString(T16_START, "0");
	}

	/**
	 * 17
	 */
	public void saveT17Start(String result) {
		saveValue(T17_START, result);
	}

	public String isT17Start() {
		return settingPreferences.getString(T17_START, "0");
	}

	/**
	 * 18
	 */
	public void saveT18Start(String result) {
		saveValue(T18_START, result);
	}

	public String isT18Start() {
		return settingPreferences.getString(T18_START, "0");
	}

	/**
	 * 19
	 */
	public void saveT19Start(String result) {
		saveValue(T19_START, result);
	}

	public String isT19Start() {
		return settingPreferences.getString(T19_START, "0");
	}

	/**
	 * 20
	 */
	public void saveT20Start(String result) {
		saveValue(T20_START, result);
	}

	public String isT20Start() {
		return settingPreferences.getString(T20_START, "0");
	}

	/**
	 * 21
	 */
	public void saveT21Start(String result) {
		saveValue(T21_START, result);
	}

	public String isT21Start() {
		return settingPreferences.getString(T21_START, "0");
	}

	/**
	 * 22
	 */
	public void saveT22Start(String result) {
		saveValue(T22_START, result);
	}

	public String isT22Start() {
		return settingPreferences.getString(T22_START, "0");
	}

	/**
	 * 23
	 */
	public void saveT23Start(String result) {
		saveValue(T23_START, result);
	}

	public String isT23Start() {
		return settingPreferences.getString(T23_START, "0");
	}

	/**
	 * 24
	 */
	public void saveT24Start(String result) {
		saveValue(T24_START, result);
	}

	public String isT24Start() {
		return settingPreferences.getString(T24_START, "0");
	}

	/**
	 * 25
	 */
	public void saveT25Start(String result) {
		saveValue(T25_START, result);
	}

	public String isT25Start() {
		// T25_START is the last of these keys; its pair matches T1 except for the key.
		return settingPreferences.getString(T25_START, "0");
	}



	/**************************** 升级模块 ****************************/


	public static final String SHENGJI1_OPEN = "SHENGJI1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi1Open(String result) {
		// SHENGJI1_OPEN to SHENGJI9_OPEN store module-wide String values, each read back with its
		// own Constants.SHENGJIn_OPEN_NO default, the same pattern as the STAGE keys.
		saveValue(SHENGJI1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public String isShengJi1Open() {
		// The default comes from Constants.SHENGJI1_OPEN_NO and is returned only while the key is
		// absent. Once saved, the stored text is returned instead.
		return settingPreferences.getString(SHENGJI1_OPEN, Constants.SHENGJI1_OPEN_NO);
	}

	public static final String SHENGJI2_OPEN = "SHENGJI2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi2Open(String result) {
		saveValue(SHENGJI2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public String isShengJi2Open() {
		return settingPreferences.getString(SHENGJI2_OPEN, Constants.SHENGJI2_OPEN_NO);
	}

	public static final String SHENGJI3_OPEN = "SHENGJI3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi3Open(String result) {
		saveValue(SHENGJI3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public String isShengJi3Open() {
		return settingPreferences.getString(SHENGJI3_OPEN, Constants.SHENGJI3_OPEN_NO);
	}

	public static final String SHENGJI4_OPEN = "SHENGJI4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi4Open(String result) {
		saveValue(SHENGJI4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public String isShengJi4Open() {
		return settingPreferences.getString(SHENGJI4_OPEN, Constants.SHENGJI4_OPEN_NO);
	}

	public static final String SHENGJI5_OPEN = "SHENGJI5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi5Open(String result) {
		saveValue(SHENGJI5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public String isShengJi5Open() {
		return settingPreferences.getString(SHENGJI5_OPEN, Constants.SHENGJI5_OPEN_NO);
	}

	public static final String SHENGJI6_OPEN = "SHENGJI6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi6Open(String result) {
		saveValue(SHENGJI6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public String isShengJi6Open() {
		return settingPreferences.getString(SHENGJI6_OPEN, Constants.SHENGJI6_OPEN_NO);
	}

	public static final String SHENGJI7_OPEN = "SHENGJI7_OPEN";

	/** 7是否已经开始了答题 */
	public void saveShengJi7Open(String result) {
		saveValue(SHENGJI7_OPEN, result);
	}

	/** 7是否已经开始了答题 */
	public String isShengJi7Open() {
		return settingPreferences.getString(SHENGJI7_OPEN, Constants.SHENGJI7_OPEN_NO);
	}

	public static final String SHENGJI8_OPEN = "SHENGJI8_OPEN";

	/**
	 * 8是否已经开始了答题
	 */
	public void saveShengJi8Open(String result) {
		saveValue(SHENGJI8_OPEN, result);
	}

	/** 8是否已经开始了答题 */
	public String isShengJi8Open() {
		return settingPreferences.getString(SHENGJI8_OPEN, Constants.SHENGJI8_OPEN_NO);
	}

	public static final String SHENGJI9_OPEN = "SHENGJI9_OPEN";

	/** 9是否已经开始了答题 */
	public void saveShengJi9Open(String result) {
		saveValue(SHENGJI9_OPEN, result);
	}

	/** 9是否已经开始了答题 */
	public String isShengJi9Open() {
		// Module 9 is the last module-wide key. The per-level keys below go on to module 10.
		return settingPreferences.getString(SHENGJI9_OPEN, Constants.SHENGJI9_OPEN_NO);
	}

	/**************************** 升级模块各等级 ****************************/

	public static final String SHENGJI1_LEVEl1_OPEN = "SHENGJI1_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi1levelOpen(boolean result) {

		// Per-level keys are named SHENGJIn_LEVElm_OPEN; for example, module 3 level 5 is
		// "SHENGJI3_LEVEl5_OPEN". The primitive boolean is boxed to Boolean to match the Boolean
		// overload of saveValue, because a boolean cannot widen to int.
		saveValue(SHENGJI1_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi1Level1Open() {
		// getBoolean returns a primitive that is boxed into the Boolean return type, so the result
		// is never null, and a missing key reads as false.
		return settingPreferences.getBoolean(SHENGJI1_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI1_LEVEl2_OPEN = "SHENGJI1_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi1leve2Open(boolean result) {
		// Level 2 of module 1 is written as a boolean like level 1. Levels are separate keys, so
		// opening one level does not change any other level.
		saveValue(SHENGJI1_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi1Level2Open() {
		return settingPreferences.getBoolean(SHENGJI1_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI1_LEVEl3_OPEN = "SHENGJI1_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi1leve3Open(boolean result) {
		saveValue(SHENGJI1_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi1Level3Open() {
		return settingPreferences.getBoolean(SHENGJI1_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI1_LEVEl4_OPEN = "SHENGJI1_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi1leve4Open(boolean result) {
		saveValue(SHENGJI1_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi1Level4Open() {
		return settingPreferences.getBoolean(SHENGJI1_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI1_LEVEl5_OPEN = "SHENGJI1_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi1leve5Open(boolean result) {
		saveValue(SHENGJI1_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi1Level5Open() {
		return settingPreferences.getBoolean(SHENGJI1_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI1_LEVEl6_OPEN = "SHENGJI1_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi1leve6Open(boolean result) {
		saveValue(SHENGJI1_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi1Level6Open() {
		return settingPreferences.getBoolean(SHENGJI1_LEVEl6_OPEN, false);
	}

	public static final String SHENGJI2_LEVEl1_OPEN = "SHENGJI2_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi2levelOpen(boolean result) {

		// Module 2 repeats module 1's six level pairs with "SHENGJI2_" in each key. Modules 1 to
		// 10 each have levels 1 to 6, so 60 level keys in all.
		saveValue(SHENGJI2_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi2Level1Open() {
		return settingPreferences.getBoolean(SHENGJI2_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI2_LEVEl2_OPEN = "SHENGJI2_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi2leve2Open(boolean result) {
		saveValue(SHENGJI2_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi2Level2Open() {
		return settingPreferences.getBoolean(SHENGJI2_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI2_LEVEl3_OPEN = "SHENGJI2_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi2leve3Open(boolean result) {
		saveValue(SHENGJI2_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi2Level3Open() {
		return settingPreferences.getBoolean(SHENGJI2_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI2_LEVEl4_OPEN = "SHENGJI2_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi2leve4Open(boolean result) {
		saveValue(SHENGJI2_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi2Level4Open() {
		return settingPreferences.getBoolean(SHENGJI2_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI2_LEVEl5_OPEN = "SHENGJI2_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi2leve5Open(boolean result) {
		saveValue(SHENGJI2_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi2Level5Open() {
		return settingPreferences.getBoolean(SHENGJI2_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI2_LEVEl6_OPEN = "SHENGJI2_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi2leve6Open(boolean result) {
		saveValue(SHENGJI2_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi2Level6Open() {
		return settingPreferences.getBoolean(SHENGJI2_LEVEl6_OPEN, false);
	}

	public static final String SHENGJI3_LEVEl1_OPEN = "SHENGJI3_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi3levelOpen(boolean result) {

		// The pattern goes on for module 3. Each save replaces only its own key and commits at
		// once.
		saveValue(SHENGJI3_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi3Level1Open() {
		return settingPreferences.getBoolean(SHENGJI3_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI3_LEVEl2_OPEN = "SHENGJI3_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi3leve2Open(boolean result) {
		saveValue(SHENGJI3_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi3Level2Open() {
		return settingPreferences.getBoolean(SHENGJI3_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI3_LEVEl3_OPEN = "SHENGJI3_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi3leve3Open(boolean result) {
		saveValue(SHENGJI3_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi3Level3Open() {
		return settingPreferences.getBoolean(SHENGJI3_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI3_LEVEl4_OPEN = "SHENGJI3_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi3leve4Open(boolean result) {
		saveValue(SHENGJI3_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi3Level4Open() {
		return settingPreferences.getBoolean(SHENGJI3_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI3_LEVEl5_OPEN = "SHENGJI3_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi3leve5Open(boolean result) {
		saveValue(SHENGJI3_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi3Level5Open() {
		return settingPreferences.getBoolean(SHENGJI3_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI3_LEVEl6_OPEN = "SHENGJI3_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi3leve6Open(boolean result) {
		saveValue(SHENGJI3_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi3Level6Open() {
		return settingPreferences.getBoolean(SHENGJI3_LEVEl6_OPEN, false);
	}

	public static final String SHENGJI4_LEVEl1_OPEN = "SHENGJI4_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi4levelOpen(boolean result) {

		saveValue(SHENGJI4_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi4Level1Open() {
		return settingPreferences.getBoolean(SHENGJI4_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI4_LEVEl2_OPEN = "SHENGJI4_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi4leve2Open(boolean result) {
		saveValue(SHENGJI4_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi4Level2Open() {
		return settingPreferences.getBoolean(SHENGJI4_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI4_LEVEl3_OPEN = "SHENGJI4_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi4leve3Open(boolean result) {
		saveValue(SHENGJI4_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi4Level3Open() {
		return settingPreferences.getBoolean(SHENGJI4_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI4_LEVEl4_OPEN = "SHENGJI4_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi4leve4Open(boolean result) {
		saveValue(SHENGJI4_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi4Level4Open() {
		return settingPreferences.getBoolean(SHENGJI4_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI4_LEVEl5_OPEN = "SHENGJI4_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi4leve5Open(boolean result) {
		saveValue(SHENGJI4_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi4Level5Open() {
		return settingPreferences.getBoolean(SHENGJI4_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI4_LEVEl6_OPEN = "SHENGJI4_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi4leve6Open(boolean result) {
		saveValue(SHENGJI4_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi4Level6Open() {
		return settingPreferences.getBoolean(SHENGJI4_LEVEl6_OPEN, false);
	}

	public static final String SHENGJI5_LEVEl1_OPEN = "SHENGJI5_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi5levelOpen(boolean result) {

		saveValue(SHENGJI5_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi5Level1Open() {
		return settingPreferences.getBoolean(SHENGJI5_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI5_LEVEl2_OPEN = "SHENGJI5_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi5leve2Open(boolean result) {
		saveValue(SHENGJI5_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi5Level2Open() {
		return settingPreferences.getBoolean(SHENGJI5_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI5_LEVEl3_OPEN = "SHENGJI5_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi5leve3Open(boolean result) {
		saveValue(SHENGJI5_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi5Level3Open() {
		return settingPreferences.getBoolean(SHENGJI5_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI5_LEVEl4_OPEN = "SHENGJI5_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi5leve4Open(boolean result) {
		saveValue(SHENGJI5_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi5Level4Open() {
		return settingPreferences.getBoolean(SHENGJI5_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI5_LEVEl5_OPEN = "SHENGJI5_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi5leve5Open(boolean result) {
		saveValue(SHENGJI5_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi5Level5Open() {
		return settingPreferences.getBoolean(SHENGJI5_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI5_LEVEl6_OPEN = "SHENGJI5_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi5leve6Open(boolean result) {
		saveValue(SHENGJI5_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi5Level6Open() {
		return settingPreferences.getBoolean(SHENGJI5_LEVEl6_OPEN, false);
	}

	public static final String SHENGJI6_LEVEl1_OPEN = "SHENGJI6_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi6levelOpen(boolean result) {

		saveValue(SHENGJI6_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi6Level1Open() {
		return settingPreferences.getBoolean(SHENGJI6_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI6_LEVEl2_OPEN = "SHENGJI6_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi6leve2Open(boolean result) {
		saveValue(SHENGJI6_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi6Level2Open() {
		return settingPreferences.getBoolean(SHENGJI6_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI6_LEVEl3_OPEN = "SHENGJI6_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi6leve3Open(boolean result) {
		saveValue(SHENGJI6_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi6Level3Open() {
		return settingPreferences.getBoolean(SHENGJI6_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI6_LEVEl4_OPEN = "SHENGJI6_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi6leve4Open(boolean result) {
		saveValue(SHENGJI6_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi6Level4Open() {
		return settingPreferences.getBoolean(SHENGJI6_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI6_LEVEl5_OPEN = "SHENGJI6_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi6leve5Open(boolean result) {
		saveValue(SHENGJI6_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi6Level5Open() {
		return settingPreferences.getBoolean(SHENGJI6_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI6_LEVEl6_OPEN = "SHENGJI6_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi6leve6Open(boolean result) {
		saveValue(SHENGJI6_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi6Level6Open() {
		// Level 6 is the last level of each module. A seventh level would need a new constant and
		// a new pair in every module that uses it.
		return settingPreferences.getBoolean(SHENGJI6_LEVEl6_OPEN, false);
	}


	public static final String SHENGJI7_LEVEl1_OPEN = "SHENGJI7_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi7levelOpen(boolean result) {

		saveValue(SHENGJI7_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi7Level1Open() {
		return settingPreferences.getBoolean(SHENGJI7_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI7_LEVEl2_OPEN = "SHENGJI7_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi7leve2Open(boolean result) {
		saveValue(SHENGJI7_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi7Level2Open() {
		return settingPreferences.getBoolean(SHENGJI7_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI7_LEVEl3_OPEN = "SHENGJI7_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi7leve3Open(boolean result) {
		saveValue(SHENGJI7_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi7Level3Open() {
		return settingPreferences.getBoolean(SHENGJI7_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI7_LEVEl4_OPEN = "SHENGJI7_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi7leve4Open(boolean result) {
		saveValue(SHENGJI7_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi7Level4Open() {
		return settingPreferences.getBoolean(SHENGJI7_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI7_LEVEl5_OPEN = "SHENGJI7_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi7leve5Open(boolean result) {
		saveValue(SHENGJI7_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi7Level5Open() {
		return settingPreferences.getBoolean(SHENGJI7_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI7_LEVEl6_OPEN = "SHENGJI7_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi7leve6Open(boolean result) {
		saveValue(SHENGJI7_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi7Level6Open() {
		return settingPreferences.getBoolean(SHENGJI7_LEVEl6_OPEN, false);
	}

	public static final String SHENGJI8_LEVEl1_OPEN = "SHENGJI8_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi8levelOpen(boolean result) {

		saveValue(SHENGJI8_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi8Level1Open() {
		return settingPreferences.getBoolean(SHENGJI8_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI8_LEVEl2_OPEN = "SHENGJI8_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi8leve2Open(boolean result) {
		saveValue(SHENGJI8_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi8Level2Open() {
		return settingPreferences.getBoolean(SHENGJI8_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI8_LEVEl3_OPEN = "SHENGJI8_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi8leve3Open(boolean result) {
		saveValue(SHENGJI8_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi8Level3Open() {
		return settingPreferences.getBoolean(SHENGJI8_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI8_LEVEl4_OPEN = "SHENGJI8_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi8leve4Open(boolean result) {
		saveValue(SHENGJI8_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi8Level4Open() {
		return settingPreferences.getBoolean(SHENGJI8_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI8_LEVEl5_OPEN = "SHENGJI8_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi8leve5Open(boolean result) {
		saveValue(SHENGJI8_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi8Level5Open() {
		return settingPreferences.getBoolean(SHENGJI8_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI8_LEVEl6_OPEN = "SHENGJI8_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi8leve6Open(boolean result) {
		saveValue(SHENGJI8_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi8Level6Open() {
		return settingPreferences.getBoolean(SHENGJI8_LEVEl6_OPEN, false);
	}

	public static final String SHENGJI9_LEVEl1_OPEN = "SHENGJI9_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi9levelOpen(boolean result) {

		saveValue(SHENGJI9_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi9Level1Open() {
		return settingPreferences.getBoolean(SHENGJI9_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI9_LEVEl2_OPEN = "SHENGJI9_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi9leve2Open(boolean result) {
		saveValue(SHENGJI9_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi9Level2Open() {
		return settingPreferences.getBoolean(SHENGJI9_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI9_LEVEl3_OPEN = "SHENGJI9_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi9leve3Open(boolean result) {
		saveValue(SHENGJI9_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi9Level3Open() {
		return settingPreferences.getBoolean(SHENGJI9_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI9_LEVEl4_OPEN = "SHENGJI9_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi9leve4Open(boolean result) {
		saveValue(SHENGJI9_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi9Level4Open() {
		return settingPreferences.getBoolean(SHENGJI9_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI9_LEVEl5_OPEN = "SHENGJI9_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi9leve5Open(boolean result) {
		saveValue(SHENGJI9_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi9Level5Open() {
		return settingPreferences.getBoolean(SHENGJI9_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI9_LEVEl6_OPEN = "SHENGJI9_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi9leve6Open(boolean result) {
		saveValue(SHENGJI9_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi9Level6Open() {
		return settingPreferences.getBoolean(SHENGJI9_LEVEl6_OPEN, false);
	}

	public static final String SHENGJI10_LEVEl1_OPEN = "SHENGJI10_LEVEl1_OPEN";

	/** 1是否已经开始了答题 */
	public void saveShengJi10levelOpen(boolean result) {

		// Module 10 has per-level keys although the module-wide SHENGJIn_OPEN keys above stop at
		// 9.
		saveValue(SHENGJI10_LEVEl1_OPEN, result);
	}

	/** 1是否已经开始了答题 */
	public Boolean isShengJi10Level1Open() {
		return settingPreferences.getBoolean(SHENGJI10_LEVEl1_OPEN, false);
	}

	public static final String SHENGJI10_LEVEl2_OPEN = "SHENGJI10_LEVEl2_OPEN";

	/** 2是否已经开始了答题 */
	public void saveShengJi10leve2Open(boolean result) {
		saveValue(SHENGJI10_LEVEl2_OPEN, result);
	}

	/** 2是否已经开始了答题 */
	public Boolean isShengJi10Level2Open() {
		return settingPreferences.getBoolean(SHENGJI10_LEVEl2_OPEN, false);
	}

	public static final String SHENGJI10_LEVEl3_OPEN = "SHENGJI10_LEVEl3_OPEN";

	/**
	 * 3是否已经开始了答题
	 */
	public void saveShengJi10leve3Open(boolean result) {
		saveValue(SHENGJI10_LEVEl3_OPEN, result);
	}

	/** 3是否已经开始了答题 */
	public Boolean isShengJi10Level3Open() {
		return settingPreferences.getBoolean(SHENGJI10_LEVEl3_OPEN, false);
	}

	public static final String SHENGJI10_LEVEl4_OPEN = "SHENGJI10_LEVEl4_OPEN";

	/**
	 * 4是否已经开始了答题
	 */
	public void saveShengJi10leve4Open(boolean result) {
		saveValue(SHENGJI10_LEVEl4_OPEN, result);
	}

	/** 4是否已经开始了答题 */
	public Boolean isShengJi10Level4Open() {
		return settingPreferences.getBoolean(SHENGJI10_LEVEl4_OPEN, false);
	}

	public static final String SHENGJI10_LEVEl5_OPEN = "SHENGJI10_LEVEl5_OPEN";

	/** 5是否已经开始了答题 */
	public void saveShengJi10leve5Open(boolean result) {
		saveValue(SHENGJI10_LEVEl5_OPEN, result);
	}

	/** 5是否已经开始了答题 */
	public Boolean isShengJi10Level5Open() {
		return settingPreferences.getBoolean(SHENGJI10_LEVEl5_OPEN, false);
	}

	public static final String SHENGJI10_LEVEl6_OPEN = "SHENGJI10_LEVEl6_OPEN";

	/**
	 * 6是否已经开始了答题
	 */
	public void saveShengJi10leve6Open(boolean result) {
		saveValue(SHENGJI10_LEVEl6_OPEN, result);
	}

	/** 6是否已经开始了答题 */
	public Boolean isShengJi10Level6Open() {
		// Last per-level getter; like the others it reads false until saveShengJi10leve6Open
		// stores true.
		return settingPreferences.getBoolean(SHENGJI10_LEVEl6_OPEN, false);
	}

	/**
	 * Gold is an int key, read with getInt and written with the int overload, so it must never be
	 * saved as a String.
	 */
	public static final String GOLD_COUNT = "GOLD_COUNT";

	/** 金币数量 */
	public int getGoldCount() {
		// Returns 0 for a fresh install. No floor or ceiling is applied when reading.
		return settingPreferences.getInt(GOLD_COUNT, 0);
	}

	public void saveGoldCount(int result) {
		// Stores whatever int it gets, including negative values. There is no increment here, so a
		// change takes a getGoldCount read followed by a separate save of the new total.
		saveValue(GOLD_COUNT, result);
	}



	/**
	 * @see: 获取挑战第一步的关卡数据
	 */
	public int getChallenger1List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// Reads the element count first. With no saved list the size is 0, the loop never runs,
		// and an empty list is installed in the application object.
		int size = settingPreferences.getInt("Status1_size", 0);
		// A new list is built and passed to setVector instead of refilling the list that was just
		// cleared, so the old list object stays empty for any code still holding it.
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			// Element i is stored under "Status1_" + i; for example, i = 2 gives "Status1_2". A
			// missing element reads as 0.
			vector.add(settingPreferences.getInt("Status1_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		// Returns the stored size, which equals the new list's length because exactly one element
		// is added per index.
		return size;
	}

	public void saveChallenger1List(Activity activity) {
		// One editor collects the size and every element, so a single commit writes them all to
		// the file together.
		editor = settingPreferences.edit();
		// The size comes from the application's current list. If it went from 5 to 3, the entries
		// "Status1_3" and "Status1_4" remain in the file, but a later load stops at index 2
		// because it reads only up to the stored size.
		editor.putInt("Status1_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		// The loop bound is read again from getVector() on each pass. It matches the size written
		// above only while no other code changes the list during the save.
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			// The remove and the put name the same key in the same editor, and the later put
			// replaces the pending remove, so after commit the key holds the new element.
			editor.remove("Status1_" + i);
			// get(i) returns an Integer that is unboxed for putInt, so a null element in the list
			// throws NullPointerException here, before anything is committed.
			editor.putInt("Status1_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		// commit writes synchronously and blocks the calling thread until the file is written. Its
		// boolean result is not read.
		editor.commit();
	}

	/**
	 * @see: 获取挑战第2步的关卡数据
	 */
	public int getChallenger2List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// Same scheme as list 1, using the prefix "Status2_" and the size key "Status2_size".
		int size = settingPreferences.getInt("Status2_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status2_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger2List(Activity activity) {
		editor = settingPreferences.edit();
		// Saves whatever list the application object holds now under prefix 2. Only a list loaded
		// by getChallenger2List, or built for stage 2, belongs here.
		editor.putInt("Status2_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status2_" + i);
			editor.putInt("Status2_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第3步的关卡数据
	 */
	public int getChallenger3List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// The application object holds one shared list, so loading list 3 replaces the list loaded
		// before it. Only one stage's list is in memory at a time.
		int size = settingPreferences.getInt("Status3_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status3_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger3List(Activity activity) {
		editor = settingPreferences.edit();
		// The save must use the same number as the last load. For example, calling
		// getChallenger3List and then saveChallenger4List copies stage 3's elements into the
		// "Status4_" keys.
		editor.putInt("Status3_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status3_" + i);
			editor.putInt("Status3_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第4步的关卡数据
	 */
	public int getChallenger4List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status4_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status4_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger4List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status4_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status4_" + i);
			editor.putInt("Status4_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第5步的关卡数据
	 */
	public int getChallenger5List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// Loading clears the current list before any preference is read, so even a stage with no
		// saved data leaves an empty list in the application object.
		int size = settingPreferences.getInt("Status5_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status5_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger5List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status5_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status5_" + i);
			editor.putInt("Status5_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}


	/**
	 * @see: 获取挑战第6步的关卡数据
	 */
	public int getChallenger6List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// Each stage's keys are separate, so saving stage 6 leaves the "Status5_" and "Status7_"
		// entries untouched.
		int size = settingPreferences.getInt("Status6_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status6_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger6List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status6_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status6_" + i);
			editor.putInt("Status6_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第7步的关卡数据
	 */
	public int getChallenger7List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status7_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status7_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger7List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status7_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status7_" + i);
			editor.putInt("Status7_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}


	/**
	 * @see: 获取挑战第8步的关卡数据
	 */
	public int getChallenger8List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status8_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status8_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger8List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status8_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status8_" + i);
			editor.putInt("Status8_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第9步的关卡数据
	 */
	public int getChallenger9List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status9_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status9_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger9List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status9_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status9_" + i);
			editor.putInt("Status9_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第10步的关卡数据
	 */
	public int getChallenger10List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// The underscore keeps one-digit and two-digit prefixes apart. List 1 index 10 is
		// "Status1_10", while list 10 index 0 is "Status10_0", so the two never collide.
		int size = settingPreferences.getInt("Status10_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status10_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger10List(Activity activity) {
		editor = settingPreferences.edit();
		// The size key for stage 10 is "Status10_size", distinct from "Status1_size" as a whole
		// string.
		editor.putInt("Status10_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status10_" + i);
			editor.putInt("Status10_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第11步的关卡数据
	 */
	public int getChallenger11List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status11_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status11_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger11List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status11_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status11_" + i);
			editor.putInt("Status11_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}


	/**
	 * @see: 获取挑战第12步的关卡数据
	 */
	public int getChallenger12List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// The loop reads size entries one at a time from the in-memory map; a list of 40 elements
		// makes 40 getInt calls and no file access.
		int size = settingPreferences.getInt("Status12_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status12_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger12List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status12_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status12_" + i);
			editor.putInt("Status12_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第13步的关卡数据
	 */
	public int getChallenger13List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status13_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status13_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger13List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status13_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status13_" + i);
			editor.putInt("Status13_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第14步的关卡数据
	 */
	public int getChallenger14List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status14_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status14_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger14List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status14_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status14_" + i);
			editor.putInt("Status14_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第15步的关卡数据
	 */
	public int getChallenger15List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// Every element is read with getInt, so an element key written with another type would
		// throw ClassCastException during loading.
		int size = settingPreferences.getInt("Status15_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status15_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger15List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status15_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status15_" + i);
			editor.putInt("Status15_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第16步的关卡数据
	 */
	public int getChallenger16List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status16_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status16_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger16List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status16_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status16_" + i);
			editor.putInt("Status16_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第17步的关卡数据
	 */
	public int getChallenger17List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status17_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status17_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger17List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status17_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status17_" + i);
			editor.putInt("Status17_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第18步的关卡数据
	 */
	public int getChallenger18List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status18_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status18_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger18List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status18_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status18_" + i);
			editor.putInt("Status18_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第19步的关卡数据
	 */
	public int getChallenger19List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status19_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status19_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		// The returned size lets a caller tell an unsaved stage, which gives 0, from a saved one
		// without reading the list itself.
		return size;
	}

	public void saveChallenger19List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status19_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status19_" + i);
			editor.putInt("Status19_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}


	/**
	 * @see: 获取挑战第20步的关卡数据
	 */
	public int getChallenger20List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// Stage 20 follows the same load scheme under "Status20_" keys.
		int size = settingPreferences.getInt("Status20_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status20_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger20List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status20_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status20_" + i);
			editor.putInt("Status20_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第21步的关卡数据
	 */
	public int getChallenger21List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status21_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status21_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger21List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status21_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status21_" + i);
			editor.putInt("Status21_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}


	/**
	 * @see: 获取挑战第22步的关卡数据
	 */
	public int getChallenger22List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status22_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status22_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger22List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status22_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status22_" + i);
			editor.putInt("Status22_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第23步的关卡数据
	 */
	public int getChallenger23List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		int size = settingPreferences.getInt("Status23_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status23_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger23List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status23_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status23_" + i);
			editor.putInt("Status23_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第24步的关卡数据
	 */
	public int getChallenger24List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// An element that is missing within the stored size reads as 0 and is added, so the new
		// list still has exactly size entries.
		int size = settingPreferences.getInt("Status24_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status24_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger24List(Activity activity) {
		editor = settingPreferences.edit();
		editor.putInt("Status24_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status24_" + i);
			editor.putInt("Status24_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * @see: 获取挑战第25步的关卡数据
	 */
	public int getChallenger25List(Activity activity) {
		((FengKuangDaTi) activity.getApplication()).getVector().clear();
		// Stage 25 is the last list pair. A 26th stage would need a new pair, since the stage
		// number is part of each method's literal keys.
		int size = settingPreferences.getInt("Status25_size", 0);
		ArrayList<Integer> vector = new ArrayList<Integer>();
		for (int i = 0; i < size; i++) {
			vector.add(settingPreferences.getInt("Status25_" + i, 0));
		}
		((FengKuangDaTi) activity.getApplication()).setVector(vector);
		return size;
	}

	public void saveChallenger25List(Activity activity) {
		// Like the other list saves, this one is not synchronized and reassigns the shared editor
		// field before use.
		editor = settingPreferences.edit();
		editor.putInt("Status25_size", ((FengKuangDaTi) activity.getApplication()).getVector().size());
		for (int i = 0; i < ((FengKuangDaTi) activity.getApplication()).getVector().size(); i++) {
			editor.remove("Status25_" + i);
			editor.putInt("Status25_" + i, ((FengKuangDaTi) activity.getApplication()).getVector().get(i));
		}
		editor.commit();
	}

	/**
	 * synchronized on this instance, like the other two overloads, so two saveValue calls cannot
	 * overlap in their use of the shared editor field. A null Boolean throws NullPointerException
	 * when unboxed for putBoolean.
	 */
	public synchronized void saveValue(String key, Boolean value) {
		editor = settingPreferences.edit();
		editor.putBoolean(key, value);
		// commit returns only after the value is written to disk, so calling this on the main
		// thread does file I/O there.
		editor.commit();
	}

	/**
	 * Backs every String-valued key above. The new value replaces any earlier one under the same
	 * key, and a null value removes the key.
	 */
	public synchronized void saveValue(String key, String value) {
		editor = settingPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Backs the CHALLENGERn_COUNT and GOLD_COUNT keys. An int written here must be read back with
	 * getInt, or the read throws ClassCastException.
	 */
	public synchronized void saveValue(String key, int value) {
		editor = settingPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}
}
