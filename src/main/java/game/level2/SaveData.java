package game.level2;

import app.level.ActorActions;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.ObjectMap;
import d.b.a.x.a.j.k;
import game.actor.anomaly.Creature;
import game.level3.GameConfig;
import game.level3.GameUtils;
import game.ui.listeners.GameHud;

/**
 * A player and game data class. It is serialised to a text file so that it persists between application restarts.
 */
public class SaveData {

    public static final transient float BASE_SCALE = 96.0F;

    public int volume = 1, quality = 1;

    public transient int moveCount, chainLength, pickupCount;
    public transient int jumpCount, hintsUsed, comboCount, streak, attempts;
    public transient int turnCount, lives, shotCount;
    public int coinCount;
    public int maxLevel, bestLevel;
    public int gridSize;
    public float energy;
    public String lastLevelName;
    public float scoreTotal;
    public transient float offsetX, offsetY;
    public transient int spinCount;
    public transient float dragX, dragY;
    public transient float bounceX;
    public transient float flightTime;

    public final Array<String> okTags = new Array<String>();
    public final Array<String> idTags = new Array<String>();
    public final ObjectMap<String, Array<String>> tagMap = new ObjectMap<String, Array<String>>();

    public final ObjectMap<String, Float>   scoreMap = new ObjectMap<String, Float>();

    public final ObjectMap<String, Float>   timeMap = new ObjectMap<String, Float>();
    public final ObjectMap<String, Float>   speedMap = new ObjectMap<String, Float>();
    public final ObjectMap<String, Integer> countMap = new ObjectMap<String, Integer>();
    public final ObjectMap<String, Integer> itemMap = new ObjectMap<String, Integer>();
    public final ObjectMap<String, Integer> levelMap = new ObjectMap<>();
    public final ObjectMap<String, Integer> unlockMap = new ObjectMap<>();


    public float suitHealth;
    public transient int hits;

    public transient boolean restarted, wasLost, wasWon, bonusTaken, ballReady, paused, onTrack, finished;
    public transient float timeLeft;
    public transient float progress;

    public transient Array<String> pending = new Array<String>();
    public transient Array<String> history = new Array<String>();
    public transient LevelScreen screen;
    public transient int rowIndex, colIndex;

    public transient FileHandle saveFile;

    // Suit damage taken and colleague bonus earned in the current level.
    public transient float suitDamage, colleagueBonus;
    public final Array<String> collectedItems = new Array<String>();
    // The colleagues and actors rescued in the current level.
    public transient Array<String> rescuedUniques = new Array<String>();
    public transient Array<String> rescuedActors = new Array<String>();
    // Per level stats of the stats panel, by level key.
    public final ObjectMap<String, Float> levelDistance = new ObjectMap<String, Float>();
    public final ObjectMap<String, Float> levelHeight = new ObjectMap<String, Float>();
    public final ObjectMap<String, Float> levelRecord = new ObjectMap<String, Float>();
    public final ObjectMap<String, Integer> levelCollected = new ObjectMap<String, Integer>();
    public final ObjectMap<String, Integer> levelKitties = new ObjectMap<String, Integer>();
    public final ObjectMap<String, Integer> levelDeaths = new ObjectMap<String, Integer>();
    public final ObjectMap<String, Integer> levelJumps = new ObjectMap<String, Integer>();
    public static final float maxBallPoints = 100;
    public float ballPoints, screwPoints;
    public int catCount, totalCatCount;

    // Run statistics of the stats panel.
    public float totalDistance, lastDistance, totalHeight, lastHeight, recordDistance, runRecordDistance, lastRecord;
    public float totalTime, heightTime, recordTime, collectTime, kittyTime, deathTime, jumpTime;
    public int collected, lastCollected, kittiesSaved, kittiesLost, lastKitties, deaths, lastDeaths, jumps, lastJumps;
    public int unstoppableLevels;
    // The marine's path (metres) and top speed in the current level, for the results' average and
    // maximum speed (GameScreen2 adds to them each step; collected counts the level's crystals).
    public transient float levelPath, topSpeed;

    public void setScreen(LevelScreen screen) {
        this.screen = screen;
    }

    public boolean trySpend(boolean major) {
        float fuel;
        if (!major) {
            fuel = GameConfig.baseZoom;
        } else {
            fuel = GameConfig.maxZoom;
        }
        // Energy must be strictly greater than the cost, so spending exactly all of it is refused.
        // On success the gauge is updated with the already reduced value.
        if (energy > fuel) showGauge(screen.levelData.levelView.hud.fuelIcon, energy -= fuel);
        else return false;
        return true;
    }

    public void reduceBonus(float amount, boolean showTutorial) {
        // Level index 0 never loses bonus.
        if (screen.levelIndex == 0) return;
        if (showTutorial && !screen.gameScreen.hitHintShown) {
            GameHud renderer = screen.levelData.levelView.hud;
            renderer.stageTable.T0(renderer.successBackground);
            screen.gameScreen.hitHintShown = true;

            Creature player = screen.gameController.player;
            float speed = Math.max(Math.abs(player.linearVelocity.c), Math.abs(player.linearVelocity.d_5));
            // Below a speed of 5 the hit sound plays at a lower pitch.
            float pitch = speed < 5 ? 0.4f : 0.99f;
            screen.soundManager.playSound("hit1", pitch, 1f);
            hintsUsed++;
        }
        suitHealth -= amount;
        suitDamage += amount;

        // A NaN or negative result is clamped to 0, so the threshold never goes below zero.
        if (suitHealth < 0 || Float.isNaN(suitHealth)) suitHealth = 0;
        showGauge(screen.levelData.levelView.hud.suitIcon, suitHealth);
    }

    public SaveData(LevelScreen screen) {
        gridSize = 3;
        suitHealth = 85;
        energy = 100;
        this.screen = screen;
        
        initSaveFile();
        
        okTags.add("0_whi", "0_spa");
        idTags.add("001");
        // The 001 group shares the idTags array, so later additions to idTags also show up through
        // tagMap.
        tagMap.put("001", idTags);
    }

    /**
     * This no-argument constructor lets Json create the object when loading. The screen and save
     * file stay null until they are set.
     */
    public SaveData() {
    }

    public final int getScore() {
        // For example, rowIndex 2, hits 4 and colIndex 1 give 2*5 + 4 + 1*3 = 17.
        return (rowIndex * 5 + hits) + colIndex * 3;
    }

    /**
     * One row of the level results against the best this level keeps in one of the per-level maps
     * (scoreMap, timeMap, speedMap: level time, average and maximum speed; countMap, itemMap,
     * levelMap, unlockMap: minerals, cats, suit damage, points): the value, the best before it (the
     * value itself the first time), whether it is better (less is better when lessIsBetter) and the
     * difference with that best. A better value, or the level's first, becomes the best.
     */
    public static <T extends Number & Comparable<T>> String[] resultRow(ObjectMap<String, T> bests, String key, T value, boolean lessIsBetter) {
        T best = bests.containsKey(key) ? bests.get(key) : value;
        int order = value.compareTo(best);
        boolean improved = lessIsBetter ? order < 0 : order > 0;
        if (improved || !bests.containsKey(key)) bests.put(key, value);
        if (value instanceof Float) {
            return new String[]{GameUtils.formatNumber(value.floatValue()), GameUtils.formatNumber(best.floatValue()),
                    GameUtils.yesNo(improved), GameUtils.formatNumber(value.floatValue() - best.floatValue())};
        }
        return new String[]{String.valueOf(value), String.valueOf(best), GameUtils.yesNo(improved),
                String.valueOf(value.intValue() - best.intValue())};
    }

    public final int sumValues(ObjectMap<String, Integer> dataMap) {
        // The entry "001000" is removed from a copy, so it is excluded from the total and the
        // caller's map is left unchanged.
        ObjectMap<String, Integer> copyMap = new ObjectMap<String, Integer>(dataMap);
        int gluonCount = 0;
        copyMap.remove("001000");
        for (int gluon : copyMap.values().toArray()) {
            gluonCount += gluon;
        }
        return gluonCount;
    }

    // the first three characters select the tag group, the rest is the tag
    public boolean isUnlocked(String embryo) {
        // Strings shorter than three characters throw here.
        String code = embryo.substring(0, 3);
        embryo = embryo.substring(3);

        if (tagMap.containsKey(code)) {
            return tagMap.get(code).contains(embryo, false);
        } else {
            return false;
        }
    }

    public final void showGauge(d.b.a.x.a.k.h_2 bar, float pixels) {
        // The HUD gauges exist once the first level built the HUD; a suit repaired in the menu
        // before that (its damage kept by the save) has no gauge to show yet.
        if (bar == null) return;
        d.b.a.x.a.a_2 result;
        // Above 30 the gauge is hidden if it is visible. At 30 or below it starts a repeating
        // bounce, and only if it is not already visible.
        if (pixels > 30) {
            if (!bar.g.y()) return;
            bar.E();
            result = d.b.a.d_2.c(1, 1, d.b.a.u.e_2.k);
        } else {
            if (bar.g.y()) return;
            k chore = new k();
            result = chore;
            chore.g = -1;
            chore.f = ActorActions.createBounceGroup(1);
        }
        bar.B(result);
    }

    public void restart(boolean restoreFid) {
        restarted = restoreFid;

        if (restoreFid) {
            clearCounters();
        }
        energy = 100;
        showGauge(screen.levelData.levelView.hud.fuelIcon, energy);
        screen.levelData.levelView.hud.levelBarModel.u0(0f, energy);
    }

    public final void clearCounters() {
        jumpCount = 0;
        shotCount = 0;
        flightTime = 0;
        lives = 0;
        comboCount = 0;
        streak = 0;
    }

    public final void initSaveFile() {
        try {
            saveFile = Gdx.files.local("bin/desc.json");
        } catch (NullPointerException ex) {
            System.err.println("The save file is missing or damaged");
        }
    }

    public final void saveToFile() {
        if (saveFile == null) initSaveFile();

        // Energy is refilled before serialising, so a saved game always reloads with full energy.
        energy = 100;

        Json mapper = new Json();
        mapper.setOutputType(JsonWriter.OutputType.json);
        // Despite the names, volume and quality are used here to persist the current world and
        // level index.
        volume = screen.worldIndex;
        quality = screen.levelIndex;
        // the JSON is stored Base64-encoded
        saveFile.writeString(Base64Coder.encodeString(mapper.toJson(this, SaveData.class)), false);
    }

    public void reset() {
        // A grid size below 3 is raised back to the minimum, and the renderer is refreshed only
        // once its assets exist.
        if (gridSize < 3) {
            gridSize = 3;
            if (screen.levelData.levelView != null) screen.levelData.levelView.hud.refresh();
        }
        hits = 0;
        rowIndex = 0;
        timeLeft = 0;

        offsetX = 0;
        offsetY = 0;
        hintsUsed = 0;
        spinCount = 0;
        attempts = 0;

        colIndex = 0;
        suitDamage = 0;
        colleagueBonus = 0;
        levelPath = 0;
        topSpeed = 0;
        collected = 0;
        pending.clear();
        history.clear();
        rescuedUniques.clear();
        rescuedActors.clear();

        progress = 0;
        wasLost = false;
        wasWon = false;
        paused = false;
        onTrack = false;
        finished = false;
        ballReady = false;
        bonusTaken = false;
    }
}
