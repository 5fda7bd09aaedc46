/*
 * Carries the settings for placing an actor on a LevelScreen: name, position, rotation, animation
 * name, scale, flips and two flags. Either constructor fills these public fields straight from its
 * arguments.
 */
package game.actor.anomaly;

import game.level2.LevelScreen;

public class ActorParams {
    public ActorParams(String factoryName, float left, float top, LevelScreen stage, float rotation, String animation, float scalar, boolean flipX, boolean flipY, boolean bringToTop, boolean addToGameObjects, boolean hasBody) {
       this.name = factoryName;
       d.b.a.x.a.h_2 sourceRule = stage.gameScreen.stage;
       this.positionX = left;
       this.positionY = top;
        this.screen = stage;
        this.rotation = rotation;
        this.animationName = animation;
        this.scale = scalar;
        this.flipX = flipX;
        this.flipY = flipY;
        // loop is filled from the bringToTop argument, and visible, below, from hasBody, so
        // callers must pass those two in that order.
        this.loop = bringToTop;
        this.visible = hasBody;
    }

    /**
     * Variant without a scale argument, so scale keeps Java's default 0f unless a caller sets it
     * afterwards.
     */
    public ActorParams(String factoryName, float left, float top, LevelScreen stage, float rotation, String animation, boolean flipX, boolean flipY, boolean bringToTop, boolean addToGameObjects, boolean hasBody) {
        this.name = factoryName;
        this.positionX = left;
        this.positionY = top;

        this.screen = stage;
        this.rotation = rotation;
        this.animationName = animation;
        this.flipX = flipX;
        this.flipY = flipY;
        this.loop = bringToTop;
        this.visible = hasBody;
    }

    public String name;
    public float positionX;
    public float positionY;
    public LevelScreen screen;
    public float rotation;
    public String animationName;
    public float scale;
    public boolean flipX;
    public boolean flipY;
    public boolean loop;
    public boolean visible;
}
