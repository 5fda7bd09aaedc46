/*
 * Runs an optional callback after a true result. handleResult hides and closes the dialog, marks
 * it dismissed and removes its targets, then passes onComplete to d.b.a.d_2.a.n.
 */
package game.level3;

import game.level2.LevelScreen;
import game.ui.listeners.DialogWindow;

/**
 * Dialog that runs a callback only when the boolean result is true.
 */
public class MessageDialog extends DialogWindow
{
    public final Runnable onComplete;

    public MessageDialog(GameUtils utils, String name, LevelScreen level, Runnable onComplete)
    {
        super(name, level);
        this.onComplete = onComplete;
    }

    @Override
    public void handleResult(Object result)
    {
        boolean value = (Boolean) result;

        // A false result does nothing, so the dialog stays open.
        if (value)
        {
            hideDialog();
            dismissed = true;
            closeDialog();
            removeDialogTargets();
            if (onComplete != null)
            {
                d.b.a.d_2.a.n(onComplete);
            }
        }
    }
}
