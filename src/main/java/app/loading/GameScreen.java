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

/**
 * Base game screen that borrows its stages, camera and widgets from the level view instead of
 * creating them.
 */
public abstract class GameScreen implements d.b.a.m, d.b.a.i {
    public LevelScreen game;
    public d.b.a.x.a.h_2 stage;
    public d.b.a.x.a.h_2 uiStage;
    public d.b.a.r.h_2 camera;
    public d.b.a.r.h_2 spareCamera;
    public Body groundBody = null;
    public Body selectedBody;
    public MouseJoint mouseJoint = null;
    public boolean grabbed;
    public d.b.a.u.n scratchVector = new d.b.a.u.n();
    public d.b.a.u.o tmpRect = new d.b.a.u.o();
    public d.b.a.w.a.g_2 inputListener;
    public final float scaleX = LevelScreen.scaleX;
    public final float scaleY = LevelScreen.scaleY;

    public x buttonNext;
    public x buttonRestart;
    public x buttonSound;
    public x buttonMusic;
    public x buttonMenu;
    public x livesLabel;
    public x messageLabel;
    public x backButton;
    public x hintLabel;

    public d.b.a.y.a_2<Creature> levelObjects;

    public GameHud hud;
    public PhysicsLevelBuilder levelBuilder;
    public boolean paused;
    public d.b.a.r.h_2 activeCamera;

    public GameScreen(LevelScreen game, String string){
        inputListener = new d.b.a.w.a.g_2() {
        };

        this.game = game;

        // Must run before the widgets are read, because it sets stage, uiStage and camera from the
        // same level view.
        loadSkin();

        x extraButton = game.levelData.levelView.extraButton;
        buttonNext = game.levelData.levelView.buttonNext;
        buttonSound = game.levelData.levelView.buttonSound;
        buttonRestart = game.levelData.levelView.buttonRestart;
        buttonRestart.U0();
        buttonRestart.Q0(scaleY / 7f);
        buttonSound.Q0(scaleY / 7f);
        buttonMusic = game.levelData.levelView.buttonMusic;
        buttonMenu = game.levelData.levelView.buttonMenu;
        buttonMenu.j = false;
        livesLabel = game.levelData.levelView.livesLabel;
        livesLabel.j = false;
        messageLabel = game.levelData.levelView.messageLabel;
        messageLabel.j = false;
        backButton = game.levelData.levelView.backButton;
        backButton.j = false;
        hintLabel = game.levelData.levelView.hintLabel;
        hintLabel.j = false;
        levelObjects = game.levelData.levelView.levelObjects;
        levelBuilder = game.levelData.levelView.levelBuilder;

        paused = false;
        // camera is already set by loadSkin, so this repeats that assignment.
        activeCamera = camera;

        // Subclass hook called from the constructor, before any subclass field initializers have
        // run.
        createLevel();
    }

    public abstract void updateWorld(float timeStep);

    public abstract void buildWorld();

    @Override
    public void a(float timeStep){
        uiStage.w(timeStep);

        if (!paused){
            stage.w(timeStep);
            updateWorld(timeStep);
        }

        // The screen is cleared only after updates and before both stages draw, HUD last so it
        // sits on top.
        GLES20.glClearColor(0f, 0f, 0f, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        stage.D();

        uiStage.D();
    }

    @Override
    public void b(int width, int height) {
        // true recentres each viewport's camera on the new size.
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
        // The input object's lock is held while the processor is swapped, because input handling
        // may read it at the same time.
        synchronized (input) {
            input.G = multiplexer;
        }
    }

    @Override
    public boolean d(int amount, int key) {
        return false;
    }

    @Override
    public boolean f(char key) {
        return false;
    }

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

    public abstract void initLevel(LevelScreen screen);

    public abstract void createLevel();

    @Override
    public void l() {
        paused = false;
    }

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

    public void onLevelEnded(boolean alive, boolean dead){

    }

    public abstract void showLevel();
}
