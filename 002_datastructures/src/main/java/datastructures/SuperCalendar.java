package datastructures;

import java.util.Calendar;

public class SuperCalendar {

    Calendar d = Calendar.getInstance();
    int dayOffset = 2;

    public String getTodaysDate() {
        // Each call moves the shared calendar forward another dayOffset days; calls add up.
        d.add(Calendar.DATE, dayOffset);
        return makeDateString();
    }

    public int getElapsedSeconds(SuperCalendar sc) {
        // Only the second and millisecond fields are compared, so a gap that crosses a minute
        // boundary comes out wrong; despite the name, the result is in milliseconds.
        int v = sc.d.get(Calendar.MILLISECOND) - d.get(Calendar.MILLISECOND), w = sc.d.get(Calendar.SECOND) - d.get(Calendar.SECOND);
        if (v < 0) {
            w--;
        }
        return (w * 1000) + v;
    }

    public String getWorkOfflineDate() {

        return "0000-00-00 00:00:00";
    }

    public String getCacheFreshnessDate(int cacheFreshness) {
        // Changes the calendar itself, so any later date from this object includes this shift.
        d.add(Calendar.DATE, -cacheFreshness);
        return makeDateString();
    }

    private String makeDateString() {        
        // Calendar.MONTH counts from zero and the fields are not zero-padded.
        return d.get(Calendar.YEAR) + "-" + d.get(Calendar.MONTH) + "-" + d.get(Calendar.DAY_OF_MONTH) + " " + d.get(Calendar.HOUR_OF_DAY) + ":" + d.get(Calendar.MINUTE) + ":" + d.get(Calendar.SECOND);        
    }
}
