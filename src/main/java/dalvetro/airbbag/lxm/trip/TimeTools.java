/*
 * Formats a duration in milliseconds as a zero-padded hours:minutes:seconds string.
 */
package dalvetro.airbbag.lxm.trip;

public class TimeTools {
    public static String getCountTimeByLong(long finishTime) {
        // Leftover milliseconds are truncated: 3725999 ms becomes 3725 s, which the steps below
        // turn into 01:02:05.
        int totalTime = (int) (finishTime / 1000);//秒
        int hour = 0, minute = 0, second = 0;

        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder sb = new StringBuilder();
        // Hours are not capped, so 100 hours prints as 100:00:00, and negative input leaves all
        // parts at 0.
        if(hour < 10){
            sb.append("0").append(hour).append(":");
        }else{
            sb.append(hour).append(":");
        }
        if(minute < 10){
            sb.append("0").append(minute).append(":");
        }else{
            sb.append(minute).append(":");
        }
        if(second < 10){
            sb.append("0").append(second).append("");
        }else{
            sb.append(second).append("");
        }
        return sb.toString();
    }
}
