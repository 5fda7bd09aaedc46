/*
 * Fills the per-world lists of asset names (enemy types, obstacles, crystals, glowing crystals,
 * balls, planets) and the texture atlases for a world number. The constructor stores the world and
 * screen, then runs loadLevel once. loadLevel clears every list first, so calling it again swaps
 * the contents for another world instead of appending. Worlds 1 and 2 get identical entries. The
 * atlas list always starts with three shared atlases, then asks levelData to switch worlds if
 * needed, and then adds the world's own atlases.
 */
package game.level2;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class WorldLayout {

    public int world;
    public Array<String> enemyTypes = new Array<>();
    public Array<String> obstacles = new Array<>();
    public Array<String> crystals = new Array<>();
    public Array<String> glowCrystals = new Array<>();
    public Array<String> balls = new Array<>();
    public Array<String> planets = new Array<>();
    public Array<String> extras = new Array<>();
    /**
     * Holds the three shared atlases first, then those of the loaded world.
     */
    public Array<d.b.a.r.q.o> atlases = new Array<>();

    public LevelScreen game;

    /**
     * A world outside 1 to 5 matches no case, leaving every name list empty and the atlases with
     * only the three shared ones; changeWorld is still called if it differs from currentWorld.
     */
    public final void loadLevel(int world) {

        enemyTypes.clear();
        obstacles.clear();
        crystals.clear();
        glowCrystals.clear();
        balls.clear();
        planets.clear();
        extras.clear();
        atlases.clear();

//        ENEMY TYPES

        switch (world) {
            case 1:
            case 2:
                enemyTypes.add("0_cass");
                enemyTypes.add("0_juno");
                break;
            case 3:
                enemyTypes.add("0_robo");
                break;
            case 4:
            case 5:
                enemyTypes.add("0_ufoSec");
                enemyTypes.add("0_ufo");
                break;
        }

//        OBSTACLES

        switch (world) {
            case 1:
            case 2:
                obstacles.add("0_astObstacleSec");
                obstacles.add("0_astObstacleThi");
                break;
            case 3:
                obstacles.add("0_astObstacleFirstW3");
                obstacles.add("0_astObstacleSphereW3");
                obstacles.add("0_astObstacleHolesW3");
                break;
            case 4:
                obstacles.add("0_astObstacleHolesW4");
                break;
            case 5:
                obstacles.add("0_astObstacleHolesW5");
                break;
        }

//        CRYSTALS & GLOWING CRYSTALS

        switch (world) {
            case 1:
            case 2:
                // trimSuffix cuts the last two characters, so "0_crysGreenW2" is stored as
                // "0_crysGreen"; world 1 uses the same W2 names.
                glowCrystals.add(trimSuffix("0_crysGreenW2"));
                glowCrystals.add(trimSuffix("0_crysGlowW2"));
                glowCrystals.add(trimSuffix("0_crysGlowSecW2"));
                glowCrystals.add(trimSuffix("0_crysGlowThiW2"));
                break;
            case 3:
                // World 3 fills only crystals and leaves glowCrystals empty, while worlds 4 and 5
                // fill both.
                crystals.add(trimSuffix("0_crysDiaVorCirW3"));
                crystals.add(trimSuffix("0_crysDiaVorCirSecW3"));
                crystals.add(trimSuffix("0_crysDiaVorCirThiW3"));
                crystals.add(trimSuffix("0_crysDiaVorCirFouW3"));
                crystals.add(trimSuffix("0_crysDiaVorCirFiveW3"));
                break;
            case 4:
                glowCrystals.add(trimSuffix("0_crysDiaLongLightW4"));
                crystals.add(trimSuffix("0_crysDiaSphereAnomalyW4"));
                crystals.add(trimSuffix("0_crysDiaVorCirCutW4"));
                crystals.add(trimSuffix("0_crysDiaSphereBlueDiamondW4"));
                break;
            case 5:
                glowCrystals.add(trimSuffix("0_crysLongMagentaW5"));
                glowCrystals.add(trimSuffix("0_crysLongGoldW5"));
                crystals.add(trimSuffix("0_crysSphereActiveW5"));
                break;
        }

//        BALLS & PLANETS

        switch (world) {
            case 1:
            case 2:
                // Planet names keep their world suffix; only crystal names are trimmed.
                planets.add("0_planet1W2");
                planets.add("0_planet2W2");
                planets.add("0_planet4W2");
                // Balls mix plain names with trimmed crystal names, and "0_crysGlowSec" is also
                // one of this world's glowing crystals.
                balls.add("0_ball");
                balls.add("0_screw");
                balls.add(trimSuffix("0_crysGlowSecW2"));
                break;
            case 3:
                planets.add("0_planet2W3");
                planets.add("0_planet6W3");
                planets.add("0_planet7W3");
                balls.add("0_ball");
                balls.add(trimSuffix("0_crysDiaVorCirW3"));
                break;
            case 4:
                planets.add("0_planet1W4");
                planets.add("0_planet2W4");
                planets.add("0_planet3W4");
                balls.add("0_ball");
                balls.add(trimSuffix("0_crysDiaSphereBlueDiamondW4"));
                break;
            case 5:
                planets.add("0_planet1W5");
                planets.add("0_planet2W5");
                planets.add("0_planet3W5");
                balls.add("0_ball");
                balls.add(trimSuffix("0_crysSphereActiveW5"));
                break;
        }


//        TEXTURES

        atlases.add(game.levelData.extraAtlasOne);
        atlases.add(game.levelData.extraAtlasFour);
        atlases.add(game.levelData.atlas);

        // This runs after the three shared atlases are added but before the world-specific ones
        // are read, so that changeWorld can replace those fields first.
        if (world != game.levelData.currentWorld) {
            // Worlds 1 and 2 count as different here despite identical lists, so moving between
            // them still calls changeWorld.
            game.levelData.changeWorld(game.levelData.currentWorld, world);
        }

        switch (world) {
            case 1:
            case 2:
                // Worlds 1 and 2 load roboAtlas as well as their own, and worlds 4 and 5 both load
                // magaAtlas and ufoAtlas.
                atlases.add(game.levelData.world2Atlas);
                atlases.add(game.levelData.cassAtlas);
                atlases.add(game.levelData.junoAtlas);
                atlases.add(game.levelData.roboAtlas);
                break;
            case 3:
                atlases.add(game.levelData.world3Atlas);
                atlases.add(game.levelData.roboAtlas);
                break;
            case 4:
                atlases.add(game.levelData.world4Atlas);
                atlases.add(game.levelData.magaAtlas);
                atlases.add(game.levelData.ufoAtlas);
                break;
            case 5:
                atlases.add(game.levelData.world5Atlas);
                atlases.add(game.levelData.magaAtlas);
                atlases.add(game.levelData.ufoAtlas);
                break;
        }
    }

    /**
     * game must be assigned before loadLevel runs, because loadLevel reads game.levelData.
     */
    public WorldLayout(int world, LevelScreen game) {
        this.world = world;
        this.game = game;

        loadLevel(world);
    }

    // drops the two-character world suffix, e.g. "W3"
    public final String trimSuffix(String string) {
        // A string shorter than two characters throws StringIndexOutOfBoundsException; each name
        // passed here ends in a two-character world suffix.
        return string.substring(0, string.length() - 2);
    }
}
