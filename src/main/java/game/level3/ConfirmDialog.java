/*
 * Turns a dialog's boolean result into one of two optional callbacks. handleResult hides and
 * closes the dialog and marks it dismissed. It then passes the matching Runnable to d.b.a.d_2.a.n,
 * or removes the dialog targets when that Runnable is null.
 */
package game.level3;

import game.level2.LevelScreen;
import game.ui.listeners.DialogWindow;

/**
 * Dialog that runs one of two callbacks depending on the boolean result.
 */
public class ConfirmDialog extends DialogWindow
{
    public final Runnable onTrue;
    public final Runnable onFalse;

    public ConfirmDialog(GameUtils utils, String name, LevelScreen level, Runnable onTrue, Runnable onFalse)
    {
        super(name, level);
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public void handleResult(Object result)
    {
        // A non-Boolean result throws ClassCastException here, and a null one throws
        // NullPointerException on unboxing.
        boolean value = (Boolean) result;

        if (value)
        {
            hideDialog();
            dismissed = true;
            closeDialog();
            if (onTrue != null)
            {
                removeDialogTargets();
                d.b.a.d_2.a.n(onTrue);
                return;
            }
        }
        else
        {
            dismissed = true;
            hideDialog();
            closeDialog();
            if (onFalse != null)
            {
                d.b.a.d_2.a.n(onFalse);
                return;
            }
        }

        // Reached only when the selected callback is null.
        removeDialogTargets();
    }
}
