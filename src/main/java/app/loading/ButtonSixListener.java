/*
 * Listener holding a MainMenuScreen: its i override always returns true, and its k override calls
 * MainMenuScreen.confirmStartLevel with that menu and level 6.
 */
package app.loading;

public class ButtonSixListener extends d.b.a.x.a.g_2 {
    public final MainMenuScreen menu;

    public ButtonSixListener(MainMenuScreen mainMenuScreen) {
        menu = mainMenuScreen;
    }

    @Override
    public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
        MainMenuScreen.confirmStartLevel(menu, 6);
    }
}
