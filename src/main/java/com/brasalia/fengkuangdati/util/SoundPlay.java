package com.brasalia.fengkuangdati.util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * 音效集合: one SoundPool for the short game sounds. CommonUtils.initSound loads each raw file
 * under a slot number, and play takes that slot number, not the pool's own sound id.
 */
public class SoundPlay {
	private SoundPool soundPool;
	private SparseIntArray soundIds;//槽号 -> SoundPool的声音ID

	/**
	 * 初始化音效池
	 */
	public void initSounds(Context context) {
		soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		soundIds = new SparseIntArray();
	}

	/**
	 * 加载音效
	 * @param rawId 音效资源
	 * @param slot 槽号
	 */
	public void loadSfx(Context context, int rawId, int slot) {
		soundIds.put(slot, soundPool.load(context, rawId, 1));
	}

	/**
	 * 播放音效
	 * @param slot 槽号
	 * @param loop 循环次数, 0为播放一次, -1为一直循环
	 */
	public void play(int slot, int loop) {
		soundPool.play(soundIds.get(slot), 1f, 1f, 1, loop, 1f);
	}
}
