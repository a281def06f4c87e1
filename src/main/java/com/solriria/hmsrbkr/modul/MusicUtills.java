package com.solriria.hmsrbkr.modul;

import com.solriria.hmsrbkr.model.SongModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for song durations and for mapping between playback position and a seek bar
 * scaled to MAX_PROGRESS; milliSecondsToTimer, getProgressSeekBar and progressToTimer need an
 * instance.
 */
public class MusicUtills {


    /**
     * Full-scale seek bar value, so the bar has 10000 steps rather than 100 and each step is 0.01
     * percent of the track.
     */
    public static final int MAX_PROGRESS=10000;

    /**
     * Sums the "mm:ss" durations of every song and formats the total; an empty list gives "0
     * Minutes ".
     */
    public static String getTotaldurationFromlist(List<SongModel> songModelList){//petama ini di buat supaya bisa merubah durasi.
        long mmsecond=0;
        for (int i=0;i<songModelList.size();i++){
             // Unparseable durations count as 0, because timertoMilis swallows the parse error.
          mmsecond+=timertoMilis(songModelList.get(i).getDuration());//change everydata durasi string = miliasecond
    }
        return getDurationBreakdown(mmsecond);

    }



    /**
     * Days are split off first and then counted back into the hours, so 25 hours shows as "25
     * Hours ...". Seconds are not printed.
     */
    public static String getDurationBreakdown(long millis) {
        long minutes = 0;
        long hours = 0;
        // Zero is accepted and gives "0 Minutes "; only negative input throws.
        if(millis < 0){
            throw new IllegalArgumentException("Duration must be greater than zero!");
        }
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        hours += TimeUnit.DAYS.toHours(days);
        minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

        StringBuilder sb = new StringBuilder(64);

        // Hours appear only when non-zero, but minutes always do, e.g. 3_900_000 ms gives "1 Hours
        // 5 Minutes ".
        if (hours>0){
            sb.append(hours);
            sb.append(" Hours ");
        }

        sb.append(minutes);
        sb.append(" Minutes ");

        return(sb.toString());
    }




    //this using date format if you using second format in ur duration item replace sdf mm:ss to [mm:ss:aa]
    //aa is am/pm
    public static long timertoMilis(String durance) {//durance = mm:ss

        // Parses "mm:ss", e.g. "03:25" gives 205000. Both dates are parsed with the same default
        // time zone, so subtracting "00:00" leaves only the minutes and seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        long mmsecond=0;
        try {
            Date d1 = sdf.parse("00:00");
            Date d2 = sdf.parse(durance);
            long elapsed = d2.getTime() - d1.getTime();
            // Dividing then multiplying by 1000 drops any sub-second part.
            mmsecond=elapsed / 1000;
        } catch (ParseException e) {
            // On a parse error the method returns 0 instead of throwing.
            e.printStackTrace();
        }
        return mmsecond*1000;
    }


    /**
     * Function to convert milliseconds time to Timer Format
     * Hours:Minutes:Seconds
     * */
    public  String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        // Minutes are taken after removing whole hours, so they stay 0..59 only when hours are
        // shown; e.g. 3_725_000 ms gives "1:2:05". Minutes are not zero-padded.
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Same formatting as milliSecondsToTimer, usable without an instance.
     */
    public static String milliSecondsToTimerstatic(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Function to get Progress percentage
     * @param currentDuration
     * @param totalDuration
     * */
    public  int getProgressSeekBar(long currentDuration, long totalDuration){
        // Position as a fraction of MAX_PROGRESS, e.g. 30000 of 120000 ms gives 2500. A
        // totalDuration of 0 gives NaN or Infinity, and the int cast turns those into 0 or
        // Integer.MAX_VALUE.
        return (int) (((double) currentDuration / totalDuration) * MAX_PROGRESS);
    }

    /**
     * Function to change progress to timer
     * @param progress -
     * @param totalDuration
     * returns current duration in milliseconds
     * */
    public  int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        // Total is cut to whole seconds first, so the result is always a multiple of 1000 ms; e.g.
        // progress 2500 of total 120500 ms gives 30000.
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double)progress) / MAX_PROGRESS) * totalDuration);

        // return current duration in milliseconds
        return currentDuration * 1000;
    }

}
