package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import java.util.Locale;

/**
 * The game's sound player: a SoundPool holding one short tone per SoundEffect, loaded from the
 * res/raw file named after the effect. Until init has run, play does nothing.
 */
public final class SoundEffects {
    public static SoundPool soundPool;
    private static final int[] soundIds = new int[SoundEffect.values().length];

    public static synchronized void init(Context context) {
        if (soundPool != null) {
            return;
        }
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        SoundPool pool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
        for (SoundEffect effect : SoundEffect.values()) {
            int resId = context.getResources().getIdentifier(
                    effect.name().toLowerCase(Locale.ROOT), "raw", context.getPackageName());
            soundIds[effect.ordinal()] = pool.load(context, resId, 1);
        }
        soundPool = pool;
    }

    public static void play(SoundEffect effect) {
        SoundPool pool = soundPool;
        if (pool != null) {
            pool.play(soundIds[effect.ordinal()], 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
