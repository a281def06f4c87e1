package com.solriria.hmsrbkr.modul;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends playback commands as app-local broadcasts.
 */
public class PlayerControl {




        /**
         * Fungsi ini di gunakan untuk membuat fitur next prev dan pause
         * fungsi ini akan mengirim broadcast yang berisi actionname
         * @param context
         * @param ActionName
         *     MUSICCONTROLL ini adalah action dari intent yang dikirim
         *     ACTIONNAME variable untuk putextra yang nanti si reciever akan mendapatkan perintah berupa String
         *     LocalBroadcastManager agar broadcast hanya di dalam aplikasi
         */
        public static void MusicControl(Context context, String ActionName){
            // Receivers must filter on Static.MUSICCONTROLL and read the command from the
            // Static.ACTIONNAME extra.
            Intent i=new Intent(Static.MUSICCONTROLL);
            i.putExtra(Static.ACTIONNAME,ActionName);
            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
        }



}
