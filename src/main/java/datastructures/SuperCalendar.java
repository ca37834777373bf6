package datastructures;

import java.util.Calendar;

public class SuperCalendar {

    Calendar d = Calendar.getInstance();
    int dayOffset = 0;

    public String getTodaysDate() {
        // The date is dayOffset days from the calendar's, which stays as it is.
        d.add(Calendar.DATE, dayOffset);
        String date = makeDateString();
        d.add(Calendar.DATE, -dayOffset);
        return date;
    }

    public int getElapsedSeconds(SuperCalendar sc) {
        // Whole seconds from this calendar's time to that of sc.
        return (int) ((sc.d.getTimeInMillis() - d.getTimeInMillis()) / 1000);
    }

    public String getWorkOfflineDate() {

        return "0000-00-00 00:00:00";
    }

    public String getCacheFreshnessDate(int cacheFreshness) {
        // The calendar is moved back again, so later dates from this object are not shifted.
        d.add(Calendar.DATE, -cacheFreshness);
        String date = makeDateString();
        d.add(Calendar.DATE, cacheFreshness);
        return date;
    }

    private String makeDateString() {        
        // Calendar.MONTH counts from zero, so one is added; each field is zero-padded.
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", d.get(Calendar.YEAR), d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH), d.get(Calendar.HOUR_OF_DAY), d.get(Calendar.MINUTE), d.get(Calendar.SECOND));        
    }
}
