package game.level.util;

import d.b.a.x.a.k.y;

/**
 * The player statistics window GameScreen2 fills while GameWorld.showStats is set: one text button
 * per line (totals, this level's best, time of the record, last run).
 */
public class StatsPanel extends d.b.a.x.a.k.x {
    /**
     * Static, so every panel instance shares these fields and the last one to assign a button
     * wins.
     */
    public static y unstoppableButton;
    public static y worldButton;
    /**
     * From here the buttons come in fours per statistic: total, this level, time, last run.
     */
    public static y totalDistanceButton;
    public static y levelDistanceButton;
    public static y totalTimeButton;
    public static y lastDistanceButton;
    public static y totalHeightButton;
    public static y levelHeightButton;
    public static y heightTimeButton;
    public static y lastHeightButton;
    public static y recordButton;
    public static y levelRecordButton;
    public static y recordTimeButton;
    public static y lastRecordButton;
    public static y collectedButton;
    public static y levelCollectedButton;
    public static y collectTimeButton;
    public static y lastCollectedButton;
    public static y kittiesButton;
    public static y levelKittiesButton;
    public static y kittyTimeButton;
    public static y lastKittiesButton;
    public static y deathsButton;
    public static y levelDeathsButton;
    public static y deathTimeButton;
    public static y lastDeathsButton;
    public static y jumpsButton;
    public static y levelJumpsButton;
    public static y jumpTimeButton;
    public static y lastJumpsButton;

    public StatsPanel(d.b.a.x.a.k.s skin) {
        super(skin);
    }

    /**
     * Shows or hides the window; the second flag is accepted for the caller's form only.
     */
    public void display(boolean visible, boolean animated) {
        // The animated flag is ignored; the change takes effect at once.
        j = visible;
    }
}
