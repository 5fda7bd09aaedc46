/*
 * Holds the in-game HUD state that the listeners reach through public fields: the player, labels,
 * tables, bars and backgrounds. The constructor takes the skin and the tables from the level
 * screen's level view, clears the game-over table's j and builds three 0 to 100 bars from skin
 * styles. exitToMenu resets the game screen, flags game over, calls the menu screen's onExit and
 * then leaves only the settings tables visible. sizeBar writes a value and a maximum into parts of
 * a bar's s0(). refresh picks the weapon style's drawable from the save data's gridSize.
 */
package game.ui.listeners;

import d.b.a.x.a.k.h_2;
import d.b.a.x.a.k.k;
import d.b.a.x.a.k.m;
import d.b.a.x.a.k.s;
import d.b.a.x.a.k.x;
import game.actor.anomaly.Creature;
import game.level2.LevelScreen;
import game.level2.SaveData;
import app.ui.worldmap.LevelView;

/**
 * Provides basic UI and interactions available in game.
 */
public class GameHud extends x {

    public static String buttonStyleName = "uiTextBlackBtnSt";
    public static String diamondButtonStyleName = "uiDiaTextBlackBtnStMed";
    public static String buttonLabel;

    /**
     * One eleventh of the b field read from d.b.a.d_2.b; a b of 1100 gives 100.
     */
    public final float buttonSize = ((d.b.a.p.a.l) d.b.a.d_2.b).b / 11.0F;
    public float iconSize;
    public LevelScreen gameContext;
    public x hudTable;
    public s skin;
    public x stageTable;
    public x statsTable;
    public x controlsTable;
    public x debugTable;
    public x gameOverTable;
    public m levelBarModel;
    public m progressBar;
    public m fuelBar;
    public Creature player;
    public k infoLabel;
    public k speedLabel;
    public k asteroidLabel;
    public k gameOverLabel;
    public k catLabel;
    public k barLabel;
    public boolean cheatEnabled;
    public h_2 suitIcon;
    public h_2 asteroidIcon;
    public h_2 fuelIcon;
    public h_2 catIcon;
    public h_2 speedIcon;
    public h_2 speedBackIcon;
    public float barWidth;
    public float barHeight;
    public d.b.a.x.a.k.b_2.a_2 weaponStyle;
    public d.b.a.x.a.l.g_2 successBackground;
    public d.b.a.x.a.l.g_2 damageBackground;
    public d.b.a.x.a.l.g_2 clearBackground;
    public final StringBuilder text = new StringBuilder();
    // The HUD texts are refreshed every other frame; the speed icon turns with the sign of the
    // player's horizontal velocity.
    public boolean updateFrame;
    public float lastVelocityX;

    public GameHud(LevelScreen levelScreen) {
        // levelScreen must be non-null and already hold levelData.levelView, since both are
        // dereferenced at once.
        super(null);
        gameContext = levelScreen;

        LevelView view = gameContext.levelData.levelView;
        hudTable = view.hudTable;
        skin = gameContext.skin;
        stageTable = view.stageTable;
        statsTable = view.statsTable;
        controlsTable = view.controlsTable;
        debugTable = view.debugTable;
        gameOverTable = view.gameOverTable;
        gameOverTable.j = false;

        //Progress bars styled from the skin
        levelBarModel = new m(0f, 100.f, 1f, false, skin.e("barStFirst", m.a_2.class));
        // The three bars step by 1 over 0 to 100; F is 0.5 for the two level bars and 0.3 for the
        // fuel bar.
        levelBarModel.F = 0.5f;
        progressBar = new m(0f, 100.f, 1f, false, skin.e("barStLev", m.a_2.class));
        progressBar.F = 0.5f;
        fuelBar = new m(0.f, 100.f, 1f, false, skin.e("barStSec", m.a_2.class));
        fuelBar.F = 0.3f;
    }

    /**
     * Applies the active background to the stage table.
     */
    public void refreshActiveTable() {
        // clearBackground is passed on every call; successBackground and damageBackground are not
        // read here.
        stageTable.T0(clearBackground);
    }

    /**
     * Marks the game as over, hands the screen to its exit handler and shows the menu labels.
     */
    public void exitToMenu() {
        // The reset runs before isGameOver is set and onExit is called, so onExit receives a
        // screen that is already reset and flagged as over.
        gameContext.gameScreen.reset();

        LevelScreen screen = gameContext;
        screen.isGameOver = true;
        screen.menuScreen.onExit(screen);

        LevelView view = screen.levelData.levelView;
        // After exit only the settings table and its background stay visible.
        view.setVisibleActors(view.settingsBackTable, view.settingsTable);
    }

    /**
     * maxValue goes through e to both the a and c parts of bar.s0(), while value goes only to a
     * through o.
     */
    public final void sizeBar(m bar, float value, float maxValue) {
        bar.s0().a.o(value);
        bar.s0().a.e(maxValue);
        bar.s0().c.e(maxValue);
    }

    /**
     * Does nothing when saveData is null. gridSize 0 to 3 selects buttLDCUS3 down to buttLDCUS, so
     * gridSize 2 gives buttLDCUS1, and any other value leaves weaponStyle.a unchanged. The
     * constructor never sets weaponStyle, so it must be assigned before this runs.
     */
    public void refresh() {
        SaveData data = gameContext.saveData;
        if(data != null) {

            int key = data.gridSize;
            switch (key) {
                case 0:
                    weaponStyle.a = skin.e("buttLDCUS3", d.b.a.x.a.l.m.class);
                    break;
                case 1:
                    weaponStyle.a = skin.e("buttLDCUS2", d.b.a.x.a.l.m.class);
                    break;
                case 2:
                    weaponStyle.a = skin.e("buttLDCUS1", d.b.a.x.a.l.m.class);
                    break;
                case 3:
                    weaponStyle.a = skin.e("buttLDCUS", d.b.a.x.a.l.m.class);
                    break;
            }
        }
    }

}
