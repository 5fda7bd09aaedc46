/*
 * Builds and runs the menus around the game: the main menu, the world and level picker, the skin
 * carousel with its account buttons, the settings panel, the credits list and the end-of-level
 * results, and it creates the HUD layout the first time a level starts. createWidgets lays out the
 * tables and wires listeners that switch tables, start or restart levels and change settings
 * through the shared LevelScreen held in game. levelLoaded separates the two modes: before
 * buildHud completes, back buttons return to mainTable, and afterwards they go to settings or
 * resume play. A finished level goes through onLevelEnded, which fills the results table and then
 * chains message dialogs, each Runnable opening the next, until enterLevel builds the
 * rescued-actor chain on levelTable. The skin carousel keeps its choices in levelQueue, whose head
 * is the skin shown and applied by changeLevel.
 */
package app.loading;

import d.b.a.x.a.k.d0;
import d.b.a.x.a.k.u;
import d.b.a.x.a.k.w;
import d.b.a.x.a.k.x;
import d.b.a.x.a.k.y;
import d.b.a.y.a0;
import d.b.a.y.j0;
import d.b.a.y.v;
import game.actor.anomaly.AnimatedSpriteActor;
import game.actor.anomaly.PhysicsActor;
import game.actor.anomaly.Creature;
import game.actor.anomaly.RopeChain;
import game.level.GameWorld;
import game.level.RetryTask;
import game.level.RestartTask;
import game.level2.LevelScreen;
import game.level2.SaveData;
import game.level3.GameUtils;
import game.ui.listeners.AddAnimActorListener;
import game.ui.listeners.AltCenterButtonListener;
import game.ui.listeners.AndroidToggleListener;
import game.ui.listeners.CenterButtonListener;
import game.ui.listeners.CrashTestListener;
import game.ui.listeners.DebugBackListener;
import game.ui.listeners.DebugListener;
import game.ui.listeners.DevListener;
import game.ui.listeners.DownButtonListener;
import game.ui.listeners.FpsListener;
import game.ui.listeners.GameHud;
import game.ui.listeners.LeftButtonListener;
import game.ui.listeners.RightButtonListener;
import game.ui.listeners.TopLeftButtonListener;
import game.ui.listeners.TopRightButtonListener;
import game.ui.listeners.TryAgainListener;
import game.ui.listeners.UpButtonListener;
import app.ads.AdController;
import app.achievements.AchievementApi;
import app.level.ActorActions;
import app.level.LevelPickups;
import app.ui.worldmap.SoundManager;
import app.world.entity.EntityFactory;

import java.util.Locale;
import java.util.NoSuchElementException;

public class MainMenuScreen extends GameScreen {
    /**
     * Set to true only at the end of buildHud and never cleared in this class. The levels back
     * button and the skins back button read it: while false they go to mainTable, once true they
     * go to settingsTable or call resumeGame().
     */
    public boolean levelLoaded;
    /**
     * Taken from game.gameController the first time buildHud runs and kept after that.
     * onLevelEnded reads gameWorld.player.health, so a level must have been started through
     * buildHud before a completion is reported.
     */
    public GameWorld gameWorld;
    /**
     * Skin carousel. The element returned by e() is the skin on display; its L() name is what
     * changeLevel applies and what the selectSkin block compares with game.skinName. The left
     * arrow rotates it with GameUtils.rotate, and the right arrow moves its last slot back in
     * through c().
     */
    public a0<AnimatedSpriteActor> levelQueue;
    /**
     * Restyled by updateSuitButton according to suit health; tapping it below 80 health runs the
     * rewarded-ad refill to 100.
     */
    public d.b.a.x.a.k.i suitPickButton;
    /**
     * Shows "WORLD n" for game.selectedWorld; refreshWorld and refreshWorldButton rewrite the
     * label, and updateWorldSelector parses its last character back into a world number.
     */
    public y worldButton;
    /**
     * The nine level buttons in level order, labelled "1" to "9". updateWorldSelector walks them
     * to lock or unlock each one for the selected world.
     */
    public d.b.a.y.a_2<y> worldButtons;
    /**
     * Switches between sign in and sign out: updateSignInButton restyles it from
     * playServices.isConnected(), and its handler either asks before signOut() or calls connect().
     */
    public d.b.a.x.a.k.i signOutButton;
    // The skin selector and the credits list sit inside other panels. They are created by createWidgets(),
    // which runs from the super constructor, so they have no initializers.
    public x skinSelectTable;
    public x creditsTable;
    public String unlockWarningMessage = "UNLOCKED LEVELS WILL BE UNAVAILABLE! \n TRAINING LEVEL WILL BE LAUNCHED";
    /**
     * This and the next two texts are the alternative bonus messages showLevelResult picks from,
     * checked in this order: zero suitDamage, then gridSize 3, then gridSize 2.
     */
    public String noDamageMessage = "WELL DONE! \n NO SUIT DAMAGE DETECTED, LEVEL POINTS DOUBLED!";
    public String noForceFieldMessage = "WELL DONE! \n YOU DID NOT USE A FORCE FIELD, LEVEL POINTS TRIPLED!";
    public String twoChargesMessage = "WELL DONE! \n 2 CHARGES LEFT FOR THE FORCE FIELD, YOUR POINTS DOUBLE!";
    /**
     * Ends mid-sentence on purpose: showScoreDialog appends the truncated colleague bonus and "
     * SCORES!", so a bonus of 25.7 reads "...A BONUS OF 25 SCORES!".
     */
    public String helpedColleagueMessage = "WELL DONE! \n YOU HELPED YOUR COLLEAGUE,\n YOU HAVE BEEN ASSUMED A BONUS OF ";

    public MainMenuScreen(LevelScreen game, String screenName){
        super(game,screenName);
        // mainTable is laid out by createWidgets; showing it here makes the main menu the first
        // view once construction ends.
        this.game.showTable(mainTable);
    }

    // Applies the skin of the actor at the head of the queue to the preview and to the creature.
    public static void changeLevel(MainMenuScreen menu) {
        // The head of levelQueue is the skin just selected; the arrow listeners change the queue
        // before calling this, so the preview and the creature both follow the new head.
        d.b.a.x.a.b_2 levelPattern = menu.levelQueue.e();
        // Index 1 of skinSelectTable.I lines up with the second B0 call on skinSelectTable in
        // createWidgets, the cell that first held whiteActor, so the new head goes into the
        // preview slot.
        menu.skinSelectTable.I.get(1).l(levelPattern);
        LevelScreen game = menu.game;
        Creature pattern = game.gameController.player;
        String nextLevel = levelPattern.L();
        // Without a player creature there are no parts to retexture, so the name goes straight to
        // game.applySkin instead.
        if (pattern != null) {
            // A creature already wearing this skin keeps its textures. tag is written only after
            // every part has been rebuilt, so it stays the marker of the skin actually on the
            // body.
            if (!nextLevel.equals(pattern.tag)) {
                EntityFactory entityFactory = pattern.world2.gameContext.textureSource;
                d.b.a.y.a_2.b_2<PhysicsActor> iterator = pattern.parts.w().f().iterator();
                while (iterator.hasNext()) {
                    PhysicsActor part = iterator.next();
                    // The head is handled apart from the other parts: it gets a new animation
                    // built from the old "anim1" entry's c value, while every other part gets a
                    // single still region.
                    if (part.name.equals("head")) {
                        // Finds the "anim1" entry by a linear walk over the part's animations;
                        // break keeps the first match.
                        d.b.a.r.q.a_2 current = null;
                        v.a_2 entries = part.animations.d();
                        while (entries.hasNext()) {
                            v.b_2 entry = (v.b_2) entries.next();
                            if (((String) entry.a).equals("anim1")) {
                                current = (d.b.a.r.q.a_2) entry.b;
                                break;
                            }
                        }
                        d.b.a.r.q.a_2<d.b.a.r.q.p> headAnimation = entityFactory.createHeadAnimation(nextLevel, current.c);
                        float scale = pattern.range;
                        part.animations.n("anim1");
                        part.animations.m("anim1", headAnimation);
                        part.setActiveAnimation("anim1");
                        // c0 gets half of the first frame's f and g scaled by the creature's
                        // range; with f 64, g 80 and range 2 that is 64 and 80.
                        part.c0(headAnimation.a(0.0F).f * scale * 0.5F, headAnimation.a(0.0F).g * scale * 0.5F);
                        // continue skips the key lookup below, which only the non-head parts need.
                        continue;
                    }
                    // find the key under which this part is stored
                    Object partKey = null;
                    v partMap = pattern.parts;
                    Object[] values = partMap.e;
                    // The walk runs from the last slot down and compares by identity, so the key
                    // found is the one stored in the same slot as this exact part object; if none
                    // matches, partKey stays null and is passed on as it is.
                    int index = values.length;
                    while (--index >= 0) {
                        if (values[index] == part) {
                            partKey = partMap.d_5[index];
                            break;
                        }
                    }
                    d.b.a.r.q.p region = entityFactory.loadHeadTexture(nextLevel, (String) partKey);
                    float scale = pattern.range;
                    part.animations.n("default");
                    d.b.a.r.q.p[] frames = {region};
                    // A one-frame animation with frame time 1.0 holds the still region under the
                    // "default" key, which is then made active.
                    d.b.a.r.q.a_2 animation = new d.b.a.r.q.a_2<>(1.0F, frames);
                    part.animations.m("default", animation);
                    part.setActiveAnimation("default");
                    // Same halving rule as the head, using the region's own f and g: a region with
                    // f 40 and range 2 gives 40.
                    part.c0(region.f * scale * 0.5F, region.g * scale * 0.5F);
                }
                // Recording the new tag here makes the next call with the same skin do nothing to
                // the parts.
                pattern.tag = nextLevel;
                // Once every part is rebuilt, the factory applies its head-break step, the skin
                // name is stored on the factory's LevelScreen and, when save data exists, as
                // lastLevelName, and only then is the creature's scale adjusted for the skin.
                entityFactory.applyHeadBreak(pattern);
                LevelScreen factoryScreen = entityFactory.game;
                factoryScreen.skinName = nextLevel;
                SaveData saveData = factoryScreen.saveData;
                if (saveData != null){
                    saveData.lastLevelName = nextLevel;
                }
                pattern.applySkinScale(nextLevel);
            }
        } else {game.applySkin(nextLevel);}
    }

    public static void startNewGame(MainMenuScreen menu) {
        LevelScreen game = menu.game;
        // A first run has no skin yet; "0_spa" becomes the default on the screen and, when save
        // data exists, as lastLevelName, so both places hold the same name.
        if (game.skinName == null){
            game.skinName = "0_spa";
            SaveData saveData = game.saveData;
            if (saveData != null){
                saveData.lastLevelName = "0_spa";
            }
        }
        // The level is loaded before buildHud, whose tail resets the game world and resumes play.
        game.loadLevel();
        menu.buildHud();
    }

    public static void confirmStartLevel(MainMenuScreen menu, int level) {
        LevelScreen game = menu.game;
        // levelIndex is set before selectWorld and the dialog reads game.worldIndex after it, so
        // level 3 with worldIndex 2 asks "START LEVEL 3 IN WORLD 2 ?". StartLevelRunnable runs on
        // confirm; no action is passed for cancel.
        game.levelIndex = level;
        game.selectWorld(game.selectedWorld);
        menu.game.showConfirmDialog("START LEVEL " + menu.game.levelIndex + " IN WORLD " + menu.game.worldIndex + " ?",
                new StartLevelRunnable(menu), null);
    }

    public final void enterLevel(SaveData save, int level) {
        // Builds the row of rescued actors for the results table: the ordinary rescued names
        // first, then the unique ones, each sized scaleY / 4 with the LOOP_RANDOM play mode and
        // frame time 0.2.
        LevelScreen screen = game;
        d.b.a.y.a_2<String> uniqueNames = save.rescuedUniques;
        d.b.a.y.a_2<String> rescuedNames = save.rescuedActors;
        x table = levelTable;
        LevelPickups pickups = screen.gameContext.animFactory;
        d.b.a.r.q.a_2.a_3 playMode = d.b.a.r.q.a_2.a_3.LOOP_RANDOM;
        d.b.a.y.a_2<AnimatedSpriteActor> actors = new d.b.a.y.a_2<>();
        // The loop ends only when y() on rescuedActors turns false, so each pass relies on B()
        // moving it forward.
        while (rescuedNames.y()) {
            actors.c(pickups.createAnimatedActor(rescuedNames.B(), LevelScreen.scaleY / 4.0F, playMode, 0.2F));
        }
        d.b.a.y.a_2.b_2<String> iterator = uniqueNames.iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            // Unique save names map to animation names: unique_Juno to 0_juno, unique_Robo to
            // 0_robo and unique_Cassini to 0_cass. Any other name is used unchanged, so it must
            // already name an animation that createAnimatedActor can build.
            switch (name) {
                case "unique_Juno":
                    name = "0_juno";
                    break;
                case "unique_Robo":
                    name = "0_robo";
                    break;
                case "unique_Cassini":
                    name = "0_cass";
                    break;
                default:
                    break;
            }
            actors.c(pickups.createAnimatedActor(name, LevelScreen.scaleY / 4.0F, playMode, 0.2F));
        }
        // The RopeChain is built from the actors, the pickups' game, 5, 0.4 and levelTable and is
        // not kept here, so everything it does to the table happens in its constructor.
        new RopeChain(actors, pickups.game, 5, 0.4F, table);
        // level is the score onLevelEnded got from getScore(). Above 0 it adds a break effect at
        // lifeIcon's stage center with lifeIcon.o and that count; with 0 nothing is added.
        if (level > 0) {
            game.addBreakEffect(LevelPickups.getStageCenter(LevelPickups.lifeIcon), LevelPickups.lifeIcon.o, level);
        }
    }

    public final void addSpacer(){
        // One spacer cell on worldTable, sized with percentOf(stageHeight, 6); createWidgets calls
        // this between the rows of level buttons.
        d.b.a.x.a.k.c_2 cell = worldTable.A0();
        cell.f(GameUtils.percentOf(stageHeight, 6.0F));
        cell.D.S0();
    }

    public final d.b.a.x.a.k.i createButton(String jsonStyle){
        // The ratio comes from c() on the style's a drawable and is passed to e() and o() on both
        // a and b, so both states get the same value taken from a.
        d.b.a.x.a.k.i.a_2 style = game.skin.e(jsonStyle, d.b.a.x.a.k.i.a_2.class);
        float ratio = style.a.c() * 1.0F;
        style.a.e(ratio);
        style.a.o(ratio);
        style.b.e(ratio);
        style.b.o(ratio);
        return new d.b.a.x.a.k.i(style);
    }

    /**
     * Same adjustment as createButton but returns only the style, for restyling an existing button
     * with Y0 as updateSuitButton does.
     */
    public final d.b.a.x.a.k.i.a_2 getButtonStyle(String jsonStyle){
        d.b.a.x.a.k.i.a_2 style = game.skin.e(jsonStyle, d.b.a.x.a.k.i.a_2.class);
        float ratio = style.a.c() * 1.0F;
        style.a.e(ratio);
        style.a.o(ratio);
        style.b.e(ratio);
        style.b.o(ratio);
        return style;
    }

    public final String getLevelLabel(){
        // levelIndex 0 is the training level; otherwise world 2 level 4 gives "world 2 level 4"
        // with " START GAME" on a second line.
        if (game.levelIndex != 0) {
            return "world " + game.worldIndex + " level " + game.levelIndex + "\n START GAME";
        } else {
            return "TRAINING LEVEL";
        }
    }

    public final d.b.a.x.a.k.i createTwoStateButton(String upStateName, String downStateName) {
        // Unlike createButton, the two drawables are looked up by name into a new style and get no
        // ratio adjustment.
        d.b.a.x.a.k.i.a_2 style = new d.b.a.x.a.k.i.a_2();
        style.a = game.skin.e(upStateName, d.b.a.x.a.l.m.class);
        style.b = game.skin.e(downStateName, d.b.a.x.a.l.m.class);
        return new d.b.a.x.a.k.i(style);
    }

    public final d.b.a.x.a.l.g_2 createTintedDrawable(String textureName, float alpha) {
        // The colour stays full white and only alpha changes; createWidgets uses 0.8 for back2,
        // 0.5 for the skins and settings backdrops and 1.0 for the rest.
        d.b.a.x.a.l.m drawable = game.skin.e(textureName, d.b.a.x.a.l.m.class);
        return game.skin.z(drawable, new d.b.a.r.a_2(1.0F, 1.0F, 1.0F, alpha));
    }

    public final void showLevelResult(final SaveData s, final int index) {
        // Shows at most one bonus message, checked in order: no suit damage, then gridSize 3, then
        // gridSize 2; zero damage together with gridSize 3 shows only the no-damage text. Every
        // path ends in showScoreDialog, inside the dialog's Runnable when a message is shown, so
        // the next dialog waits for this one.
        if (s.suitDamage == 0) {
            game.showMessageDialog(noDamageMessage, new Runnable() {
                @Override
                public void run() {
                    showScoreDialog(s,index);
                }
            });
        } else if (s.gridSize == 3) {
            game.showMessageDialog(noForceFieldMessage, new Runnable() {
                @Override
                public void run() {
                    showScoreDialog(s,index);
                }
            });
        } else if (s.gridSize == 2) {
            game.showMessageDialog(twoChargesMessage, new Runnable() {
                @Override
                public void run() {
                    showScoreDialog(s,index);
                }
            });
        } else {
            showScoreDialog(s,index);
        }
    }

    // Builds the in-game HUD once, then starts the level.
    public final void buildHud() {
        // K0 on hudTable with progressBar decides the path: while it returns null the whole HUD
        // layout below is created, otherwise only the level start at the end of the method runs.
        GameHud hud = this.hud;
        d.b.a.x.a.k.c_2 barCell = hud.hudTable.K0(hud.progressBar);
        // zero is boxed once and fed to every "%s %d " format, so each such label starts as a
        // space, a space, 0 and a trailing space.
        Integer zero = 0;
        if (barCell == null) {
            // The seven control buttons each get a style with an a and b drawable from the HUD
            // skin and a listener bound to hud.
            d.b.a.x.a.k.b_2.a_2 topRightStyle = new d.b.a.x.a.k.b_2.a_2();
            topRightStyle.a = hud.skin.e("buttRUIU", d.b.a.x.a.l.m.class);
            topRightStyle.b = hud.skin.e("buttRUID", d.b.a.x.a.l.m.class);
            d.b.a.x.a.b_2 topRightButton = new d.b.a.x.a.k.b_2(topRightStyle);
            topRightButton.D(new TopRightButtonListener(hud));
            hud.weaponStyle = new d.b.a.x.a.k.b_2.a_2();
            hud.weaponStyle.a = hud.skin.e("buttLDCUS", d.b.a.x.a.l.m.class);
            hud.weaponStyle.b = hud.skin.e("buttLDCDS", d.b.a.x.a.l.m.class);
            d.b.a.x.a.b_2 altCenterButton = new d.b.a.x.a.k.b_2(hud.weaponStyle);
            d.b.a.r.a_2 buttonColor = altCenterButton.u;
            d.b.a.r.a_2 hudColor = hud.u;
            // altCenterButton's u takes the a, b and c values of hud.u with 1.0 as its fourth
            // value.
            buttonColor.e(hudColor.a, hudColor.b, hudColor.c, 1.0F);
            altCenterButton.D(new AltCenterButtonListener(hud));
            d.b.a.x.a.k.b_2.a_2 downStyle = new d.b.a.x.a.k.b_2.a_2();
            downStyle.a = hud.skin.e("buttLDDU", d.b.a.x.a.l.m.class);
            downStyle.b = hud.skin.e("buttLDDD", d.b.a.x.a.l.m.class);
            d.b.a.x.a.b_2 downButton = new d.b.a.x.a.k.b_2(downStyle);
            downButton.D(new DownButtonListener(hud));
            d.b.a.x.a.k.b_2.a_2 upStyle = new d.b.a.x.a.k.b_2.a_2();
            upStyle.b = hud.skin.e("buttLDUd", d.b.a.x.a.l.m.class);
            upStyle.a = hud.skin.e("buttLDUu", d.b.a.x.a.l.m.class);
            d.b.a.x.a.b_2 upButton = new d.b.a.x.a.k.b_2(upStyle);
            upButton.D(new UpButtonListener(hud));
            d.b.a.x.a.k.b_2.a_2 leftStyle = new d.b.a.x.a.k.b_2.a_2();
            leftStyle.a = hud.skin.e("buttLDLU", d.b.a.x.a.l.m.class);
            leftStyle.b = hud.skin.e("buttLDLD", d.b.a.x.a.l.m.class);
            d.b.a.x.a.b_2 leftButton = new d.b.a.x.a.k.b_2(leftStyle);
            leftButton.D(new LeftButtonListener(hud));
            d.b.a.x.a.k.b_2.a_2 centerStyle = new d.b.a.x.a.k.b_2.a_2();
            centerStyle.a = hud.skin.e("buttLDCU", d.b.a.x.a.l.m.class);
            centerStyle.b = hud.skin.e("buttLDCD", d.b.a.x.a.l.m.class);
            d.b.a.x.a.b_2 centerButton = new d.b.a.x.a.k.b_2(centerStyle);
            centerButton.D(new CenterButtonListener(hud));
            d.b.a.x.a.k.b_2.a_2 rightStyle = new d.b.a.x.a.k.b_2.a_2();
            rightStyle.a = hud.skin.e("buttLDRU", d.b.a.x.a.l.m.class);
            rightStyle.b = hud.skin.e("buttLDRD", d.b.a.x.a.l.m.class);
            d.b.a.x.a.b_2 rightButton = new d.b.a.x.a.k.b_2(rightStyle);
            rightButton.D(new RightButtonListener(hud));
            d.b.a.x.a.k.b_2.a_2 topLeftStyle = new d.b.a.x.a.k.b_2.a_2();
            topLeftStyle.a = hud.skin.e("buttLUIU", d.b.a.x.a.l.m.class);
            topLeftStyle.b = hud.skin.e("buttLUID", d.b.a.x.a.l.m.class);
            d.b.a.x.a.b_2 topLeftButton = new d.b.a.x.a.k.b_2(topLeftStyle);
            topLeftButton.D(new TopLeftButtonListener(hud));
            // These buttons come from createButton on hud.gameContext.gameContext and are placed
            // in debugTable further down.
            d.b.a.x.a.b_2 crashButton = hud.gameContext.gameContext.createButton("Crashlytics chck");
            crashButton.D(new CrashTestListener(hud));
            d.b.a.x.a.b_2 debugButton = hud.gameContext.gameContext.createButton("DEBUG");
            debugButton.D(new DebugListener(hud));
            d.b.a.x.a.b_2 fpsButton = hud.gameContext.gameContext.createButton("FPS");
            fpsButton.D(new FpsListener(hud));
            // Locale.US keeps the number formatting of the labels independent of the device
            // locale.
            Locale locale = Locale.US;
            hud.infoLabel = new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class));
            hud.infoLabel.p0(1);
            hud.infoLabel.j = false;
            new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class)).p0(1);
            new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class)).p0(1);
            new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class)).p0(1);
            new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class)).p0(1);
            hud.speedLabel = new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class));
            hud.speedLabel.p0(8);
            hud.asteroidLabel = new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class));
            hud.asteroidLabel.p0(8);
            new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class)).p0(1);
            hud.gameOverLabel = new d.b.a.x.a.k.k("", hud.skin.e("default", d.b.a.x.a.k.k.a_2.class));
            hud.catLabel = new d.b.a.x.a.k.k(String.format(locale, "%s %d ", " ", zero),
                    hud.skin.e("default", d.b.a.x.a.k.k.a_2.class));
            hud.catLabel.p0(8);
            hud.barLabel = new d.b.a.x.a.k.k("", hud.skin.e("default", d.b.a.x.a.k.k.a_2.class));
            // spacerWidth is a fifth of scaleX, e.g. 384 for a scaleX of 1920.
            float spacerWidth = (float) (LevelScreen.scaleX * 0.2);
            hud.hudTable.U0();
            hud.hudTable.R0(LevelScreen.scaleY / 216.0F);
            hud.suitIcon = new d.b.a.x.a.k.h_2(hud.skin.e("suitIcon", d.b.a.r.q.p.class));
            hud.asteroidIcon = new d.b.a.x.a.k.h_2(hud.skin.e("asteroidIcon", d.b.a.r.q.p.class));
            hud.fuelIcon = new d.b.a.x.a.k.h_2(hud.skin.e("fuelIcon", d.b.a.r.q.p.class));
            hud.catIcon = new d.b.a.x.a.k.h_2(hud.skin.e("catIcon", d.b.a.r.q.p.class));
            hud.speedIcon = new d.b.a.x.a.k.h_2(hud.skin.e("velIcon", d.b.a.r.q.p.class));
            hud.speedBackIcon = new d.b.a.x.a.k.h_2(hud.skin.e("velIconBack", d.b.a.r.q.p.class));
            d.b.a.x.a.k.h_2 suitIcon = hud.suitIcon;
            // Sizes follow the screen: scale = scaleY / 1020, iconSize = suitIcon.f() / 2 * scale
            // and barWidth = (scaleX - 3 * iconSize) / 3. With scaleY 1020, f() 128 and scaleX
            // 1920 that gives iconSize 64, barWidth 576 and smallPad 6.8.
            float scale = LevelScreen.scaleY / 1020.0F;
            float iconSize = hud.iconSize = suitIcon.f() / 2.0F * scale;
            float barWidth = (LevelScreen.scaleX - iconSize * 3.0F) / 3.0F;
            hud.barWidth = barWidth;
            float height = LevelScreen.scaleY;
            float smallPad = height / 150.0F;
            // progressBar takes hudTable.n and height / 34, which is 30 for a height of 1020; the
            // fuel and level bars take barWidth and half an icon.
            hud.sizeBar(hud.progressBar, hud.hudTable.n, height / 34.0F);
            hud.sizeBar(hud.fuelBar, barWidth, hud.iconSize / 2.0F);
            hud.sizeBar(hud.levelBarModel, barWidth, hud.iconSize / 2.0F);
            x hudTable = hud.hudTable;
            for (int i = 0; i < 6; i++) {
                hudTable.A0();
            }
            hudTable.S0();
            d.b.a.x.a.k.m progressBar = hud.progressBar;
            d.b.a.x.a.k.k barLabel = hud.barLabel;
            // progressBar and then barLabel are added to one w, and that w, not the bar itself, is
            // what goes into hudTable with the span of hudTable.F.
            d.b.a.x.a.e_2 stack = new w();
            stack.k0(progressBar);
            barLabel.p0(1);
            stack.k0(barLabel);
            d.b.a.x.a.k.c_2 cell = hud.hudTable.B0(stack);
            cell.a(hud.hudTable.F);
            cell.o(hud.hudTable.n);
            hud.hudTable.S0();
            cell = hud.hudTable.B0(hud.suitIcon);
            cell.o(hud.iconSize);
            cell.f(hud.iconSize);
            cell.i(hud.iconSize);
            cell = hud.hudTable.B0(hud.levelBarModel);
            cell.c = d0.g_2.b(barWidth);
            cell.i(hud.iconSize);
            // halfColumn = (iconSize + barWidth) / 2 and labelPad = (int)(scaleX / 192); with the
            // numbers above that is 320 and 10, so label cells are 310 wide after 10 padding and
            // icon cells get 256 through j().
            float halfColumn = (hud.iconSize + barWidth) / 2.0F;
            int labelPad = (int) (LevelScreen.scaleX / 192.0F);
            // statsTable holds two icon and label pairs, asteroids on the first row and cats on
            // the second, and goes into hudTable as a single cell with a(2).
            cell = hud.statsTable.B0(hud.asteroidIcon);
            cell.o(hud.iconSize);
            cell.f(hud.iconSize);
            cell.j(halfColumn - hud.iconSize);
            cell.i(smallPad);
            cell = hud.statsTable.B0(hud.asteroidLabel);
            float labelPadding = labelPad;
            float labelWidth = halfColumn - labelPadding;
            cell.o(labelWidth);
            cell.n(labelPadding);
            cell.i(smallPad);
            hud.statsTable.S0();
            cell = hud.statsTable.B0(hud.catIcon);
            cell.o(hud.iconSize);
            cell.f(hud.iconSize);
            cell.j(halfColumn - hud.iconSize);
            cell = hud.statsTable.B0(hud.catLabel);
            cell.o(labelWidth);
            cell.n(labelPadding);
            hud.hudTable.B0(hud.statsTable).a(2);
            // The stats table starts hidden like the view's other tables; inside the HUD row it
            // shows (and hides) with the HUD table.
            hud.statsTable.j = true;
            cell = hud.hudTable.B0(hud.fuelIcon);
            cell.o(hud.iconSize);
            cell.f(hud.iconSize);
            cell.i(hud.iconSize);
            cell = hud.hudTable.B0(hud.fuelBar);
            // fillValue and expandValue are the static P and N of c_2, reused for the fuel bar,
            // the two spacer cells and the top-right button.
            Integer fillValue = d.b.a.x.a.k.c_2.P;
            cell.t = fillValue;
            cell.o(barWidth);
            Float expandValue = d.b.a.x.a.k.c_2.N;
            cell.q = expandValue;
            cell.i(hud.iconSize);
            hud.hudTable.S0();
            cell = hud.hudTable.A0();
            cell.t = fillValue;
            cell.o(spacerWidth);
            cell.q = expandValue;
            cell.a(2);
            cell = hud.hudTable.A0();
            cell.t = fillValue;
            cell.o(spacerWidth);
            cell.q = expandValue;
            cell.a(2);
            hud.hudTable.S0();
            cell = hud.hudTable.B0(topLeftButton);
            cell.j(hud.buttonSize);
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            cell.g();
            cell.a(2);
            cell = hud.hudTable.B0(hud.speedIcon);
            cell.o(hud.iconSize);
            cell.f(hud.iconSize);
            cell.j(halfColumn - hud.iconSize);
            cell.m = d0.g_2.b(smallPad);
            cell.s = 2;
            cell = hud.hudTable.B0(hud.speedLabel);
            cell.o(labelWidth);
            cell.n(labelPadding);
            cell.m = d0.g_2.b(smallPad);
            cell.s = 2;
            cell = hud.hudTable.B0(topRightButton);
            cell.t = fillValue;
            Integer align = cell.s;
            // A cell with no s value takes c_2.S; otherwise bit 0x10 is set and bit 8 cleared, so
            // s = 2 becomes 18 and s = 10 also becomes 18.
            cell.s = align == null ? d.b.a.x.a.k.c_2.S : Integer.valueOf((align.intValue() | 0x10) & ~8);
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            cell.p = d0.g_2.b(hud.buttonSize);
            cell.a(2);
            hud.hudTable.S0();
            hud.hudTable.S0();
            x controls = hud.controlsTable;
            // Sets bit 4 and clears bit 2 of controlsTable's d0_2, so 6 becomes 4; the second
            // adjustment below sets bit 8 and clears 0x10.
            controls.d0_2 = (controls.d0_2 | 4) & ~2;
            float buttonSize = hud.buttonSize;
            // Only b0 gets a non-zero value, buttonSize; M is set true after these fields are
            // written, as padTable does after a0 and c0_2.
            controls.Z = d0.g_2.b(0.0F);
            controls.a0 = d0.g_2.b(0.0F);
            controls.b0 = d0.g_2.b(buttonSize);
            controls.c0_2 = d0.g_2.b(0.0F);
            controls.M = true;
            controls = hud.controlsTable;
            controls.d0_2 = (controls.d0_2 | 8) & ~0x10;
            // First row: an empty cell, up and filler cells; second row: left, center, right, an
            // empty cell, altCenterButton and another empty cell; last row: an empty cell, down
            // and an empty cell. The empty cells sized buttonSize keep the buttons in columns.
            cell = controls.A0();
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            cell = hud.controlsTable.B0(upButton);
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            hud.controlsTable.A0().t = fillValue;
            hud.controlsTable.A0();
            cell = hud.controlsTable.A0();
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            hud.controlsTable.S0();
            cell = hud.controlsTable.B0(leftButton);
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            cell = hud.controlsTable.B0(centerButton);
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            cell = hud.controlsTable.B0(rightButton);
            cell.g();
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            cell = hud.controlsTable.A0();
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            cell = hud.controlsTable.B0(altCenterButton);
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            cell = hud.controlsTable.A0();
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            hud.controlsTable.S0();
            hud.controlsTable.S0();
            hud.controlsTable.A0();
            cell = hud.controlsTable.B0(downButton);
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            hud.gameContext.gameContext.createButton("dev").D(new DevListener(hud));
            cell = hud.controlsTable.A0();
            cell.o(hud.buttonSize);
            cell.f(hud.buttonSize);
            d.b.a.x.a.b_2 androidButton = hud.gameContext.gameContext.createButton("on / off android");
            androidButton.D(new AndroidToggleListener(hud));
            d.b.a.x.a.b_2 addAnimButton = hud.gameContext.gameContext.createButton("AddAnimActor");
            addAnimButton.D(new AddAnimActorListener(hud));
            d.b.a.x.a.b_2 debugBackButton = hud.gameContext.gameContext.createButton("Back");
            debugBackButton.D(new DebugBackListener(hud));
            // debugTable gets three rows: the crash-test button; the android toggle, DEBUG and
            // FPS; then AddAnimActor and Back.
            hud.hudTable.z0();
            hud.debugTable.B0(crashButton);
            hud.debugTable.S0();
            hud.debugTable.B0(androidButton);
            hud.debugTable.B0(debugButton);
            hud.debugTable.B0(fpsButton);
            hud.debugTable.S0();
            hud.debugTable.B0(addAnimButton);
            hud.debugTable.B0(debugBackButton);
            d.b.a.x.a.l.g_2 background = hud.skin.e("back1", d.b.a.x.a.l.m.class);
            // copy of the background drawable
            d.b.a.x.a.l.c_2 backgroundCopy;
            // stageTable gets a copy of back1 made with the copy constructor matching its runtime
            // type; any other type throws d.b.a.y.i naming the class. The three tinted backgrounds
            // are made from the original back1 instead.
            if (background instanceof d.b.a.x.a.l.n) {
                backgroundCopy = new d.b.a.x.a.l.n((d.b.a.x.a.l.n) background);
            } else if (background instanceof d.b.a.x.a.l.m) {
                backgroundCopy = new d.b.a.x.a.l.m((d.b.a.x.a.l.m) background);
            } else if (background instanceof d.b.a.x.a.l.j) {
                backgroundCopy = new d.b.a.x.a.l.j((d.b.a.x.a.l.j) background);
            } else {
                if (!(background instanceof d.b.a.x.a.l.l)) {
                    throw new d.b.a.y.i("Unable to copy, unknown drawable type: " + background.getClass());
                }
                backgroundCopy = new d.b.a.x.a.l.l((d.b.a.x.a.l.l) background);
            }
            // clearBackground has alpha 0, while damageBackground and successBackground have alpha
            // 0.15 and 0.4; gameOverTable starts on successBackground.
            hud.clearBackground = hud.skin.z(background, new d.b.a.r.a_2(0.0F, 0.0F, 0.0F, 0.0F));
            hud.damageBackground = hud.skin.z(background, new d.b.a.r.a_2(255.0F, 0.0F, 0.0F, 0.15F));
            hud.successBackground = hud.skin.z(background, new d.b.a.r.a_2(127.0F, 255.0F, 0.0F, 0.4F));
            LevelPickups pickups = hud.gameContext.gameContext.animFactory;
            d.b.a.x.a.b_2 tryAgainButton = new y("TRY AGAIN", pickups.game.skin, GameHud.buttonStyleName);
            tryAgainButton.D(new TryAgainListener(hud));
            tryAgainButton.Y(GameUtils.buttonHeight());
            hud.stageTable.T0(backgroundCopy);
            hud.gameOverTable.T0(hud.successBackground);
            x gameOverTable = hud.gameOverTable;
            // gameOverTable starts with j false and holds the game-over label, a spacer one button
            // high and TRY AGAIN, whose width is a fifth of scaleX.
            gameOverTable.j = false;
            gameOverTable.B0(hud.gameOverLabel).D.S0();
            cell = hud.gameOverTable.A0();
            cell.f(GameUtils.buttonHeight());
            cell.D.S0();
            cell = hud.gameOverTable.B0(tryAgainButton);
            cell.f(GameUtils.buttonHeight());
            cell.o(LevelScreen.scaleX / 10.0F * 2.0F);
        }
        LevelScreen screen = game;
        // These steps run on every call, even when the HUD already exists: GameScreen2 is made
        // only while gameScreen is null, and gameWorld is taken from gameController only while
        // still null.
        if (screen.gameScreen == null) {
            screen.gameScreen = new GameScreen2(screen);
        }
        if (gameWorld == null) {
            gameWorld = game.gameController;
        }
        // The world is reset before play resumes, and levelLoaded is set only after both calls
        // return, so a throw in either leaves the back buttons in menu mode.
        game.resetGameWorld();
        game.resumeGame();
        this.levelLoaded = true;
    }

    public final void padTable(x table, int cellCount, int left, int top, int right, int bottom) {
        // The loop uses <=, so cellCount + 1 cells are added before the row ends;
        // padTable(mainTable, 3, ...) adds four.
        for (int i = 0; i <= cellCount; i++){
            table.A0();
        }
        table.S0();
        // left and right go through percentOf with scaleX into a0 and c0_2, top and bottom with
        // scaleY into R0 and Q0; M is set true after each direct field write.
        float width = LevelScreen.scaleX;
        float height = LevelScreen.scaleY;

        table.a0 = d0.g_2.b(GameUtils.percentOf(width, left));
        table.M = true;
        table.R0(GameUtils.percentOf(height, top));
        table.c0_2 = d0.g_2.b(GameUtils.percentOf(width, right));
        table.M = true;
        table.Q0(GameUtils.percentOf(height, bottom));
    }

    public final void updateWorldSelector(y button){
        // Each level button is keyed by "00", the selected world, "00" and its own label, so world
        // 2 and button "4" give "002004", the same form as the "005009" path onLevelEnded checks.
        // A button whose key isUnlocked rejects gets v0 true and the disabled state, otherwise v0
        // false and enabled.
        d.b.a.y.a_2.b_2<y> iterator = worldButtons.iterator();
        while (iterator.hasNext()) {
            y item = iterator.next();
            String id = "00" + item.x0.A;
            item.i_2 = (item.v0 = !game.saveData.isUnlocked("00" + game.selectedWorld + id))
                    ? d.b.a.x.a.i.disabled : d.b.a.x.a.i.enabled;
        }

        // The world number is the label's last character, so "WORLD 3" gives 3. The label must end
        // in a digit or Integer.valueOf throws NumberFormatException, and a two-digit world would
        // be read as its final digit only.
        j0 charSequence = button.x0.A;
        int length = charSequence.d_5;
        Integer buttonId = Integer.valueOf(String.valueOf(charSequence.subSequence(length - 1, length)));
        SaveData saveData = game.saveData;
        String worldKey = "00" + buttonId;
        // selectedWorld changes only when tagMap.k("00" + buttonId) is non-negative and the key
        // for the current worldIndex and levelIndex is unlocked; otherwise it stays as it was.
        if (saveData.tagMap.k(worldKey) >= 0) {
            LevelScreen screen = game;
            if (screen.saveData.isUnlocked("00" + screen.worldIndex + "00" + screen.levelIndex)) {
                screen.selectedWorld = buttonId;
            }
        }

        // The world button itself is left with v0 false whatever the level buttons received.
        button.v0 = false;
    }

    public final void refreshWorld(y worldButton){
        // Called by the world arrows after they change selectedWorld: relabels the button,
        // recomputes the level locks, then swaps worldTable's background to the "w" drawable for
        // that world, e.g. "w3".
        String newLabel = "WORLD " + game.selectedWorld;
        worldButton.x0.r0(newLabel);
        updateWorldSelector(worldButton);

        String tintID = "w" + game.selectedWorld;
        d.b.a.x.a.l.g_2 tinted = createTintedDrawable(tintID, 1.0F);
        worldTable.T0(tinted);
    }

    /**
     * Health is truncated to int before the bands are checked, so 80.9 counts as 80. Above 80 the
     * steady pckdSuitStG style is set with no blink; 51 to 80, 31 to 50 and 30 or less pick three
     * other styles and blink with alpha 0.8, 0.4 and 0.2. ActorActions.reset runs before any blink
     * is added, and the sign-in button is refreshed last in every case.
     */
    @Override
    public void updateSuitButton(LevelScreen screen) {
        int suitHealth = (int) screen.saveData.suitHealth;
        if (suitHealth > 80) {
            suitPickButton.Y0(getButtonStyle("pckdSuitStG"));
            ActorActions.reset(suitPickButton);
        } else {
            d.b.a.x.a.b_2 button;
            float alpha;
            if (suitHealth > 50) {
                suitPickButton.Y0(getButtonStyle("pckdSuitSt"));
                ActorActions.reset(suitPickButton);
                button = suitPickButton;
                alpha = 0.8F;
            } else if (suitHealth > 30) {
                suitPickButton.Y0(getButtonStyle("pckdSuitSt1"));
                ActorActions.reset(suitPickButton);
                button = suitPickButton;
                alpha = 0.4F;
            } else {
                suitPickButton.Y0(getButtonStyle("pckdSuitSt2"));
                ActorActions.reset(suitPickButton);
                button = suitPickButton;
                alpha = 0.2F;
            }
            button.B(ActorActions.blink(alpha));
        }
        updateSignInButton();
    }

    /**
     * Lays out the menu tables and wires their listeners in one pass. The queue, the two inner
     * tables and worldButtons are created first because the rest of the method fills them, and
     * worldButton exists before any world arrow can call refreshWorld on it. Listeners here return
     * true from i and act in k, except the suit pick and restart-marks buttons, which act in i.
     * The results labels are created here and only filled with values later by showResults.
     */
    @Override
    public void createWidgets() {
        levelQueue = new a0<>();
        skinSelectTable = new x(game.skin);
        creditsTable = new x(game.skin);
        worldButtons = new d.b.a.y.a_2<>();
        // This back1 drawable is kept for creditsPanel and levelTable, which are given it near the
        // end of the method.
        d.b.a.x.a.l.g_2 backgroundDrawable = createTintedDrawable("back1", 1.0F);
        mainTable.T0(createTintedDrawable("back2", 0.8F));
        String tintID = "w" + game.worldIndex;
        d.b.a.x.a.l.g_2 worldBackground = createTintedDrawable(tintID, 1.0F);
        worldTable.T0(worldBackground);
        skinsBackTable.T0(createTintedDrawable("w1", 0.5F));
        // The settings backdrop of levelView is tinted here as well, with the same "w1" drawable
        // at 0.5 as skinsBackTable.
        game.levelData.levelView.settingsBackTable.T0(createTintedDrawable("w1", 0.5F));

        // NEW GAME asks first with unlockWarningMessage; RestartRunnable runs only on confirm.
        y newButton = game.createMenuButton("NEW GAME");
        newButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                game.showConfirmDialog(unlockWarningMessage, new RestartRunnable(MainMenuScreen.this), null);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        // final so the levels back button can relabel it with getLevelLabel after the level choice
        // has changed.
        final y levelButton = game.createMenuButton(getLevelLabel());
        levelButton.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                startNewGame(MainMenuScreen.this);
            }
        });
        // This quit releases ads when present, calls game.b(null) and exits without saveToFile;
        // the settings QUIT saves first.
        y quitButton = game.createMenuButton("QUIT");
        quitButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                AdController ads = game.ads;
                if (ads != null) {
                    ads.release();
                }
                game.b(null);
                game.exit();
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        // LEVELS, SKINS and CREDITS show their views through levelView.setVisibleActors, which
        // takes one or more tables; the skins view shows three together.
        y starButton = game.createMenuButton("LEVELS");
        starButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                game.levelData.levelView.setVisibleActors(worldTable);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        y shopButton = game.createMenuButton("SKINS");
        shopButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                game.levelData.levelView.setVisibleActors(skinsTable, skinSelectTable, skinsBackTable);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        y creditsButton = game.createMenuButton("CREDITS");
        creditsButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                x[] tables = {creditsPanel, creditsTable};
                game.levelData.levelView.setVisibleActors(tables);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        // The main menu is three rows of two buttons with separator rows between them, after
        // padTable adds four leading cells and the margins 10, 15, 10 and 15.
        padTable(mainTable,3,10,15,10,15);
        addTwoButtons(mainTable,newButton,starButton);
        addSeparator(mainTable);
        addTwoButtons(mainTable,levelButton,shopButton);
        addSeparator(mainTable);
        addTwoButtons(mainTable,quitButton,creditsButton);

        padTable(worldTable,8,18,10,10,15);

        // Created before the world arrows, whose handlers relabel it and recompute the locks from
        // it.
        worldButton = game.createMenuButton("WORLD " + game.worldIndex);

        d.b.a.x.a.b_2 backButton = createTwoStateButton("buttLSCRU", "buttLSCRD");
        backButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // Worlds cycle through 1 to 5: back from 1 gives 5, anything else one less.
                int k = game.selectedWorld;
                game.selectedWorld = k > 1 ? k - 1 : 5;
                refreshWorld(worldButton);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        d.b.a.x.a.b_2 forwardButton = createTwoStateButton("buttRSCRU", "buttRSCRD");
        forwardButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // Forward from 5 gives 1, anything else one more.
                int k = game.selectedWorld;
                game.selectedWorld = k < 5 ? k + 1 : 1;
                refreshWorld(worldButton);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        // World row: back arrow, spacer, world button spanning a(3), spacer and forward arrow,
        // sized with percentOf(stageWidth, …) at 5, 15, 24, 15 and 5.
        d.b.a.x.a.k.c_2 cell = worldTable.B0(backButton);
        cell.o(GameUtils.percentOf(stageWidth, 5.0F));
        cell.f(GameUtils.percentOf(stageHeight, 10.0F));

        cell = worldTable.A0();
        cell.o(GameUtils.percentOf(stageWidth, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 10.0F));

        cell = worldTable.B0(worldButton);
        cell.o(GameUtils.percentOf(stageWidth, 24.0F));
        cell.f(GameUtils.percentOf(stageHeight, 10.0F));
        cell.a(3);

        cell = worldTable.A0();
        cell.o(GameUtils.percentOf(stageWidth, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 10.0F));

        cell = worldTable.B0(forwardButton);
        cell.o(GameUtils.percentOf(stageWidth, 5.0F));
        cell.f(GameUtils.percentOf(stageHeight, 10.0F));

        worldTable.S0();
        cell = worldTable.A0();
        cell.f(GameUtils.percentOf(stageHeight, 8.0F));
        cell.D.S0();

        // The labels "1" to "9" also form the level part of the unlock key built in
        // updateWorldSelector, so changing a label changes which save key that button checks.
        y level0 = game.createLevelButton("1");
        y level1 = game.createLevelButton("2");
        y level2 = game.createLevelButton("3");
        y level3 = game.createLevelButton("4");
        y level4 = game.createLevelButton("5");
        y level5 = game.createLevelButton("6");
        y level6 = game.createLevelButton("7");
        y level7 = game.createLevelButton("8");
        y level8 = game.createLevelButton("9");

        // Each level button gets its own listener class, bound to this screen.
        level0.D(new ButtonOneListener(this));
        level1.D(new ButtonTwoListener(this));
        level2.D(new ButtonThreeListener(this));
        level3.D(new ButtonFourListener(this));
        level4.D(new ButtonFiveListener(this));
        level5.D(new ButtonSixListener(this));
        level6.D(new ButtonSevenListener(this));
        level7.D(new ButtonEightListener(this));
        level8.D(new ButtonNineListener(this));

        d.b.a.x.a.b_2 levelsBackButton = createButton("backLevelBtnSt");
        levelsBackButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // Before any level is loaded, BACK returns to the main menu and refreshes
                // levelButton's label, since a level pick may have changed levelIndex; during play
                // it returns to settingsTable.
                if ( !levelLoaded ) {
                    game.showTable(mainTable);
                    levelButton.x0.r0(getLevelLabel());
                }
                else {
                    game.showTable(settingsTable);
                }
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        d.b.a.x.a.k.b_2.a_2 trainStyle = new d.b.a.x.a.k.b_2.a_2();
        trainStyle.a = game.skin.e("buttTRIU", d.b.a.x.a.l.m.class);
        trainStyle.b = game.skin.e("buttTRID", d.b.a.x.a.l.m.class);
        d.b.a.x.a.b_2 trainButton = new d.b.a.x.a.k.b_2(trainStyle);
        trainButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // Training is level 0 of world 1; both are set before the confirmation, and
                // ExitRunnable runs only on confirm.
                game.levelIndex = 0;
                game.selectWorld(1);
                game.showConfirmDialog("START TRAINING LEVEL?", new ExitRunnable(MainMenuScreen.this), null);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        // Three rows of three level buttons with spacers between rows; the training button closes
        // the first row and the back button the last. addThreeButtons leaves each row open so
        // these extra cells join it.
        addThreeButtons(level0, level1, level2);
        worldTable.A0();

        cell = worldTable.B0(trainButton);
        cell.o(GameUtils.percentOf(stageHeight, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));
        worldTable.S0();
        addSpacer();
        addThreeButtons(level3, level4, level5);

        worldTable.S0();
        addSpacer();
        addThreeButtons(level6, level7, level8);
        worldTable.A0();

        cell = worldTable.B0(levelsBackButton);
        cell.o(GameUtils.percentOf(stageHeight, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));
        worldTable.S0();

        // worldButtons holds the same nine buttons in level order.
        worldButtons.e(level0, level1, level2);
        worldButtons.e(level3, level4, level5);
        worldButtons.e(level6, level7, level8);
        // The locks are computed once here, before the levels view is first opened.
        updateWorldSelector(worldButton);

        padTable(skinsTable, 3, 18, 10, 10, 15);

        // whiteActor goes in through c() and the other two through d(); whiteActor is also the
        // actor placed in the preview cell, and the selectSkin block then lines the queue up with
        // game.skinName.
        AnimatedSpriteActor whiteActor = game.gameContext.createAnimation("0_whi");
        AnimatedSpriteActor spaceActor = game.gameContext.createAnimation("0_spa");
        AnimatedSpriteActor stiActor = game.gameContext.createAnimation("0_sti");
        levelQueue.c(whiteActor);
        levelQueue.d(spaceActor);
        levelQueue.d(stiActor);

        suitPickButton = createButton("pckdSuitSt");
        // Acts in i and leaves k empty. Below 80 health it waits for runOnAdsReady; the Runnable
        // logs the reward with the old health, sets suitHealth to 100, redraws the gauge on the
        // HUD suit icon and restyles this button.
        suitPickButton.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                LevelScreen screen = game;
                if ((int) screen.saveData.suitHealth < 80){
                    screen.ads.runOnAdsReady(new Runnable() {
                        @Override
                        public void run() {
                            SaveData hud = game.saveData;
                            LevelScreen owner = hud.screen;
                            owner.playServices.logRewarded(owner.levelTitle, String.valueOf(hud.suitHealth));
                            hud.suitHealth = 100.0F;
                            hud.showGauge(hud.screen.levelData.levelView.hud.suitIcon, 100.0F);
                            MainMenuScreen.this.updateSuitButton(MainMenuScreen.this.game);
                        }
                    });
                }
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
            }
        });

        d.b.a.x.a.b_2 leftButton1 = createTwoStateButton("buttLSCRU", "buttLSCRD");
        leftButton1.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // Rotates the carousel one step, then applies the new head.
                GameUtils.rotate(levelQueue);
                changeLevel(MainMenuScreen.this);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        d.b.a.x.a.b_2 rightButton1 = createTwoStateButton("buttRSCRU", "buttRSCRD");
        rightButton1.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // take the last skin off the queue and put it back through c()
                a0<AnimatedSpriteActor> queue = levelQueue;
                int size = queue.f;
                // An empty queue throws NoSuchElementException before any field changes.
                if (size == 0) {
                    throw new NoSuchElementException("Queue is empty.");
                }
                Object[] items = queue.c;
                // The last slot is e - 1, wrapping to the array's final slot when e is 0, so a
                // length of 16 gives 15. The slot is cleared, e and f move back by one, and the
                // item re-enters through c() before changeLevel reads the head.
                int last = queue.e - 1;
                if (last == -1) {
                    last = items.length - 1;
                }
                Object item = items[last];
                items[last] = null;
                queue.e = last;
                queue.f = size - 1;
                queue.c((AnimatedSpriteActor) item);
                changeLevel(MainMenuScreen.this);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        d.b.a.x.a.b_2 achievementsButton = createButton("achLevelBtnSt");
        achievementsButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                game.playServices.showAchievements();
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        d.b.a.x.a.b_2 leaderboardButton = createButton("leaderBoardLevelBtnSt");
        leaderboardButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                game.playServices.showLeaderboards();
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        signOutButton = createButton("signOutBtnSt");
        signOutButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // When connected, signing out is confirmed first with a warning that results and
                // achievements stop working; when not connected, tapping connects instead.
                if (game.playServices.isConnected()) {
                    game.showConfirmDialog("YOUR RESULTS CANNOT BE SENT TO THE LEADERBOARDS, ACHIEVEMENTS CANNOT BE OPENED. \n ARE YOU SURE YOU WANT TO EXIT GOOGLE PLAY GAMES? "
                            , new Runnable() {
                        @Override
                        public void run() {
                            game.playServices.signOut();
                        }
                    }, null);
                } else {
                    game.playServices.connect();
                }
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        d.b.a.x.a.b_2 button4 = createButton("backLevelBtnSt");
        button4.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // The skins view's back button returns to the main menu before a level is loaded
                // and resumes the game afterwards.
                if ( !levelLoaded ) {
                    game.showTable(mainTable);
                } else {
                    game.resumeGame();
                }
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        cell = skinSelectTable.B0(leftButton1);
        cell.o(GameUtils.percentOf(stageWidth, 5.0F));
        cell.f(GameUtils.percentOf(stageHeight, 8.0F));
        cell = skinSelectTable.B0(whiteActor);
        cell.o(GameUtils.percentOf(stageWidth, 19.5F));
        cell.f(GameUtils.percentOf(stageHeight, 33.0F));
        // rotate the queue until the current skin is shown; if it is not found, apply the shown one
        String currentSkin = game.skinName;
        // The loop runs only when the head differs from game.skinName. remaining starts at f and
        // the loop stops once it drops below 0, so with three skins it rotates at most four times;
        // a match shows that skin and leaves the block, otherwise the final head is shown and
        // applied with game.applySkin.
        selectSkin: {
            if (!currentSkin.equals(levelQueue.e().L())) {
                int remaining = levelQueue.f;
                do {
                    GameUtils.rotate(levelQueue);
                    remaining--;
                    if (currentSkin.equals(levelQueue.e().L())) {
                        skinSelectTable.I.get(1).l(levelQueue.e());
                        break selectSkin;
                    }
                } while (remaining >= 0);
                skinSelectTable.I.get(1).l(levelQueue.e());
                game.applySkin(levelQueue.e().L());
            }
        }
        cell = skinSelectTable.B0(rightButton1);
        cell.o(GameUtils.percentOf(stageWidth, 5.0F));
        cell.f(GameUtils.percentOf(stageHeight, 8.0F));
        cell = skinSelectTable.A0();
        cell.o(GameUtils.percentOf(stageWidth, 8.0F));
        cell.D.S0();
        cell = skinSelectTable.A0();
        cell.f(GameUtils.percentOf(stageHeight, 6.0F));
        cell.D.S0();
        skinSelectTable.A0().o(GameUtils.percentOf(stageWidth, 5.0F));
        cell = skinSelectTable.B0(achievementsButton);
        cell.o(GameUtils.percentOf(stageWidth, 19.5F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));
        skinSelectTable.A0().o(GameUtils.percentOf(stageWidth, 5.0F));
        cell = skinSelectTable.B0(signOutButton);
        cell.o(GameUtils.percentOf(stageHeight, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));
        cell.D.S0();
        cell = skinSelectTable.A0();
        cell.f(GameUtils.percentOf(stageHeight, 6.0F));
        cell.D.S0();
        skinSelectTable.A0().o(GameUtils.percentOf(stageWidth, 5.0F));
        cell = skinSelectTable.B0(leaderboardButton);
        cell.o(GameUtils.percentOf(stageWidth, 19.5F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));
        skinSelectTable.A0().o(GameUtils.percentOf(stageWidth, 5.0F));
        cell = skinSelectTable.B0(button4);
        cell.o(GameUtils.percentOf(stageHeight, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));
        // skinsTable holds the suit pick button, sized from skinSelectTable.k() after
        // skinSelectTable has all its cells, then a spacer and skinSelectTable itself.
        cell = skinsTable.B0(suitPickButton);
        cell.o(GameUtils.percentOf(stageWidth, 24.5F));
        cell.f(skinSelectTable.k());
        skinsTable.A0().o(GameUtils.percentOf(stageWidth, 10.0F));
        cell = skinsTable.B0(skinSelectTable);
        cell.o(GameUtils.percentOf(stageWidth, 39.5F));
        cell.f(GameUtils.percentOf(stageHeight, 75.0F));

        // Sound volume moves in steps of 0.05 from 0 to 1 and music in finer 0.005 steps; both
        // sliders start at the saved settings.
        final u sfxSlider = new u(0.0F, 1.0F, 0.05F, false, game.skin, "newSliderStyleSound");
        sfxSlider.v0(game.settings.audio.soundVolume);
        sfxSlider.D(new d.b.a.x.a.l.d_2() {
            @Override
            public void b(d.b.a.x.a.l.d_2.a_2 event, d.b.a.x.a.b_2 actor) {
                LevelScreen screen = game;
                // Each sound change is stored first and the "fallWood" sound is then played
                // through playPitched.
                screen.settings.audio.soundVolume = sfxSlider.B;
                SoundManager soundManager = screen.soundManager;
                soundManager.playPitched(soundManager.soundsByName.e("fallWood"));
            }
        });
        final u musicSlider = new u(0.0F, 1.0F, 0.005F, false, game.skin, "newSliderStyleMus");
        musicSlider.v0(game.settings.audio.musicVolume);
        musicSlider.D(new d.b.a.x.a.l.d_2() {
            @Override
            public void b(d.b.a.x.a.l.d_2.a_2 event, d.b.a.x.a.b_2 actor) {
                LevelScreen screen = game;
                // The setting is written first, so the level music plays at the slider's value.
                game.settings.audio.musicVolume = musicSlider.B;
                screen.levelState.sprite.o0(screen.settings.audio.musicVolume);
            }
        });

        // Unlike the main menu's LEVELS, this one recomputes the locks before showing worldTable
        // through showTable.
        y starsButton = new y("LEVELS", game.skin, GameHud.buttonStyleName);
        starsButton.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                updateWorldSelector(worldButton);
                game.showTable(worldTable);
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        y quitButton2 = new y("QUIT", game.skin, GameHud.buttonStyleName);
        quitButton2.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // Save data is written between game.b(null) and exit.
                game.b(null);
                game.saveData.saveToFile();
                game.exit();
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        y button3 = new y("BACK", game.skin, GameHud.buttonStyleName);
        button3.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                game.resumeGame();
            }
        });
        y restartButton = new y("RESTART LEVEL", game.skin, GameHud.buttonStyleName);
        restartButton.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                // Order: the UI scale is reset, play resumes, then restartLevel runs.
                game.resetUiScale();
                game.resumeGame();
                game.restartLevel();
            }
        });

        // Settings: music and sound sliders on the first row, then RESTART LEVEL and LEVELS, then
        // QUIT and BACK, with separator rows between.
        padTable(settingsTable, 3, 10, 15, 10, 15);
        cell = settingsTable.B0(musicSlider);
        cell.o(GameUtils.percentOf(stageWidth, 35.0F));
        cell.f(GameUtils.percentOf(stageHeight, 16.0F));

        settingsTable.A0().o(GameUtils.percentOf(stageWidth, 10.0F));

        cell = settingsTable.B0(sfxSlider);
        cell.o(GameUtils.percentOf(stageWidth, 35.0F));
        cell.f(GameUtils.percentOf(stageHeight, 16.0F));
        settingsTable.S0();
        addSeparator(settingsTable);
        addTwoButtons(settingsTable, restartButton, starsButton);
        addSeparator(settingsTable);
        addTwoButtons(settingsTable, quitButton2, button3);

        // A second listener on each skin arrow; it returns true from i and does nothing in k, so
        // the arrows' actions come from their first listeners.
        leftButton1.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
            }
        });

        rightButton1.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
            }
        });
        // Credits and results start with j false; the credits button and onLevelEnded bring them
        // up.
        creditsPanel.j = false;
        levelTable.j = false;
        d.b.a.x.a.b_2 resetLevel = new y("BACK", game.skin, GameHud.buttonStyleName);
        resetLevel.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                game.showTable(mainTable);
            }
        });

        // NEXT LEVEL runs a RetryTask on the game controller at once in k, on the calling thread.
        d.b.a.x.a.b_2 level = new y("NEXT LEVEL", game.skin, GameHud.buttonStyleName);
        level.D(new d.b.a.x.a.g_2() {
            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                new RetryTask(game.gameController).run();
            }

            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        d.b.a.x.a.b_2 resetMarks = new y("RESTART LEVEL", game.skin, GameHud.buttonStyleName);
        // RESTART LEVEL on the results table runs its RestartTask from i rather than k.
        resetMarks.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                new RestartTask(game.gameController).run();
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
            }
        });

        // Six leading cells on each credits table, the last one ending its row.
        creditsTable.A0();
        creditsTable.A0();
        creditsTable.A0();
        creditsTable.A0();
        creditsTable.A0();
        creditsTable.A0().D.S0();

        creditsPanel.A0();
        creditsPanel.A0();
        creditsPanel.A0();
        creditsPanel.A0();
        creditsPanel.A0();
        creditsPanel.A0().D.S0();

        // Credit rows scale from buttonHeight(): the BACK row is 0.9 of it, the spacer under it
        // half that, and each link row 0.75 of 0.9; with 100 that is 90, 45 and 67.5.
        float mWidth = GameUtils.buttonHeight();

        float widthX = mWidth * 0.9F;
        cell = creditsTable.B0(resetLevel);
        cell.f(widthX);
        cell.a(creditsTable.F);
        cell.D.S0();

        cell = creditsTable.A0();
        cell.f(widthX / 2.0F);
        cell.D.S0();
        // The results labels live in static LevelPickups fields, in seven groups of four: the
        // value, the stored best, whether it improved and the difference. showResults writes them
        // in the same order, and scoreIcon's label becomes the level title.
        LevelPickups gameScore = game.gameContext.animFactory;
        LevelPickups.scoreIcon = new y(" ", gameScore.game.skin, GameHud.buttonStyleName);
        // lifeIcon carries the no-restart leaderboard note and also marks where enterLevel places
        // its break effect.
        LevelPickups.lifeIcon = gameScore.createLabel("PASSING THE LEVELS WITHOUT RESTARTS, \n YOU GET A PLACE ON THE UNSTOPPABLE ACE LEADERBOARD ");

        LevelPickups.timerIcon = gameScore.createLabel("LEVEL TIME");
        LevelPickups.keyIcon = gameScore.createLabel("BEST LEVEL TIME");
        LevelPickups.coinIcon = gameScore.createLabel("IS THE RESULT IMPROVED");
        LevelPickups.starIcon = gameScore.createLabel("THE DIFFERENCE WITH THE BEST RESULT");

        LevelPickups.gemIcon = gameScore.createLabel("AVERAGE LEVEL SPEED");
        LevelPickups.heartIcon = gameScore.createLabel("BEST AVERAGE LEVEL SPEED");
        LevelPickups.shieldIcon = gameScore.createLabel("IS THE RESULT IMPROVED");
        LevelPickups.bombIcon = gameScore.createLabel("THE DIFFERENCE WITH THE BEST RESULT");

        LevelPickups.magnetIcon = gameScore.createLabel("MAXIMUM LEVEL SPEED");
        LevelPickups.boostIcon = gameScore.createLabel("BEST MAXIMUM LEVEL SPEED");
        LevelPickups.freezeIcon = gameScore.createLabel("IS THE RESULT IMPROVED");
        LevelPickups.ziriIcon = gameScore.createLabel("THE DIFFERENCE WITH THE BEST RESULT");

        LevelPickups.rocketIcon = gameScore.createLabel("COLLECTED MINERALS AT THE LEVEL");
        LevelPickups.sparkIcon = gameScore.createLabel("BEST COLLECTED MINERALS AT THE LEVEL");
        LevelPickups.glowIcon = gameScore.createLabel("IS THE RESULT IMPROVED");
        LevelPickups.ringIcon = gameScore.createLabel("THE DIFFERENCE WITH THE BEST RESULT");

        LevelPickups.orbIcon = gameScore.createLabel("SAVED CATS AT THE LEVEL");
        LevelPickups.crateIcon = gameScore.createLabel("BEST SAVED CATS AT THE LEVEL");
        LevelPickups.dropIcon = gameScore.createLabel("IS THE RESULT IMPROVED");
        LevelPickups.flagIcon = gameScore.createLabel("THE DIFFERENCE WITH THE BEST RESULT");

        LevelPickups.trophyIcon = gameScore.createLabel("SPACE SUIT DAMAGE AT THE LEVEL");
        LevelPickups.ballSprite = gameScore.createLabel("BEST SPACE SUIT DAMAGE AT THE LEVEL");
        LevelPickups.screwSprite = gameScore.createLabel("IS THE RESULT IMPROVED");
        LevelPickups.catSprite = gameScore.createLabel("THE DIFFERENCE WITH THE BEST RESULT");

        LevelPickups.bonusSprite = gameScore.createLabel("LEVEL POINTS");
        LevelPickups.pickupFrame = gameScore.createLabel("BEST LEVEL POINTS");
        LevelPickups.hudIcon = gameScore.createLabel("IS THE RESULT IMPROVED");
        LevelPickups.levelBanner = gameScore.createLabel("THE DIFFERENCE WITH THE BEST RESULT");
        levelTable.U0();
        levelTable.R0(LevelScreen.scaleY / 50.0F);

        // idown = scaleY / 100 is the gap between groups, and ratio = collected.f() / 1.5 * scaleY
        // / 1020 sizes every icon; f() 96 at scaleY 1020 gives 64.
        float idown = LevelScreen.scaleY / 100.0F;
        d.b.a.x.a.k.h_2 collected = new d.b.a.x.a.k.h_2(game.skin.e("levelCollected", d.b.a.r.q.p.class));
        float iconScale = LevelScreen.scaleY / 1020.0F;
        float ratio = collected.f() / 1.5F * iconScale;
        d.b.a.x.a.k.h_2 result = new d.b.a.x.a.k.h_2(game.skin.e("levelDiff", d.b.a.r.q.p.class));
        result.h = "levelDiff";
        d.b.a.x.a.k.h_2 succeeded = new d.b.a.x.a.k.h_2(game.skin.e("levelImprove", d.b.a.r.q.p.class));
        d.b.a.x.a.k.h_2 status = new d.b.a.x.a.k.h_2(game.skin.e("levelPenalties", d.b.a.r.q.p.class));
        d.b.a.x.a.k.h_2 fantasy = new d.b.a.x.a.k.h_2(game.skin.e("levelResult", d.b.a.r.q.p.class));
        d.b.a.x.a.k.h_2 saved = new d.b.a.x.a.k.h_2(game.skin.e("levelSaved", d.b.a.r.q.p.class));
        d.b.a.x.a.k.h_2 speed = new d.b.a.x.a.k.h_2(game.skin.e("levelSpeed", d.b.a.r.q.p.class));
        d.b.a.x.a.k.h_2 speeding = new d.b.a.x.a.k.h_2(game.skin.e("levelMSpeed", d.b.a.r.q.p.class));
        d.b.a.x.a.k.h_2 counting = new d.b.a.x.a.k.h_2(game.skin.e("levelTime", d.b.a.r.q.p.class));
        d.b.a.x.a.k.h_2 jump = new d.b.a.x.a.k.h_2(game.skin.e("levelUp", d.b.a.r.q.p.class));

        // The title button and the leaderboard note each span four columns, then four spacer cells
        // set the column widths for the rows below.
        cell = levelTable.B0(LevelPickups.scoreIcon);
        cell.f(GameUtils.buttonHeight());
        cell.a(4);
        cell.i(idown);
        cell.D.S0();

        cell = levelTable.B0(LevelPickups.lifeIcon);
        cell.f(LevelScreen.scaleY * 0.07F);
        cell.a(4);
        cell.i(idown);
        cell.D.S0();

        cell = levelTable.A0();
        cell.o(GameUtils.percentOf(LevelScreen.scaleX, 20.0F));
        cell.f(idown);

        cell = levelTable.A0();
        cell.o(GameUtils.percentOf(LevelScreen.scaleX, 20.0F));
        cell.f(idown);

        cell = levelTable.A0();
        cell.o(GameUtils.percentOf(LevelScreen.scaleX, 20.0F));
        cell.f(idown);

        cell = levelTable.A0();
        cell.o(GameUtils.percentOf(LevelScreen.scaleX, 20.0F));
        cell.f(idown);

        levelTable.S0();

        // Each group's first row passes its own icon and false; its other three rows reuse the
        // same succeeded, jump and result images with true.
        LevelPickups.addResultRow(levelTable, counting, LevelPickups.timerIcon, ratio, false);
        LevelPickups.addResultRow(levelTable, succeeded, LevelPickups.keyIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, jump, LevelPickups.coinIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, result, LevelPickups.starIcon, ratio, true);

        levelTable.Q0(idown);
        levelTable.S0();

        LevelPickups.addResultRow(levelTable, speed, LevelPickups.gemIcon, ratio, false);
        LevelPickups.addResultRow(levelTable, succeeded, LevelPickups.heartIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, jump, LevelPickups.shieldIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, result, LevelPickups.bombIcon, ratio, true);

        levelTable.Q0(idown);
        levelTable.S0();

        LevelPickups.addResultRow(levelTable, speeding, LevelPickups.magnetIcon, ratio, false);
        LevelPickups.addResultRow(levelTable, succeeded, LevelPickups.boostIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, jump, LevelPickups.freezeIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, result, LevelPickups.ziriIcon, ratio, true);

        levelTable.Q0(idown);
        levelTable.S0();

        LevelPickups.addResultRow(levelTable, collected, LevelPickups.rocketIcon, ratio, false);
        LevelPickups.addResultRow(levelTable, succeeded, LevelPickups.sparkIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, jump, LevelPickups.glowIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, result, LevelPickups.ringIcon, ratio, true);

        levelTable.Q0(idown);
        levelTable.S0();

        LevelPickups.addResultRow(levelTable, saved, LevelPickups.orbIcon, ratio, false);
        LevelPickups.addResultRow(levelTable, succeeded, LevelPickups.crateIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, jump, LevelPickups.dropIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, result, LevelPickups.flagIcon, ratio, true);

        levelTable.Q0(idown);
        levelTable.S0();

        LevelPickups.addResultRow(levelTable, status, LevelPickups.trophyIcon, ratio, false);
        LevelPickups.addResultRow(levelTable, succeeded, LevelPickups.ballSprite, ratio, true);
        LevelPickups.addResultRow(levelTable, jump, LevelPickups.screwSprite, ratio, true);
        LevelPickups.addResultRow(levelTable, result, LevelPickups.catSprite, ratio, true);

        levelTable.Q0(idown);
        levelTable.S0();

        LevelPickups.addResultRow(levelTable, fantasy, LevelPickups.bonusSprite, ratio, false);
        LevelPickups.addResultRow(levelTable, succeeded, LevelPickups.pickupFrame, ratio, true);
        LevelPickups.addResultRow(levelTable, jump, LevelPickups.hudIcon, ratio, true);
        LevelPickups.addResultRow(levelTable, result, LevelPickups.levelBanner, ratio, true);

        levelTable.Q0(idown);
        levelTable.S0();

        // The two result buttons share the last row, each spanning two columns.
        cell = levelTable.B0(resetMarks);
        cell.f(widthX);
        cell.a(2);

        cell = levelTable.B0(level);
        cell.f(widthX);
        cell.a(2);
        cell.D.S0();

        // Both panels get the back1 drawable made at the start of this method.
        creditsPanel.T0(backgroundDrawable);
        levelTable.T0(backgroundDrawable);

        // Each credit link passes its address to a() on d_2.f cast to p, from k.
        d.b.a.x.a.b_2 link1 = game.createLinkButton("Levels backgrounds | Hubble Space Telescope | (CC BY 4.0)");
        link1.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://www.spacetelescope.org/images/");
            }
        });

        d.b.a.x.a.b_2 link2 = game.createLinkButton("Level backgrounds modified by the developer");
        link2.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://developer.example/apps");
            }
        });
        d.b.a.x.a.b_2 link3 = game.createLinkButton("License: Creative Commons Attribution 4.0 International (CC BY 4.0) ");
        link3.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://creativecommons.org/licenses/by/4.0/");
            }
        });
        d.b.a.x.a.b_2 link5 = game.createLinkButton("Artist | Mira@Sample | (CC BY-NC 3.0)");
        link5.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://artist.example/contact");
            }
        });
        d.b.a.x.a.b_2 link6 = game.createLinkButton("Music : by | Tonewright | CC0 1.0 Universal (CC0 1.0)");
        link6.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://musician.example/");
            }
        });
        d.b.a.x.a.b_2 link7 = game.createLinkButton("License: Creative Commons CC0 1.0 Universal (CC0 1.0)");
        link7.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://creativecommons.org/publicdomain/zero/1.0/");
            }
        });
        d.b.a.x.a.b_2 link8 = game.createLinkButton("License: Creative Commons Attribution-NonCommercial 3.0 Unported");
        link8.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://creativecommons.org/licenses/by-nc/3.0/");
            }
        });
        d.b.a.x.a.b_2 link9 = game.createLinkButton("Satellites and Spacesuits 3D models | NASA 3D Resources |");
        link9.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://nasa3d.arc.nasa.gov/");
            }
        });
        d.b.a.x.a.b_2 link10 = game.createLinkButton("3D models modified by the developer");
        link10.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://developer.example/apps");
            }
        });
        y link11 = game.createLinkButton("NASA Media Usage Guidelines");
        link11.D(new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                ((d.b.a.p.a.p) d.b.a.d_2.f).a("https://www.nasa.gov/multimedia/guidelines/index.html");
            }
        });
        // Link rows are grouped by spacer rows: backgrounds and their license, 3D models and
        // guidelines, artist and license, music and license.
        float widthY = widthX * 0.75F;
        cell = creditsTable.B0(link1);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.B0(link2);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.B0(link3);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.A0();
        cell.f(widthY);
        cell.D.S0();
        cell = creditsTable.B0(link9);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.B0(link10);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.B0(link11);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.A0();
        cell.f(widthY);
        cell.D.S0();
        cell = creditsTable.B0(link5);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.B0(link8);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.A0();
        cell.f(widthY);
        cell.D.S0();
        cell = creditsTable.B0(link6);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();
        cell = creditsTable.B0(link7);
        cell.f(widthY);
        cell.a(creditsTable.F);
        cell.D.S0();

        // creditsTable sits inside a q wrapper placed in creditsPanel, whose cell calls d() and
        // c().
        d.b.a.x.a.k.q scroll = new d.b.a.x.a.k.q(creditsTable);
        cell = creditsPanel.B0(scroll);
        cell.d();
        cell.c();

        // The banner is shown only when an AdController exists.
        AdController ads = game.ads;
        if (ads != null){
            ads.showBanner();
        }
    }

    /**
     * Nothing happens for an unfinished level. For a finished one the results table is shown and
     * filled first, then dialogs chain: the congratulation for path "005009", the bonus message
     * from showLevelResult, the colleague message from showScoreDialog and finally enterLevel.
     * gameWorld must already have been set by buildHud.
     */
    @Override
    public void onLevelEnded(boolean complete, boolean collected) {
        if (complete) {
            final SaveData s = gameWorld.player.health;
            this.game.showTable(levelTable);
            LevelScreen screen = this.game;
            // The score is passed on as the points row of the results and as enterLevel's level
            // count.
            final int index = screen.gameController.player.health.getScore();
            // The completed level reaches analytics (gp_level_end) with the suit health it ended with.
            screen.playServices.logLevelEnd(screen.levelTitle, String.valueOf(s.suitHealth));
            showResults(s, index);
            if (screen.levelState.path.equals("005009")){
                this.game.showMessageDialog("CONGRATULATIONS! \n  YOU`VE SHOWN INCREDIBLE LEVELS OF THOUGHT, SPATIAL SKILLS AND AGILITY!!!", new Runnable() {
                    @Override
                    public void run() {
                        showLevelResult(s,index);
                    }
                });
            } else showLevelResult(s,index);
        }
    }

    /**
     * Relabels the world button and recomputes the locks but, unlike refreshWorld, keeps
     * worldTable's background.
     */
    @Override
    public void refreshWorldButton() {
        y button = worldButton;
        button.x0.r0("WORLD " + game.selectedWorld);
        updateWorldSelector(worldButton);
    }

    @Override
    public void updateSignInButton() {
        LevelScreen screen = game;
        if (screen != null) {
            AchievementApi platformResolver = screen.playServices;
            // Does nothing until the services, the skin and the sign-out button all exist. The
            // first updateSuitButton() call can run before this button is created.
            if (platformResolver != null && screen.skin != null && signOutButton != null) {
                d.b.a.x.a.k.i.a_2 buttonStyle;
                // signOutBtnSt while connected, signInBtnSt otherwise.
                if (platformResolver.isConnected()) {
                    buttonStyle = game.skin.e("signOutBtnSt", d.b.a.x.a.k.i.a_2.class);
                } else {
                    buttonStyle = game.skin.e("signInBtnSt", d.b.a.x.a.k.i.a_2.class);
                }
                signOutButton.Y0(buttonStyle);
            }
        }
    }

    public final void showScoreDialog(final SaveData s, final int index) {
        // colleagueBonus is truncated to int, so a bonus below 1, e.g. 0.9, skips the message and
        // goes straight to enterLevel.
        if ((int) s.colleagueBonus > 0) {
            game.showMessageDialog(helpedColleagueMessage
                            + (int) s.colleagueBonus + " SCORES!",
                    new Runnable() {
                        @Override
                        public void run() {
                            enterLevel(s, index);
                        }
                    });
        } else enterLevel(s, index);
    }

    /**
     * Fills the results table of the level just ended: its title, then per row the value, the best
     * this level kept before it, whether the result is improved and the difference with that best.
     */
    public final void showResults(SaveData s, int points) {
        // Every row uses levelState.path as its key and passes its value to SaveData.resultRow
        // with that statistic's map; the time and suit-damage rows pass true, the others false.
        String key = game.levelState.path;
        float time = game.levelClock.current;
        LevelPickups.scoreIcon.x0.r0(game.levelTitle);
        showResultRow(SaveData.resultRow(s.scoreMap, key, time, true),
                LevelPickups.timerIcon, LevelPickups.keyIcon, LevelPickups.coinIcon, LevelPickups.starIcon);
        // Average speed is levelPath / time, with 0 when time is not positive so a zero clock is
        // never divided by; 300 over 60 gives 5.
        showResultRow(SaveData.resultRow(s.timeMap, key, time > 0 ? s.levelPath / time : 0F, false),
                LevelPickups.gemIcon, LevelPickups.heartIcon, LevelPickups.shieldIcon, LevelPickups.bombIcon);
        showResultRow(SaveData.resultRow(s.speedMap, key, s.topSpeed, false),
                LevelPickups.magnetIcon, LevelPickups.boostIcon, LevelPickups.freezeIcon, LevelPickups.ziriIcon);
        showResultRow(SaveData.resultRow(s.countMap, key, s.collected, false),
                LevelPickups.rocketIcon, LevelPickups.sparkIcon, LevelPickups.glowIcon, LevelPickups.ringIcon);
        showResultRow(SaveData.resultRow(s.itemMap, key, s.rescuedActors.size, false),
                LevelPickups.orbIcon, LevelPickups.crateIcon, LevelPickups.dropIcon, LevelPickups.flagIcon);
        showResultRow(SaveData.resultRow(s.levelMap, key, (int) s.suitDamage, true),
                LevelPickups.trophyIcon, LevelPickups.ballSprite, LevelPickups.screwSprite, LevelPickups.catSprite);
        showResultRow(SaveData.resultRow(s.unlockMap, key, points, false),
                LevelPickups.bonusSprite, LevelPickups.pickupFrame, LevelPickups.hudIcon, LevelPickups.levelBanner);
    }

    /**
     * texts needs at least as many entries as cells, or texts[i] throws
     * ArrayIndexOutOfBoundsException; extra texts are ignored. Every caller here passes four
     * cells.
     */
    public static void showResultRow(String[] texts, y... cells) {
        for (int i = 0; i < cells.length; i++) {
            cells[i].x0.r0(texts[i]);
        }
    }

    /**
     * A row of three level buttons between a leading and a trailing cell, with 4.5 gaps and 15 by
     * 15 sizes through percentOf. The row is not ended, so the caller can append more cells to it.
     */
    public final void addThreeButtons(
            d.b.a.x.a.k.b_2 button1, d.b.a.x.a.k.b_2 button2, d.b.a.x.a.k.b_2 button3) {
        worldTable.A0();

        d.b.a.x.a.k.c_2 cell = worldTable.B0(button1);
        cell.o(GameUtils.percentOf(stageWidth, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));

        worldTable.A0().o(GameUtils.percentOf(stageWidth, 4.5F));

        cell = worldTable.B0(button2);
        cell.o(GameUtils.percentOf(stageWidth, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));

        worldTable.A0().o(GameUtils.percentOf(stageWidth, 4.5F));

        cell = worldTable.B0(button3);
        cell.o(GameUtils.percentOf(stageWidth, 15.0F));
        cell.f(GameUtils.percentOf(stageHeight, 15.0F));

        worldTable.A0();
    }

    /**
     * Two buttons at 35 with a 10 gap, then the row ends; addSeparator uses the same 35, 10, 35
     * widths so the columns line up.
     */
    public final void addTwoButtons(x menuTable, d.b.a.x.a.k.b_2 button1, d.b.a.x.a.k.b_2 button2) {
        d.b.a.x.a.k.c_2 cell = menuTable.B0(button1);
        cell.o(GameUtils.percentOf(stageWidth, 35.0F));
        cell.f(GameUtils.percentOf(stageHeight, 16.0F));

        menuTable.A0().o(GameUtils.percentOf(stageWidth, 10.0F));

        cell = menuTable.B0(button2);
        cell.o(GameUtils.percentOf(stageWidth, 35.0F));
        cell.f(GameUtils.percentOf(stageHeight, 16.0F));

        menuTable.S0();
    }

    /**
     * An empty row matching addTwoButtons' widths, with only its first cell given height 11
     * through percentOf.
     */
    public final void addSeparator(x table){
        d.b.a.x.a.k.c_2 cell = table.A0();
        cell.o(GameUtils.percentOf(stageWidth, 35.0F));
        cell.f(GameUtils.percentOf(stageHeight, 11.0F));

        table.A0().o(GameUtils.percentOf(stageWidth, 10.0F));

        table.A0().o(GameUtils.percentOf(stageWidth, 35.0F));
        table.S0();
    }

    /**
     * This and the input callbacks below do nothing and return false where a result is due; the
     * menus react only through the listeners added in createWidgets.
     */
    @Override
    public void b(int screenX, int screenY) {
    }

    @Override
    public boolean c(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean e(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
    }

    @Override
    public boolean k(float amountX, float amountY) {
        return false;
    }

    @Override
    public void l() {
    }

    @Override
    public boolean n(int keycode, int amount, int code) {
        return false;
    }

    /**
     * Ignores delta; nothing in this screen advances here.
     */
    @Override
    public void updateWorld(float delta) {
    }

    @Override
    public void z() {
    }
}
