/*
 * Keeps the world map's assets in step with the current world and builds the fonts and skin the UI
 * reads. Every path joins a folder prefix from levelScreen with a fixed name. The same strings go
 * to game.B in loadWorld, loadWorldSounds and changeWorld, to game.G when a world is left, and to
 * game.k in loadWorldAtlases, SkinBuilder and FontHolder, so a path changed in one place must be
 * changed in all of them. A FontHolder must be in fonts and uiAtlas must be set before a
 * SkinBuilder is constructed, because its constructor reads both.
 */
package app.ui.worldmap;

import game.ui.listeners.GameHud;
import game.level2.LevelScreen;
import d.b.a.n.e_2;
import d.b.a.r.a_2;
import d.b.a.r.k;
import d.b.a.r.q.c_2;
import d.b.a.r.q.g_2;
import d.b.a.r.q.o;
import d.b.a.r.q.p;
import d.b.a.x.a.k.g0;
import d.b.a.x.a.k.i;
import d.b.a.x.a.k.s;
import d.b.a.x.a.k.u;
import d.b.a.x.a.k.y;
import d.b.a.x.a.l.j;
import d.b.a.x.a.l.m;
import d.b.a.y.f_2;
import d.b.a.y.w;

//holds the world map atlases, world sounds, fonts and the ui skin; swaps the world assets when the world changes
public class WorldMapScreen implements f_2, d.b.a.n.b_2 {
    /**
     * Assigned from outside; SkinBuilder's constructor reads it and h tolerates null here.
     */
    public FontHolder fonts;
    /**
     * h disposes skinBuilder.skin when present, so a builder assigned here has its skin released
     * by this screen.
     */
    public SkinBuilder skinBuilder;

    /**
     * Source of every region and patch in SkinBuilder; must be non-null before a SkinBuilder is
     * created, and no method of this class assigns it.
     */
    public o uiAtlas;
    public o extraAtlasOne;
    public o extraAtlasTwo;
    /**
     * world2Atlas serves worlds 1 and 2, the others one world each; loadWorldAtlases fills only
     * the field for the world it is given and leaves the rest as they were.
     */
    public o world2Atlas;
    public o world3Atlas;
    public o world4Atlas;
    public o world5Atlas;
    public o extraAtlasThree;
    public o extraAtlasFour;
    public o atlas;
    /**
     * Character atlases shared between worlds: roboAtlas by worlds 1 to 3, cassAtlas and junoAtlas
     * by 1 and 2, magaAtlas and ufoAtlas by 4 and 5.
     */
    public o roboAtlas;
    public o cassAtlas;
    public o junoAtlas;
    public o magaAtlas;
    public o ufoAtlas;

    /**
     * Disposed first in h when non-null.
     */
    public LevelView levelView;
    //current world index
    public int currentWorld;

    public final String logTag = WorldMapScreen.class.getName();

    /**
     * Every asset path in this class goes through this object via B, G, k and e, and h calls its h
     * as well.
     */
    public e_2 game;
    /**
     * Supplies the path prefixes used throughout, and through its static scaleX and scaleY the
     * sizes used for fonts, sliders and the button style choice.
     */
    public LevelScreen levelScreen;

    //gets the loaded atlases of a world and sets linear filtering on them
    public void loadWorldAtlases(int currentWorldIndex) {
        // Example: for 4, world4Atlas, magaAtlas and ufoAtlas are set from game.k and filtered;
        // any value outside 1 to 5 falls to default and changes nothing. The paths read here must
        // already have been given to game.B by loadWorld or changeWorld.
        switch (currentWorldIndex) {
            // Worlds 1 and 2 share one map atlas and the same three character atlases.
            case 1:
            case 2:
                world2Atlas = game.k(levelScreen.mapAssetsPath + "mapDrawable/w2/mapSecondWorld.atlas", o.class);
                cassAtlas = game.k(levelScreen.commonAssetsPath + "common map/uniqueCass.atlas", o.class);
                junoAtlas = game.k(levelScreen.commonAssetsPath + "common map/uniqueJuno.atlas", o.class);
                roboAtlas = game.k(levelScreen.commonAssetsPath + "common map/uniqueRobo.atlas", o.class);
                setLinearFilter(world2Atlas);
                setLinearFilter(cassAtlas);
                setLinearFilter(junoAtlas);
                setLinearFilter(roboAtlas);
                break;
            case 3:
                world3Atlas = game.k(levelScreen.mapAssetsPath + "mapDrawable/w3/mapThirdWorld.atlas", o.class);
                roboAtlas = game.k(levelScreen.commonAssetsPath + "common map/uniqueRobo.atlas", o.class);
                setLinearFilter(world3Atlas);
                setLinearFilter(roboAtlas);
                break;
            case 4:
                world4Atlas = game.k(levelScreen.mapAssetsPath + "mapDrawable/w4/mapFourthWorld.atlas", o.class);
                magaAtlas = game.k(levelScreen.commonAssetsPath + "common map/uniqueMaga.atlas", o.class);
                ufoAtlas = game.k(levelScreen.commonAssetsPath + "common map/uniqueUfo.atlas", o.class);
                setLinearFilter(world4Atlas);
                setLinearFilter(magaAtlas);
                setLinearFilter(ufoAtlas);
                break;
            // World 5 fills magaAtlas and ufoAtlas from the same paths as world 4, so these fields
            // hold whichever of the two was loaded last.
            case 5:
                world5Atlas = game.k(levelScreen.mapAssetsPath + "mapDrawable/w5/mapFifthWorld.atlas", o.class);
                magaAtlas = game.k(levelScreen.commonAssetsPath + "common map/uniqueMaga.atlas", o.class);
                ufoAtlas = game.k(levelScreen.commonAssetsPath + "common map/uniqueUfo.atlas", o.class);
                setLinearFilter(world5Atlas);
                setLinearFilter(ufoAtlas);
                setLinearFilter(magaAtlas);
                break;
            default:
                break;
        }
    }

    //queues the sound of world 1 or 2 and the atlases of the second world for loading
    public final void loadWorldSounds(int level) {
        // Only 1 and 2 have a track here; any other level skips both branches but still reaches
        // the four atlas calls below.
        if (level == 1) {
            game.B(levelScreen.commonSoundsPath.concat("worlds/").concat("w_1.ogg"), d.b.a.o.a_2.class);
        } else if (level == 2) {
            game.B(levelScreen.commonSoundsPath.concat("worlds/").concat("w_2.ogg"), d.b.a.o.a_2.class);
        }
        // Reached on every call whatever the level, so loadWorld with a world outside 3 to 5 also
        // ends up with the second world's atlases.
        game.B(levelScreen.mapAssetsPath + "mapDrawable/w2/mapSecondWorld.atlas", o.class);
        game.B(levelScreen.commonAssetsPath + "common map/uniqueCass.atlas", o.class);
        game.B(levelScreen.commonAssetsPath + "common map/uniqueJuno.atlas", o.class);
        game.B(levelScreen.commonAssetsPath + "common map/uniqueRobo.atlas", o.class);
    }

    //queues every asset the loading screen and the skin fetch, the sound effects, and the set of the given world
    public void loadWorld(int world) {
        // SkinBuilder and FontHolder later read ui/back1.jpg, ui/back2.jpg, the w1 to w5 images
        // and space/newFace.fnt through game.k, so these entries must stay in step with them.
        game.B(levelScreen.startscreenAtlasPath, o.class);
        game.B(levelScreen.commonAssetsPath + "ui/ui.atlas", o.class);
        game.B(levelScreen.animPath + "rd/allskins.atlas", o.class);
        game.B(levelScreen.commonAssetsPath + "orbit/orbit.atlas", o.class);
        game.B(levelScreen.commonAssetsPath + "common map/commonMap.atlas", o.class);
        game.B(levelScreen.particlePath + "particles.atlas", o.class);
        game.B(levelScreen.fontAssetsPath + "space/newFace.fnt", c_2.class);
        game.B(levelScreen.commonAssetsPath + "ui/back1.jpg", k.class);
        game.B(levelScreen.commonAssetsPath + "ui/back2.jpg", k.class);
        // i runs 1 to 5, giving ui/w1.jpg through ui/w5.jpg.
        for (int i = 1; i < 6; i++) {
            game.B(levelScreen.commonAssetsPath + "ui/w" + i + ".jpg", k.class);
        }
        // the effects SoundManager.loadWorldAudio fetches
        String[] sounds = {"denied.ogg", "hissLoud.ogg", "hissM.ogg", "synthetic2.mp3", "hissLow.ogg", "confirm.mp3",
                "low_health.mp3", "turnoff.mp3", "meow.ogg", "purr.ogg", "crunch1.ogg", "crunch2.ogg", "crunch3.ogg",
                "crunch4.ogg", "crunch5.ogg", "exhaleM.ogg", "exhaleP_1.ogg", "exhaleP_2.ogg", "exhaleP_3.ogg",
                "exhaleP_4.ogg", "hit1.ogg", "pickUpAst.ogg", "pickUpZiri.ogg", "uiEvent1.ogg", "uiEvent2.ogg",
                "uiEvent3.ogg", "explosion1.ogg"};
        // Each name is appended straight to commonSoundsPath and passed with d.b.a.o.b_2, whereas
        // the worlds/w_N.ogg tracks use d.b.a.o.a_2.
        for (String sound : sounds) {
            game.B(levelScreen.commonSoundsPath.concat(sound), d.b.a.o.b_2.class);
        }
        // the world's atlases and music, as changeWorld queues them
        if (world == 3) {
            game.B(levelScreen.mapAssetsPath + "mapDrawable/w3/mapThirdWorld.atlas", o.class);
            game.B(levelScreen.commonAssetsPath + "common map/uniqueRobo.atlas", o.class);
        } else if (world == 4 || world == 5) {
            // The ternary picks the map atlas by number; worlds 4 and 5 otherwise need the same
            // two character atlases.
            game.B(levelScreen.mapAssetsPath + (world == 4 ? "mapDrawable/w4/mapFourthWorld.atlas" : "mapDrawable/w5/mapFifthWorld.atlas"), o.class);
            game.B(levelScreen.commonAssetsPath + "common map/uniqueMaga.atlas", o.class);
            game.B(levelScreen.commonAssetsPath + "common map/uniqueUfo.atlas", o.class);
        }
        // Example: world 4 gives worlds/w_4.ogg; world 1, 2 or any value outside 3 to 5 goes to
        // loadWorldSounds instead.
        if (world >= 3 && world <= 5) {
            game.B(levelScreen.commonSoundsPath.concat("worlds/").concat("w_" + world + ".ogg"), d.b.a.o.a_2.class);
        } else {
            loadWorldSounds(world);
        }
        // Set after all paths are passed on; changeWorld overwrites it with its nextWorld.
        currentWorld = world;
    }

    //sets linear filtering on every texture of the atlas
    public final void setLinearFilter(o atlas) {
        // atlas must be non-null; each element of atlas.c gets Linear for both arguments of d, and
        // an atlas whose c is empty is left as it is.
        w.a_2<k> it = atlas.c.iterator();
        while (it.hasNext()) {
            d.b.a.r.f_2 tex = it.next();
            k.a_2 filter = k.a_2.Linear;
            tex.d(filter, filter);
        }
    }

    //unloads the assets of the current world, loads those of the next world and waits until loading is finished
    public void changeWorld(int currentWorld, int nextWorld) {
        // The release list for each world matches, path for path, what loadWorldSounds, loadWorld
        // and the branches below pass to game.B for it; a world outside 1 to 5 releases nothing.
        if (currentWorld == 1 || currentWorld == 2) {
            if (currentWorld == 1) {
                game.G(levelScreen.commonSoundsPath.concat("worlds/").concat("w_1.ogg"));
            } else {
                game.G(levelScreen.commonSoundsPath.concat("worlds/").concat("w_2.ogg"));
            }
            game.G(levelScreen.mapAssetsPath + "mapDrawable/w2/mapSecondWorld.atlas");
            game.G(levelScreen.commonAssetsPath + "common map/uniqueCass.atlas");
            game.G(levelScreen.commonAssetsPath + "common map/uniqueJuno.atlas");
            game.G(levelScreen.commonAssetsPath + "common map/uniqueRobo.atlas");
        } else if (currentWorld == 3) {
            game.G(levelScreen.mapAssetsPath + "mapDrawable/w3/mapThirdWorld.atlas");
            game.G(levelScreen.commonAssetsPath + "common map/uniqueRobo.atlas");
            game.G(levelScreen.commonSoundsPath.concat("worlds/").concat("w_3.ogg"));
        } else if (currentWorld == 4) {
            game.G(levelScreen.mapAssetsPath + "mapDrawable/w4/mapFourthWorld.atlas");
            game.G(levelScreen.commonAssetsPath + "common map/uniqueMaga.atlas");
            game.G(levelScreen.commonAssetsPath + "common map/uniqueUfo.atlas");
            game.G(levelScreen.commonSoundsPath.concat("worlds/").concat("w_4.ogg"));
        } else if (currentWorld == 5) {
            game.G(levelScreen.mapAssetsPath + "mapDrawable/w5/mapFifthWorld.atlas");
            game.G(levelScreen.commonAssetsPath + "common map/uniqueUfo.atlas");
            game.G(levelScreen.commonAssetsPath + "common map/uniqueMaga.atlas");
            game.G(levelScreen.commonSoundsPath.concat("worlds/").concat("w_5.ogg"));
        }
        String.valueOf(currentWorld);
        // Example: changeWorld(2, 3) first releases w_2.ogg, the second world atlas and the Cass,
        // Juno and Robo atlases, then passes on the third world atlas, Robo again and w_3.ogg.
        if (nextWorld == 1 || nextWorld == 2) {
            loadWorldSounds(nextWorld);
        } else if (nextWorld == 3) {
            game.B(levelScreen.mapAssetsPath + "mapDrawable/w3/mapThirdWorld.atlas", o.class);
            game.B(levelScreen.commonAssetsPath + "common map/uniqueRobo.atlas", o.class);
            game.B(levelScreen.commonSoundsPath.concat("worlds/").concat("w_3.ogg"), d.b.a.o.a_2.class);
        } else if (nextWorld == 4) {
            game.B(levelScreen.mapAssetsPath + "mapDrawable/w4/mapFourthWorld.atlas", o.class);
            game.B(levelScreen.commonAssetsPath + "common map/uniqueMaga.atlas", o.class);
            game.B(levelScreen.commonAssetsPath + "common map/uniqueUfo.atlas", o.class);
            game.B(levelScreen.commonSoundsPath.concat("worlds/").concat("w_4.ogg"), d.b.a.o.a_2.class);
        } else if (nextWorld == 5) {
            game.B(levelScreen.mapAssetsPath + "mapDrawable/w5/mapFifthWorld.atlas", o.class);
            game.B(levelScreen.commonAssetsPath + "common map/uniqueMaga.atlas", o.class);
            game.B(levelScreen.commonAssetsPath + "common map/uniqueUfo.atlas", o.class);
            game.B(levelScreen.commonSoundsPath.concat("worlds/").concat("w_5.ogg"), d.b.a.o.a_2.class);
        }
        String.valueOf(nextWorld);
        // The parameter currentWorld shadows the field, so the field is reached through this; it
        // already names the new world when the atlases are fetched.
        this.currentWorld = nextWorld;
        game.e();
        // Comes after game.e() and reads every new path with game.k, so it relies on the branches
        // above having passed those paths to game.B.
        loadWorldAtlases(nextWorld);
    }

    /**
     * Only stores its arguments; no asset is requested until loadWorld or changeWorld runs.
     */
    public WorldMapScreen(e_2 game, LevelScreen levelScreen) {
        this.game = game;
        this.levelScreen = levelScreen;
    }

    //disposes the level view, the asset manager and the skin
    @Override
    public void h() {
        // Each part is null-checked, so h may run before fonts, the skin or the level view exist.
        if (levelView != null) {
            levelView.h();
        }
        if (game != null) {
            game.h();
        }
        if (fonts != null) {
            // The dialog font is in neither the skin nor the asset manager.
            fonts.dialogFont.h();
        }
        // menuFont is registered in the skin as uiMenuFont and gameFont was fetched through
        // game.k; of the three fonts, only dialogFont gets its own h call.
        if (skinBuilder != null) {
            if (skinBuilder.skin != null) {
                skinBuilder.skin.h();
            }
        }
    }

    //skin assets for labels,buttons etc.
    public class SkinBuilder {
        /**
         * Holds every entry added below, and h disposes it.
         */
        public final s skin = new s();

        public SkinBuilder() {
            // Reads the outer fonts field, which must already hold a FontHolder.
            skin.c("uiGameScreenFont", fonts.gameFont);
            skin.c("uiMenuFont", fonts.menuFont);

            c_2 defaultFont = fonts.gameFont;
            // The default label style uses gameFont with gameFont.e.h, the same object FontHolder
            // sets d_5 on.
            skin.c("default", new d.b.a.x.a.k.k.a_2(defaultFont, defaultFont.e.h));

            // Each of these keys wraps one uiAtlas region in a p.
            skin.c("suitIcon", new p(uiAtlas.c("suitIcon")));
            skin.c("fuelIcon", new p(uiAtlas.c("fuelIcon")));
            skin.c("asteroidIcon", new p(uiAtlas.c("asteroidIcon")));
            skin.c("catIcon", new p(uiAtlas.c("catIcon")));
            skin.c("velIcon", new p(uiAtlas.c("velIcon")));
            skin.c("velIconBack", new p(uiAtlas.c("velIconBack")));

            uiAtlas.c("buttDisplayingSuitWhi");
            uiAtlas.c("buttDisplayingSuitOra");
            uiAtlas.c("buttDispSuitStick");

            skin.c("levelCollected", new p(uiAtlas.c("levelCollected")));
            skin.c("levelDiff", new p(uiAtlas.c("levelDiff")));
            skin.c("levelImprove", new p(uiAtlas.c("levelImprove")));
            skin.c("levelPenalties", new p(uiAtlas.c("levelPenalties")));
            skin.c("levelResult", new p(uiAtlas.c("levelResult")));
            skin.c("levelSpeed", new p(uiAtlas.c("levelSpeed")));
            skin.c("levelMSpeed", new p(uiAtlas.c("levelMSpeed")));
            skin.c("levelTime", new p(uiAtlas.c("levelTime")));
            skin.c("levelUp", new p(uiAtlas.c("levelUp")));
            skin.c("levelSaved", new p(uiAtlas.c("levelSaved")));

            o.a_2 butImageU64 = uiAtlas.c("buttSqUpOp64");
            o.a_2 butImageD64 = uiAtlas.c("buttSqDownOp64");

            // These two are g_2 entries (region plus 64, 64, 3, 3), not m, so their style is made
            // with addTextButtonStyleWithColor, which looks them up by name without a class.
            skin.c("buttonUp", new g_2(butImageU64, 64,64,3,3));
            skin.c("buttonDown", new g_2(butImageD64, 64,64,3,3));
            // Registered under whatever GameHud.buttonStyleName holds now, before the swap at the
            // end of this constructor.
            addTextButtonStyleWithColor(GameHud.buttonStyleName, "buttonUp", "buttonDown", "buttonDown", a_2.k, false);

            butImageU64 = uiAtlas.c("buttSqUpOp64Med");
            butImageD64 = uiAtlas.c("buttSqDownOp64Med");

            // The medium diamond button uses 43, 43 with 2, 2 instead of the 64 and 3 of the
            // square one.
            skin.c("buttonUpDiaMed", new g_2(butImageU64, 43, 43,2, 2));
            skin.c("buttonDownDiaMed", new g_2(butImageD64, 43, 43, 2, 2));
            addTextButtonStyleWithColor(GameHud.diamondButtonStyleName, "buttonUpDiaMed", "buttonDownDiaMed", "buttonDownDiaMed", a_2.k, false);

            butImageU64 = uiAtlas.c("buttSqUpOp64Sm");
            butImageD64 = uiAtlas.c("buttSqDownOp64Sm");

            // The small variant uses 32 and 43 with 2, 2 and passes true for isSmall, so its text
            // uses dialogFont.
            skin.c("buttonUpDiaSmall", new g_2(butImageU64, 32, 43,2, 2));
            skin.c("buttonDownDiaSmall", new g_2(butImageD64, 32, 43, 2, 2));
            addTextButtonStyleWithColor("uiDiaTextBlackBtnStSmall", "buttonUpDiaSmall", "buttonDownDiaSmall", "buttonDownDiaSmall", a_2.k, true);

            butImageU64 = uiAtlas.c("levelBtnUp");
            butImageD64 = uiAtlas.c("levelBtnDown");
            o.a_2 butImageLckd64 = uiAtlas.c("levelBtnLckd");

            skin.c("levelBtnUp", new m(butImageU64));
            skin.c("levelBtnDown", new m(butImageD64));
            skin.c("levelBtnLckd", new m(butImageLckd64));

            // The checked state uses the locked drawable.
            addTextButtonStyle("uiLevelBtnSt", "levelBtnUp", "levelBtnDown", "levelBtnLckd", a_2.k);

            c_2 dialogWindowFont = fonts.menuFont;
            // Must come after the buttonUp entry, since skin.f looks it up by name.
            skin.c("uiDialogWind", new g0.d_2(dialogWindowFont, dialogWindowFont.e.h, skin.f("buttonUp")));

            o.a_2 achUpRegion = uiAtlas.c("buttonAchUp");
            o.a_2 achDownRegion = uiAtlas.c("buttonAchDown");

            skin.c("achBtnUp", new m(achUpRegion));
            skin.c("achBtnDown", new m(achDownRegion));
            addLevelButtonStyle("achLevelBtnSt", "achBtnUp", "achBtnDown", "achBtnDown");

            achUpRegion = uiAtlas.c("buttonLbUp");
            achDownRegion = uiAtlas.c("buttonLbDown");

            skin.c("leaderBoardBtnUp", new m(achUpRegion));
            skin.c("leaderBoardBtnDown", new m(achDownRegion));
            addLevelButtonStyle("leaderBoardLevelBtnSt", "leaderBoardBtnUp", "leaderBoardBtnDown", "leaderBoardBtnDown");

            achUpRegion = uiAtlas.c("signOutU");
            achDownRegion = uiAtlas.c("signOutD");

            skin.c("signOutU", new m(achUpRegion));
            skin.c("signOutD", new m(achDownRegion));
            addLevelButtonStyle("signOutBtnSt", "signOutU", "signOutD", "signOutD");

            achUpRegion = uiAtlas.c("signInU");
            achDownRegion = uiAtlas.c("signInD");

            skin.c("signInU", new m(achUpRegion));
            skin.c("signInD", new m(achDownRegion));
            addLevelButtonStyle("signInBtnSt", "signInU", "signInD", "signInD");

            o.a_2 backUp = uiAtlas.c("buttonBackUp");
            o.a_2 backDon = uiAtlas.c("buttonBackDown");

            skin.c("backBtnUp", new m(backUp));
            skin.c("backBtnDown", new m(backDon));
            addLevelButtonStyle("backLevelBtnSt", "backBtnUp", "backBtnDown", "backBtnDown");

            o.a_2 achDownUpRegion = uiAtlas.c("buttPickedSuitD");
            o.a_2 achDownDownRegion = uiAtlas.c("buttPickedSuitRep0");
            o.a_2 achDownDownRegionNeg1 = uiAtlas.c("buttPickedSuitRep1");
            o.a_2 achDownDownRegionNeg2 = uiAtlas.c("buttPickedSuitRep2");

            skin.c("pickedSuitUDr", new m(achDownUpRegion));
            skin.c("pickedSuitDDr0", new m(achDownDownRegion));
            skin.c("pickedSuitDDr1", new m(achDownDownRegionNeg1));
            skin.c("pickedSuitDDr2", new m(achDownDownRegionNeg2));

            // A null checkedName leaves style.c unset; each of these four styles uses one drawable
            // for both up and down.
            addLevelButtonStyle("pckdSuitSt", "pickedSuitDDr0", "pickedSuitDDr0", null);
            addLevelButtonStyle("pckdSuitSt1", "pickedSuitDDr1", "pickedSuitDDr1", null);
            addLevelButtonStyle("pckdSuitSt2", "pickedSuitDDr2", "pickedSuitDDr2", null);
            addLevelButtonStyle("pckdSuitStG", "pickedSuitUDr", "pickedSuitUDr", null);

            o.a_2 worldButtUp = uiAtlas.c("worldU");
            o.a_2 worldButtDown = uiAtlas.c("worldLckd");

            skin.c("worldDrawableU", new m(worldButtUp));
            skin.c("worldDrawableLckd", new m(worldButtDown));

            // worldDrawableU serves both up and down, and the locked drawable is the checked
            // state.
            addTextButtonStyle("wrldBtrnSt", "worldDrawableU", "worldDrawableU", "worldDrawableLckd", a_2.k);

            d.b.a.x.a.k.b_2.a_2 buttonStyle = new d.b.a.x.a.k.b_2.a_2();
            // Both entries hold default-constructed styles with no field set.
            skin.c("uiTextBlackSmall",  new y.a_2());
            skin.c("buttonSt", buttonStyle);

            // Each control key below is paired up and down; some keys reuse a region, for example
            // buttTimeCtrlU backs buttRDLu, buttRDDu, buttRDRu and buttLDCU.
            achUpRegion = uiAtlas.c("buttUpCtrlU");
            skin.c("buttRDUu", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttUpCtrlD");
            skin.c("buttRDUd", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttTimeCtrlU");
            skin.c("buttRDLu", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttTimeCtrlD");
            skin.c("buttRDLd", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttTimeCtrlU");
            skin.c("buttRDDu", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttTimeCtrlD");
            skin.c("buttRDDd", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttTimeCtrlU");
            skin.c("buttRDRu", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttTimeCtrlD");
            skin.c("buttRDRd", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttPauseUp");
            skin.c("buttRUIU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttPauseDown");
            skin.c("buttRUID", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttTweakCtrlU");
            skin.c("buttLUIU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttTweakCtrlD");
            skin.c("buttLUID", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttTLU");
            skin.c("buttTRIU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttTLD");
            skin.c("buttTRID", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttUpCtrlU");
            skin.c("buttLDUu", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttUpCtrlD");
            skin.c("buttLDUd", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttLeftCtrlU");
            skin.c("buttLDLU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttLeftCtrlD");
            skin.c("buttLDLD", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttLeftTriUpS");
            skin.c("buttLDLUS", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttLeftTriDownS");
            skin.c("buttLDLDS", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttDownCtrlU");
            skin.c("buttLDDU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttDownCtrlD");
            skin.c("buttLDDD", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttRightCtrlU");
            skin.c("buttLDRU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttRightCtrlD");
            skin.c("buttLDRD", new m(achDownDownRegion));
            achUpRegion = uiAtlas.c("buttRightTriUpS");
            skin.c("buttLDRUS", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttRightTriDownS");
            skin.c("buttLDRDS", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("buttTimeCtrlU");
            skin.c("buttLDCU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttTimeCtrlD");
            skin.c("buttLDCD", new m(achDownDownRegion));
            // The embryo control has four up regions, one unnumbered and three numbered, but a
            // single down region.
            achUpRegion = uiAtlas.c("buttEmbryoCtrlU");
            skin.c("buttLDCUS", new m(achUpRegion));
            achUpRegion = uiAtlas.c("buttEmbryoCtrlU1");
            skin.c("buttLDCUS1", new m(achUpRegion));
            achUpRegion = uiAtlas.c("buttEmbryoCtrlU2");
            skin.c("buttLDCUS2", new m(achUpRegion));
            achUpRegion = uiAtlas.c("buttEmbryoCtrlU3");
            skin.c("buttLDCUS3", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("buttEmbryoCtrlD");
            skin.c("buttLDCDS", new m(achDownDownRegion));

            achUpRegion = uiAtlas.c("worldChangeUpLeft");
            skin.c("buttLSCRU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("worldChangeDownLeft");
            skin.c("buttLSCRD", new m(achDownDownRegion));
            achUpRegion = uiAtlas.c("worldChangeUp");
            skin.c("buttRSCRU", new m(achUpRegion));
            achDownDownRegion = uiAtlas.c("worldChangeDown");
            skin.c("buttRSCRD", new m(achDownDownRegion));

            // Only a is set, to dialogFont, the font h disposes by its own call.
            d.b.a.x.a.k.k.a_2 reinventedForDifferentScreens = new d.b.a.x.a.k.k.a_2();
            reinventedForDifferentScreens.a = fonts.dialogFont;
            skin.c("dialogLabelStyleBig", reinventedForDifferentScreens);

            u.a_2 musicAdjustStyle = new u.a_2();
            u.a_2 soundAdjustStyle = new u.a_2();

            // sliderAfter backs both sliderBackNew and sliderAfterNew.
            o.a_2 sliderBack = uiAtlas.c("sliderAfter");
            o.a_2 nobSoundR = uiAtlas.c("sliderKnobSound");
            o.a_2 nobMusicR = uiAtlas.c("sliderKnobMusic");

            skin.c("sliderBackNew", new m(sliderBack));
            skin.c("sliderKnobSound", new m(nobSoundR));
            skin.c("sliderKnobMusic", new m(nobMusicR));

            nobSoundR = uiAtlas.c("sliderAfter");
            skin.c("sliderAfterNew", new m(nobSoundR));
            nobMusicR = uiAtlas.c("sliderBefore");
            skin.c("sliderBeforeNew", new m(nobMusicR));

            // The two slider styles differ only in the knob key.
            initSliderStyle(musicAdjustStyle, "sliderBackNew", "sliderKnobSound", "sliderAfterNew", "sliderBeforeNew");
            initSliderStyle(soundAdjustStyle, "sliderBackNew", "sliderKnobMusic", "sliderAfterNew", "sliderBeforeNew");

            skin.c("newSliderStyleMus", musicAdjustStyle);
            skin.c("newSliderStyleSound", soundAdjustStyle);

            o.a_2 menuBack = uiAtlas.c("white4px");
            skin.c("white", new m(menuBack));

            // Same strings as ui/back1.jpg and ui/back2.jpg in loadWorld, built from three parts;
            // game.k reads what loadWorld passed to game.B.
            k back1T = game.k(levelScreen.commonAssetsPath + "ui/" + "back1" + ".jpg", k.class);
            k back2T = game.k(levelScreen.commonAssetsPath + "ui/" + "back2" + ".jpg", k.class);

            skin.c("back1", new m(back1T));
            skin.c("back2", new m(back2T));

            // Keys w1 to w5 match the images loadWorld passes in its own 1 to 5 loop.
            for (int i = 1; i < 6; i++) {
                k bTex = game.k(levelScreen.commonAssetsPath + "ui/w" + i + ".jpg", k.class);
                skin.c("w" + i, new m(bTex));
            }

            d.b.a.x.a.k.m.a_2 barStFirst = new d.b.a.x.a.k.m.a_2();
            d.b.a.x.a.k.m.a_2 barStSec = new d.b.a.x.a.k.m.a_2();
            d.b.a.x.a.k.m.a_2 barStLev = new d.b.a.x.a.k.m.a_2();

            // Both patches use 10 for each of the four values, and the three bar styles are built
            // identically from them.
            o.a_2 backNinePatch = uiAtlas.c("barUp");
            skin.c("balloon", new g_2(backNinePatch, 10, 10, 10, 10));
            o.a_2 stretchPatch = uiAtlas.c("stretchOne");
            skin.c("stretchOne", new g_2(stretchPatch, 10, 10, 10, 10));

            initBarDrawable(barStFirst, skin, "balloon", "stretchOne");
            initBarDrawable(barStSec, skin, "balloon", "stretchOne");
            initBarDrawable(barStLev, skin, "balloon", "stretchOne");

            skin.c("barStFirst", barStFirst);
            skin.c("barStSec", barStSec);
            skin.c("barStLev", barStLev);

            //narrow screens use the smaller diamond button styles
            if (LevelScreen.scaleX < 1600.0F) {
                // Order matters: buttonStyleName takes the diamond name before that name is
                // overwritten. Example: scaleX 1280 sets buttonStyleName to the medium diamond
                // style and diamondButtonStyleName to uiDiaTextBlackBtnStSmall, both of which were
                // registered above.
                GameHud.buttonStyleName = GameHud.diamondButtonStyleName;
                GameHud.diamondButtonStyleName = "uiDiaTextBlackBtnStSmall";
            }
        }

        /**
         * Looks up all three drawables as m, so each name must refer to an m entry; style.f and
         * style.e get a_2.j of two fixed hex strings and style.g gets color.
         */
        public final void addTextButtonStyle(String styleName, String upName, String downName, String checkedName, a_2 color) {
            y.a_2 style = new y.a_2();
            style.d = fonts.menuFont;
            style.f = a_2.j("070616");
            style.e =  a_2.j("00FFFF");
            style.g = color;

            style.a = skin.e(upName, m.class);
            style.b = skin.e(downName, m.class);
            style.c = skin.e(checkedName, m.class);

            skin.c(styleName, style);
        }

        //text button style taking drawables of any kind; small buttons use the dialog font
        public final void addTextButtonStyleWithColor(String styleName, String upName, String downName, String checkedName, a_2 color, boolean isSmall) {
            y.a_2 style = new y.a_2();
            style.d = isSmall?fonts.dialogFont:fonts.menuFont;
            style.f = a_2.j("070616");
            style.e =  a_2.j("00FFFF");
            style.g = color;

            // skin.f takes the name alone, so g_2 entries as well as m entries can be used here.
            style.a = skin.f(upName);
            style.b = skin.f(downName);
            style.c = skin.f(checkedName);

            skin.c(styleName, style);
        }

        //bar style with nine-patch background and fill drawables
        public final void initBarDrawable(d.b.a.x.a.k.m.a_2 barStFirst, s skin, String backgroundName, String fillName) {
            // Both entries must be g_2, and each is wrapped in a new j. The fill then gets b set
            // to 0 and k, m and g called with 0, while the background gets f, k, m and g with 0.
            // The skin argument is used for the lookups, and the constructor passes the outer
            // skin.
            barStFirst.a = new j(skin.e(backgroundName, g_2.class));
            barStFirst.c = new j(skin.e(fillName, g_2.class));
            barStFirst.c.b = 0;
            barStFirst.c.k(0);
            barStFirst.c.m(0);
            barStFirst.c.g(0);
            barStFirst.a.f(0);
            barStFirst.a.k(0);
            barStFirst.a.m(0);
            barStFirst.a.g(0);
        }

        /**
         * Up and down must be m entries; checked is optional.
         */
        public final void addLevelButtonStyle(String styleName, String upName, String downName, String checkedName) {
            i.a_2 style = new i.a_2();
            style.a = skin.e(upName, m.class);
            style.b = skin.e(downName, m.class);
            if (checkedName != null) {
                style.c = skin.e(checkedName, m.class);
            }
            skin.c(styleName, style);
        }

        //slider style whose sizes follow the screen height
        public final void initSliderStyle(u.a_2 sliderStyle, String sliderBack, String nob, String sliderAfterNew, String sliderBeforeNew) {
            // Sizes follow the static screen height. Example: scaleY 1080 gives chgHeight 54, so
            // the back, after and before parts get 54 through e, and the knob gets 81 through both
            // e and o.
            float chgHeight = LevelScreen.scaleY / 20.0f;
            sliderStyle.a = skin.e(sliderBack, m.class);
            sliderStyle.a.e(chgHeight);
            sliderStyle.b = skin.e(nob, m.class);
            sliderStyle.b.e(chgHeight * 1.5f);
            sliderStyle.b.o(chgHeight * 1.5f);

            sliderStyle.d = skin.e(sliderAfterNew, m.class);
            sliderStyle.d.e(chgHeight);
            sliderStyle.c = skin.e(sliderBeforeNew, m.class);
            sliderStyle.c.e(chgHeight);
        }
    }

    //game, menu and dialog fonts scaled to the screen width
    public class FontHolder {
        /**
         * All three are read from space/newFace.fnt.
         */
        public final c_2 gameFont;
        public final c_2 menuFont;
        public final c_2 dialogFont;

        public FontHolder() {
            // Only gameFont comes through game.k, so the .fnt path must already have been passed
            // to game.B by loadWorld; menuFont and dialogFont are each built from a new c_2.a_2
            // over the same file, so each has its own scale.
            gameFont = game.k(levelScreen.fontAssetsPath + "space/newFace.fnt", c_2.class);
            menuFont =  new c_2(new c_2.a_2(((d.b.a.p.a.i) d.b.a.d_2.e).b(levelScreen.fontAssetsPath + "space/newFace.fnt"), false), (p) null, true);
            dialogFont =  new c_2(new c_2.a_2(((d.b.a.p.a.i) d.b.a.d_2.e).b(levelScreen.fontAssetsPath + "space/newFace.fnt"), false), (p) null, true);

            // d_5 of gameFont.e.h is set to 1 and b() is called on it; SkinBuilder later uses this
            // same object for the default label style.
            a_2 gameColor = gameFont.e.h;
            gameColor.d_5 = 1f;
            gameColor.b();

            // c().a.d gets Linear for both arguments on each of the three fonts.
            gameFont.c().a.d(k.a_2.Linear, k.a_2.Linear);
            menuFont.c().a.d(k.a_2.Linear, k.a_2.Linear);
            dialogFont.c().a.d(k.a_2.Linear, k.a_2.Linear);

            // Example: scaleX 1280 gives 1280/1920 ≈ 0.667, so dialogFont is scaled by about
            // 0.533, menuFont by 0.8 and gameFont by 0.6; at scaleX 1920 the factors are 0.8, 1.2
            // and 0.9.
            float dialogScale = LevelScreen.scaleX/1920.f;
            dialogFont.c.h(dialogScale *0.8f,dialogScale *0.8f);
            menuFont.c.h(dialogScale *1.2f,dialogScale *1.2f);
            gameFont.c.h(dialogScale *0.9f,dialogScale *0.9f);
        }
    }
}
