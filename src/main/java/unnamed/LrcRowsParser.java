package unnamed;

import com.telteria.live.view.lrc.impl.LrcRow;

import java.util.List;

/**
 * Turns LRC text into timed lyric rows.
 */
public interface LrcRowsParser {
    /**
     * rowString is LRC text; each returned row carries its own start time.
     */
    List<LrcRow> getLrcRows(String rowString);
}
