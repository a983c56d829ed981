// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (a game's server): the date ranges that its reports and lists
 * filter on, relative to the real clock, and the relative dates of the seed file.
 * dayType (s_array_dailibaobiao_num): 1 today, 2 yesterday, 3 this week, 4 last week, 5 this month,
 * 6 last month; weeks begin on Monday. A dayType that is a date ("yyyy-M-d", as the bet list's day
 * picker sends it) is that one day.
 */
public final class Dates {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final Pattern RELATIVE = Pattern.compile("^today(-\\d+)?");

    private Dates() {
    }

    /** The dayType's range as {first moment, first moment after it}. */
    public static LocalDateTime[] range(String dayType) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        LocalDate first = today.withDayOfMonth(1);
        LocalDate from;
        LocalDate to;
        if (dayType != null && dayType.contains("-")) {
            LocalDate day = LocalDate.parse(dayType, DAY);
            return new LocalDateTime[]{day.atStartOfDay(), day.plusDays(1).atStartOfDay()};
        }
        switch (dayType == null ? "" : dayType) {
            case "2": from = today.minusDays(1); to = today; break;
            case "3": from = monday; to = today.plusDays(1); break;
            case "4": from = monday.minusWeeks(1); to = monday; break;
            case "5": from = first; to = today.plusDays(1); break;
            case "6": from = first.minusMonths(1); to = first; break;
            default: from = today; to = today.plusDays(1); break;
        }
        return new LocalDateTime[]{from.atStartOfDay(), to.atStartOfDay()};
    }

    /** Whether the time ("yyyy-MM-dd HH:mm:ss") lies in the range. */
    public static boolean in(String time, LocalDateTime[] range) {
        if (time == null || time.isEmpty()) {
            return false;
        }
        LocalDateTime at = LocalDateTime.parse(time, TIME);
        return !at.isBefore(range[0]) && at.isBefore(range[1]);
    }

    /** The time now as the stand-in stores it. */
    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The row with each "today" or "today-N" at the start of a string field made a date. */
    static JsonObject resolve(JsonObject row) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                Matcher m = RELATIVE.matcher(value.getAsString());
                if (m.find()) {
                    long back = m.group(1) == null ? 0 : Long.parseLong(m.group(1).substring(1));
                    field.setValue(new JsonPrimitive(
                            LocalDate.now().minusDays(back) + value.getAsString().substring(m.end())));
                }
            }
        }
        return row;
    }
}
