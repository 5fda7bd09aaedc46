package game.ui.listeners;

import d.b.a.x.a.k.x;
import d.b.a.x.a.k.y;
import game.level2.LevelScreen;
import game.level3.GameUtils;
import app.ui.worldmap.LevelView;

public class DialogWindow extends d.b.a.x.a.k.e_2 {

    public LevelScreen contextRef;
    /**
     * Actors hidden while the dialog is shown.
     */
    public d.b.a.y.a_2<x> pendingActors = new d.b.a.y.a_2<>();

    public DialogWindow(String title, LevelScreen screen) {
        super(title, screen.skin, "uiDialogWind");
        contextRef = screen;
    }

    /**
     * Shows a modal message dialog with an OK button, or YES and NO buttons when a choice is asked.
     */
    public void display(LevelScreen screen,
                           String content, boolean variant) {

        // The visible actors are hidden into pendingActors, leaving only the empty dialog table;
        // removeDialogTargets brings them back.
        activateDialogActor(screen, pendingActors, screen.levelData.levelView.dialogTable);

        v0 = true;
        u0 = false;
        w0 = false;

        d.b.a.x.a.k.k.a_2 styleLabel = screen.skin.e("dialogLabelStyleBig",
                d.b.a.x.a.k.k.a_2.class);
        d.b.a.x.a.k.k contentLabel = new d.b.a.x.a.k.k(content, styleLabel);
        contentLabel.p0(1);
        E0.B0(contentLabel);

        String confirmLabel = "OK";
        if (variant) {
            confirmLabel = "YES";
        }

        //Action buttons table
        DialogButton confirmButton = new DialogButton(confirmLabel,
                screen.skin.e(GameHud.diamondButtonStyleName,
                        y.a_2.class));
        F0.B0(confirmButton);
        // The button's result is stored as TRUE so the dialog can tell which choice was made.
        H0.m(confirmButton, Boolean.TRUE);

        if (variant) {
            DialogButton cancelButton = new DialogButton("NO",
                    screen.skin.e(GameHud.diamondButtonStyleName,
                            y.a_2.class));
            F0.B0(cancelButton);
            // NO is stored as FALSE; only the yes/no variant adds it.
            H0.m(cancelButton, Boolean.FALSE);
        }

        d.b.a.x.a.h_2 viewport = screen.levelData.levelView.hudViewport;

        //Fade-in animation for the dialog
        d.b.a.x.a.j.a_2 alphaInAction = d.b.a.d_2.c(0.0F, 0.0F, null);
        d.b.a.u.e_2 interpolation = d.b.a.u.e_2.c;
        d.b.a.x.a.j.a_2 alphaOutAction = d.b.a.d_2.a(d.b.a.x.a.j.a_2.class);
        alphaOutAction.m = 1.0f;
        alphaOutAction.f = (.4f);
        alphaOutAction.h = interpolation;
        d.b.a.x.a.j.n show = d.b.a.d_2.t(alphaInAction, alphaOutAction);

        E();
        d.b.a.x.a.g_2 ignoreListener = M0;
        // If the stored listener is null, this throws before the dialog is added to the stage.
        if (ignoreListener == null) {
            throw new IllegalArgumentException("listener cannot be null.");
        }
        // The listener is passed on to f.I together with a true flag.
        f.I(ignoreListener, true);

        //Remembers the previous focus actors unless they belong to this dialog
        J0 = null;
        d.b.a.x.a.b_2 keyboardFocus = viewport.n;
        if (keyboardFocus != null && !keyboardFocus.P(this)) {
            J0 = keyboardFocus;
        }
        K0 = null;
        d.b.a.x.a.b_2 scrollFocus = viewport.o;
        if (scrollFocus != null && !scrollFocus.P(this)) {
            K0 = scrollFocus;
        }

        // The dialog is added to the viewport's root; then focus is cleared and given to the
        // dialog for both keyboard and scroll.
        viewport.e.k0(this);
        z0();
        viewport.A(null, null);
        viewport.I(this);
        viewport.J(this);

        B(show);

        //Aligns the dialog window within the center of view
        a0(Math.round((viewport.c.b - n) / 2.0F),
                Math.round((viewport.c.c - o) / 2.0F));
        //Centers the dialog on the middle of the screen
        b0(LevelScreen.scaleX / 2.0F, LevelScreen.scaleY / 2.0F, 1);
    }


    /**
     * Hides the currently visible actors, keeping them in the buffer, and makes the
     * dialog targets the only visible actors.
     */
    private void activateDialogActor(LevelScreen screen, d.b.a.y.a_2<x> buffer, x... dialogTarget) {

        GameUtils gameUtils = screen.gameContext.utils;
        LevelView view = gameUtils.screen.levelData.levelView;

        d.b.a.y.a_2.b_2<x> itr = view.visibleActors.iterator();

        // Both counters start at 1, so the loop below adds only the first target; any extra
        // targets passed in are ignored.
        int sctr = 1, icr = sctr;
        //Moves the visible actors to the buffer and hides them
        while (itr.hasNext()) {
            x item = itr.next();

            (buffer).c(item);
            item.j = false;
        }

        // The list is cleared only after every actor has been copied to the buffer and hidden.
        view.visibleActors.clear();

        for (; icr <= sctr; icr++) {
            view.visibleActors.c(dialogTarget[icr - 1]);
        }

        itr = view.visibleActors.iterator();
        while (itr.hasNext()) {
            itr.next().j = true;
        }
    }


    /**
     * Makes the actors hidden for the dialog visible again.
     */
    public void removeDialogTargets() {

        // The buffered actors are copied to an array before the buffer is cleared, so they are
        // passed on before they are dropped.
        x[] spr = pendingActors.O(x.class);
        GameUtils gameUtils = contextRef.gameContext.utils;
        gameUtils.screen.levelData.levelView.setVisibleActors(spr);

        pendingActors.clear();
    }

    /**
     * Set by a dialog that has closed itself, so the button click does not hide it a second time.
     */
    public boolean dismissed;

    /**
     * The dialog's result hook: the value stored for the clicked button goes to handleResult.
     */
    @Override
    protected void N0(Object result) {
        handleResult(result);
        I0 = dismissed;
    }

    /**
     * Receives TRUE for YES or OK and FALSE for NO; the dialogs override it.
     */
    public void handleResult(Object result) {
    }

    /**
     * Gives the focus back and fades the dialog out.
     */
    public void hideDialog() {
        O0();
    }

    /**
     * Takes the dialog off the stage at once.
     */
    public void closeDialog() {
        U();
    }

    public static class DialogButton extends y {
        public DialogButton(String text, y.a_2 style) {
            super(text, style);
        }
    }
}
