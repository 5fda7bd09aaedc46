/*
 * Registers map layer configurations in a shared ObjectMap and builds the tag lists those
 * configurations refer to. The constructor fills the tag lists. registerMap then composes a TMX
 * path under the game's map asset folder, creates a MapLayerConfig with a fixed 32000 by 2368
 * size, and stores it under the category tag followed by the map tag. Every config gets the same
 * lightTags and foregroundTags arrays. loadMapSet registers a fixed set of numbered test maps for
 * one category.
 */
package app.physics.level;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import d.b.a.u.n;

import game.level2.LevelScreen;
import game.level3.GameConfig;

public final class MapLoader {

    public LevelScreen game;

    /**
     * Shared with the caller; registerMap writes into it and never removes entries.
     */
    public final ObjectMap<String, MapLayerConfig> mapConfigs;
    public d.b.a.y.v levelConfigs;

    // whether enemies spawn in the current level; its "common_egOn"/"common_egOff" map object sets it
    public boolean enemiesEnabled;

    public static final int DEFAULT_SIZE;

    /**
     * Grows by one map tag on every registerMap call, duplicates included, because only the tag
     * and not the category is added.
     */
    public Array<String> backgroundTags = new Array<>();

    public final Array<String> foregroundTags = new Array<>();

    public final Array<String> groundTags = new Array<>();

    public final Array<String> wallTags = new Array<>();

    public final Array<String> doorTags = new Array<>();

    public final Array<String> itemTags = new Array<>();


    public final Array<String> enemyTags = new Array<>();

    public final Array<String> npcTags = new Array<>();

    public final Array<String> lightTags = new Array<>();

    public final Array<String> waterTags = new Array<>();

    public final Array<String> fireTags = new Array<>();

    public final Array<String> iceTags = new Array<>();

    public final Array<String> sandTags = new Array<>();

    public final Array<String> grassTags = new Array<>();

    public final Array<String> rockTags = new Array<>();

    static {
        n headSize = GameConfig.ENTITY_HEAD_SIZE;
        // The cast truncates, so DEFAULT_SIZE is 316.
        DEFAULT_SIZE = (int) 316.8F;
    }

    public final void registerMap(String categoryTag, String tag, String fileName, boolean flip, float width, float height, float offset) {
        // substring(1) drops the category's first character, so an empty categoryTag throws. For
        // example, category "001", tag "002" and file "map2_32000_2368_test.tmx" give
        // mapAssetsPath + "worlds/01/002/map2_32000_2368_test.tmx".
        String mapTmxFile = game.mapAssetsPath + "worlds/" + categoryTag.substring(1) + "/" + tag + "/" + fileName;
        String musicFile = game.levelSoundsPath + "0";
        int mapWidth = 32000;
        int mapHeight = 2368;
        // lightTags becomes the layer names and foregroundTags the foreground layer names.
        MapLayerConfig config = new MapLayerConfig(categoryTag, tag, mapTmxFile, mapWidth, mapHeight, musicFile, false, lightTags, foregroundTags, flip, width, height, offset);
        // The key is a plain concatenation, for example "001" + "002" = "001002". Registering the
        // same pair again replaces the earlier config.
        mapConfigs.put(categoryTag + tag, config);
        backgroundTags.add(tag);
    }

    public final void loadMapSet(String categoryTag) {
        // Tag "000" is registered only for category "001", so that category gets ten maps and any
        // other gets nine, "001" to "009".
        if (categoryTag.equals("001")) {
            registerMap(categoryTag, "000", "map0_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        }
        registerMap(categoryTag, "001", "map1_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        registerMap(categoryTag, "002", "map2_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        registerMap(categoryTag, "003", "map3_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        registerMap(categoryTag, "004", "map4_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        registerMap(categoryTag, "005", "map5_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        registerMap(categoryTag, "006", "map6_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        registerMap(categoryTag, "007", "map7_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        registerMap(categoryTag, "008", "map8_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
        registerMap(categoryTag, "009", "map9_32000_2368_test.tmx", false, 1.0f, 1.0f, DEFAULT_SIZE);
    }

    public MapLoader(ObjectMap<String, MapLayerConfig> mapConfigs, LevelScreen game) {

        this.mapConfigs = mapConfigs;
        // the same map, as the map type LevelScreen reads; the loading screen hands in a d.b.a.y.v.
        levelConfigs = (d.b.a.y.v) mapConfigs;

        this.game = game;

        // foregroundTags holds "0_whi" and "0_spa". groundTags, wallTags, doorTags and itemTags
        // each copy the list before them, so all five hold those two tags.
        foregroundTags.addAll(new String[]{
                        "0_whi",
                        "0_spa"},
                0,
                2);

        groundTags.addAll(foregroundTags.toArray(), 0, foregroundTags.size);

        wallTags.addAll(groundTags.toArray(), 0, groundTags.size);
        doorTags.addAll(wallTags.toArray(), 0, wallTags.size);
        itemTags.addAll(doorTags.toArray(), 0, doorTags.size);

        // enemy tags are the item tags plus "0_sti"; the item tags stay unchanged
        enemyTags.addAll(itemTags.toArray(), 0, itemTags.size);
        enemyTags.add("0_sti");

        // npcTags ends with the same three tags as enemyTags.
        npcTags.addAll(enemyTags);

        // lightTags and waterTags hold only "0_spa".
        lightTags.addAll(new String[]{ "0_spa" }, 0, 1);

        waterTags.addAll(lightTags.toArray(), 0, lightTags.size);
        fireTags.addAll(waterTags.toArray(), 0, waterTags.size);

        // "0_sti" is added after waterTags was copied. waterTags keeps one tag, while fireTags and
        // the ice, sand and grass lists copied from it hold "0_spa" and "0_sti".
        fireTags.add("0_sti");

        iceTags.addAll(fireTags.toArray(), 0, fireTags.size);
        sandTags.addAll(iceTags.toArray(), 0, iceTags.size);
        grassTags.addAll(sandTags.toArray(), 0, sandTags.size);


        rockTags.addAll(rockTags);

        ObjectMap<String, Array<String>> layerGroups = new ObjectMap<>();
        layerGroups.put("1", lightTags);
        layerGroups.put("2", waterTags);
        layerGroups.put("3", fireTags);
        layerGroups.put("4", iceTags);
        layerGroups.put("5", sandTags);
        layerGroups.put("6", grassTags);

        ObjectMap<String, Array<String>> tags = new ObjectMap<>();

        tags.put("1", foregroundTags);
        tags.put("2", groundTags);
        tags.put("3", wallTags);
        tags.put("4", doorTags);
        tags.put("5", itemTags);
        tags.put("6", enemyTags);
    }

}
