/*
 * Abstract base for a screen that takes its two stages, its camera and its menu tables from the
 * LevelScreen's level view, puts itself ahead of both stages for input, and advances them every
 * frame. Construction runs loadSkin, then fetches the tables, and calls the subclass's
 * createWidgets last. The paused flag is set by g, cleared by l and flipped by togglePause. It
 * freezes only the game stage and updateWorld.
 */
package app.loading;

import android.opengl.GLES20;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;

import game.actor.anomaly.Creature;
import game.ui.listeners.GameHud;
import game.level2.LevelScreen;
import app.physics.level.PhysicsLevelBuilder;

import d.b.a.p.a.u;
import d.b.a.x.a.k.x;

public abstract class GameScreen implements d.b.a.m, d.b.a.i {
    public LevelScreen game;
    public d.b.a.x.a.h_2 stage;
    public d.b.a.x.a.h_2 uiStage;
    public d.b.a.r.h_2 camera;
    public d.b.a.r.h_2 parallaxCamera;
    public Body groundBody = null;
    public Body queriedBody;
    public MouseJoint mouseJoint = null;
    public boolean grabbed;
    public d.b.a.u.n dragPoint = new d.b.a.u.n();
    public d.b.a.u.o touchPoint = new d.b.a.u.o();
    public d.b.a.w.a.g_2 inputListener;
    /**
     * Both sizes are copied once from LevelScreen.scaleX and scaleY when the screen is built, so
     * later changes to those statics are not seen here.
     */
    public final float stageWidth = LevelScreen.scaleX;
    public final float stageHeight = LevelScreen.scaleY;

    public x mainTable;
    public x levelTable;
    public x creditsPanel;
    public x worldTable;
    public x skinsBackTable;
    public x settingsBackTable;
    public x settingsTable;
    public x skinsTable;
    public x hudTable;

    public d.b.a.y.a_2<Creature> ragdolls;

    public GameHud hud;
    public PhysicsLevelBuilder levelBuilder;
    public boolean paused;
    public d.b.a.r.h_2 activeCamera;

    public GameScreen(LevelScreen game, String string){
        inputListener = new d.b.a.w.a.g_2() {
        };

        this.game = game;

        // loadSkin runs first, so stage, uiStage and camera are set before activeCamera is copied
        // from camera and before createWidgets runs.
        loadSkin();

        // The menu panels are tables of the level view; the settings background and the HUD table
        // are hidden until shown.
        mainTable = game.levelData.levelView.mainTable;
        creditsPanel = game.levelData.levelView.creditsPanel;
        levelTable = game.levelData.levelView.levelTable;
        levelTable.U0();
        // levelTable and creditsPanel both get Q0 with one seventh of stageHeight; for example, a
        // stageHeight of 700 gives 100.
        levelTable.Q0(stageHeight / 7f);
        creditsPanel.Q0(stageHeight / 7f);
        worldTable = game.levelData.levelView.worldTable;
        skinsBackTable = game.levelData.levelView.skinsBackTable;
        skinsBackTable.j = false;
        settingsBackTable = game.levelData.levelView.settingsBackTable;
        settingsBackTable.j = false;
        settingsTable = game.levelData.levelView.settingsTable;
        settingsTable.j = false;
        skinsTable = game.levelData.levelView.skinsTable;
        skinsTable.j = false;
        hudTable = game.levelData.levelView.hudTable;
        hudTable.j = false;
        ragdolls = game.levelData.levelView.ragdolls;
        hud = game.levelData.levelView.hud;

        paused = false;
        activeCamera = camera;

        // createWidgets is abstract and runs last, after every table and the hud field above are
        // assigned, so a subclass can build on them.
        createWidgets();
    }

    public abstract void updateWorld(float timeStep);

    public abstract void updateSignInButton();

    /**
     * uiStage always gets w(timeStep), but stage.w and updateWorld run only while not paused; D is
     * still called on both stages every frame, game stage first.
     */
    @Override
    public void a(float timeStep){
        uiStage.w(timeStep);

        if (!paused){
            stage.w(timeStep);
            updateWorld(timeStep);
        }

        // The color buffer is cleared to opaque black before D is called on either stage.
        GLES20.glClearColor(0f, 0f, 0f, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        stage.D();

        uiStage.D();
    }

    /**
     * Forwards the new size, with true, to the c object of both stages so they stay in step.
     */
    @Override
    public void b(int width, int height) {
        stage.c.a(width, height, true);
        uiStage.c.a(width, height, true);
    }

    public void loadSkin(){
        stage = game.levelData.levelView.gameViewport;
        uiStage = game.levelData.levelView.hudViewport;
        camera = stage.c.a;
        activeCamera = camera;

        // Input goes to this screen first, then the HUD stage, then the game stage.
        d.b.a.h_2 multiplexer = new d.b.a.h_2(this, uiStage, stage);
        u input = (u) d.b.a.d_2.d_5;
        // The input object is locked while its G field is replaced by the multiplexer.
        synchronized (input) {
            input.G = multiplexer;
        }
    }

    /**
     * The key and character handlers return false, leaving the event unhandled by this screen so
     * it continues down the order set up in loadSkin.
     */
    @Override
    public boolean d(int amount, int key) {
        return false;
    }

    @Override
    public boolean f(char key) {
        return false;
    }

    /**
     * g and l only set or clear the paused flag, while h and z do nothing.
     */
    @Override
    public void g() {
        paused = true;
    }

    @Override
    public void h() {

    }

    @Override
    public void z() {

    }

    public abstract void updateSuitButton(LevelScreen screen);

    public abstract void createWidgets();

    @Override
    public void l() {
        paused = false;
    }

    /**
     * Unlike g and l, this flips the flag and then calls game.onPauseToggled after the flip.
     */
    public void togglePause() {
        paused = !paused;
        game.onPauseToggled();
    }

    @Override
    public boolean p(int key) {
        return false;
    }

    @Override
    public boolean v(int key) {
        return false;
    }

    /**
     * Empty default for subclasses; the complete and collected flags are ignored here.
     */
    public void onLevelEnded(boolean complete, boolean collected){

    }

    public abstract void refreshWorldButton();

    /**
     * Called when the player leaves the level for the in-game menu: the running screen pauses, the
     * reverse of LevelScreen.resumeGame.
     */
    public void onExit(LevelScreen screen) {
        screen.isPaused = true;
        // screen.a may be null, in which case only isPaused is set; otherwise its g is called,
        // which on a GameScreen sets paused.
        d.b.a.m current = screen.a;
        if (current != null) {
            current.g();
        }
    }
}
