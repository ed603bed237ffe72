/*
 * Parses one LRC lyric line into LrcRow objects, one per leading time tag. All rows share the text
 * after the last closing bracket. createRows checks the first tag's shape, splits out each tag and
 * turns it into milliseconds through timeConvert. Any failure yields null rather than a partial
 * list.
 */
package unnamed;

import android.util.Log;

import com.telteria.live.view.lrc.impl.LrcRow;

import java.util.ArrayList;
import java.util.List;

public class LrcRowFactory {
    private static final String TAG = "LrcRow";
    /**
     *
     * @param rowString eg: [00:02.14][02:24.78]content
     * @return one row per time tag, or null if the line is not a timed lyric line
     */
    public static List<LrcRow> createRows(String rowString){
        try {
        // The first tag must open at index 0 and close at index 9, so it holds exactly eight
        // characters, as in "00:02.14".
        if (rowString.indexOf("[") != 0 || rowString.indexOf("]") != 9){
            return null;
        }
        int lastIndexOfRightBracket = rowString.lastIndexOf("]");
        String content = rowString.substring(lastIndexOfRightBracket + 1, rowString.length());
        // Brackets become dashes, so "[00:02.14][02:24.78]" splits into "", "00:02.14", "",
        // "02:24.78".
        String times = rowString.substring(0, lastIndexOfRightBracket + 1).replace("[","-").replace("]","-");
        String[] timesArray = times.split("-");
        List<LrcRow> lrcRows = new ArrayList<>();
        for (int i = 0; i < timesArray.length; i++) {
            String time = timesArray[i];
            // Empty pieces come from a bracket pair such as "][" or from the leading bracket.
            if (time.trim().length() == 0){

                continue;
            }
            LrcRow lrcRow = new LrcRow();
            lrcRow.setContent(content);
            lrcRow.setStartTimeString(time);
            lrcRow.setStartTime(timeConvert(time));
            lrcRows.add(lrcRow);
        }
        return lrcRows;
        } catch (Exception e) {
            Log.e(TAG, "createRows exception:" + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * A tag with fewer than three fields throws here, and createRows catches it.
     */
    private static long timeConvert(String timeString){
        String[] times = timeString.replace('.', ':').split(":");
        // The third field is in hundredths of a second: "00:02.14" gives 0 + 2000 + 140 = 2140.
        return Integer.valueOf(times[0]) * 1000 * 60 + Integer.valueOf(times[1]) * 1000 + Integer.valueOf(times[2]) * 10;
    }
}
