/*
 * Holds one process-wide MediaPlayer in a static field with a static getter and setter. The field
 * starts null, and getInstance returns an eagerly created instance that carries no state of its
 * own.
 */
package com.hd.prayer.Islamic.audio;

import android.media.MediaPlayer;

public class MySinglton {
    public static MediaPlayer mp =null;
    public MySinglton(){
    }
    public static MediaPlayer getMp() {
        return mp;
    }

    public static void setMp(MediaPlayer mp) {
        MySinglton.mp = mp;
    }

    private static final MySinglton ourInstance = new MySinglton();


    public static MySinglton getInstance() {
        return ourInstance;
    }


}
