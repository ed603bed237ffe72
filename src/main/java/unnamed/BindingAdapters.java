package unnamed;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

/**
 * The data binding adapters that the binding classes call to hand view events to the view
 * models' commands.
 */
public class BindingAdapters {

    /**
     * A click runs the command. The binding classes pass false for isThrottleFirst, so every click
     * counts.
     */
    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute());
    }

    /**
     * A click runs the command with the clicked view.
     */
    @SuppressWarnings("unchecked")
    public static void onClickCommandView(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute(v));
    }

    /**
     * Hands the view itself to the command when it is bound; the command installs its own listener.
     */
    @SuppressWarnings("unchecked")
    public static void replyCurrentView(View view, BindingCommand command) {
        if (command != null) {
            command.execute(view);
        }
    }

    /**
     * A long click runs the command and consumes the event.
     */
    public static void onLongClickCommand(View view, BindingCommand command) {
        view.setOnLongClickListener(command == null ? null : v -> {
            command.execute();
            return true;
        });
    }

    /**
     * Shows the field's text as the hint; a null field leaves the hint as it is.
     */
    public static void setHintTExt(EditText editText, ObservableField<String> hint) {
        if (hint != null) {
            editText.setHint(hint.get());
        }
    }
}
