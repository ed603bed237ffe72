package unnamed;

import com.telteria.live.baseutilslib.utils.SwitchView;

/**
 * Data binding adapter that shows a 0/1 setting on a SwitchView: 1 is on.
 */
public class CheckedCommandAdapter {

    public static void onCheckedChangedCommand(SwitchView switchView, int status) {
        switchView.toggleSwitch(status == 1);
    }
}
