package unnamed;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class TimeZoneStamp {
    // Empty date template followed by the inverted local UTC offset in minutes
    public static final String TIMESTAMP_TEMPLATE;

    static {
        // Computed once at class load, so later zone or DST changes are not seen. For UTC+1 in
        // summer time this gives -60 - 60 = -120.
        Calendar calendar = Calendar.getInstance();
        TIMESTAMP_TEMPLATE = "00/00/0000 00:00:00 0 " + TimeUnit.MILLISECONDS
                .toMinutes((long) (calendar.get(Calendar.ZONE_OFFSET) * -1) - calendar.get(Calendar.DST_OFFSET));
    }
}
