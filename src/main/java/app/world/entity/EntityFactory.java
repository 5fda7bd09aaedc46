/*
 * Builds creature actors and their animations from the texture atlases reached through the
 * LevelScreen. createPart makes a body-part actor from a texture region chosen by tag and id.
 * createHeadEntity normalizes a tag to the "0_" form and gets a looping animation with a random
 * frame duration from getVaryingAnimation, which searches every world-map atlas. applyAnimation
 * then registers that animation on the actor and activates it. applyHeadBreak picks a ten-frame
 * animation from the creature's tag and adds it to the creature's "head" part.
 */
package app.world.entity;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import d.b.a.r.q.a_2;
import d.b.a.r.q.o;
import d.b.a.r.q.p;
import d.b.a.u.n;
import game.actor.anomaly.BasicActor;
import game.actor.anomaly.Creature;
import game.actor.anomaly.PhysicsActor;
import game.level2.LevelScreen;
import game.level3.GameConfig;
import game.level3.GameUtils;
import app.errors.ServiceException;

public class EntityFactory {

    public LevelScreen game;

    public final PhysicsActor createPart(String tag, String id, float width, float originX, float originY) {

        PhysicsActor actor;

        // Only the id "main" gets a BasicActor; every other id gets a PhysicsActor.
        if (!id.equals("main")) {
            actor = new PhysicsActor();
        }
        else {
            actor = new BasicActor();
        }
        actor.name = id;
        actor.addRegion("default", loadHeadTexture(tag, id));
        actor.scaleBy(width, width);

        n size = GameConfig.ENTITY_HEAD_SIZE;
        // Both values are scaled by 100, so an originX of 0.5 passes 50.
        actor.setMaxDistance(originX * 100f);
        actor.setAngularVelocity(originY * 100f);
        actor.setActiveAnimation("default");

        return actor;
    }

    public final a_2<p> createHeadAnimation(String tag, float frameDuration) {
        // The format keeps the first two characters, "he", so tag "0_whi" gives region name
        // "0_whihe".
        String regionName = String.format("%.2s", "head");
        regionName = tag + regionName;
        return GameUtils.createAnimationFrames(regionName, 6, frameDuration, a_2.a_3.LOOP_PINGPONG, game.levelData.extraAtlasThree);
    }

    public final a_2<p> getVaryingAnimation(String tag, float minFrameDuration, float maxFrameDuration) {
        a_2<p> animation = null;
        // look into every atlas
        for (o textureAtlas: game.worldMap.atlases) {
            o.a_2 region1 = textureAtlas.c(tag);
            o.a_2 region2 = textureAtlas.c(tag + "0");
            if (region1 != null || region2 != null) {
                // The loop does not stop at a match, so when several atlases qualify the last one
                // supplies the animation. Each match draws a new frame duration between the two
                // bounds.
                animation = game.gameContext.utils.createAnimation(tag, GameUtils.randomBetween(minFrameDuration, maxFrameDuration), a_2.a_3.LOOP, textureAtlas);
            }
        }

        // Thrown when no atlas returned a non-null result for the tag or the tag plus "0".
        if(animation == null) throw new ServiceException(tag + " getAnimationFromActiveAtlases()");

        return animation;
    }

    public PhysicsActor createHeadEntity(String tag, float x, float y, float originX, float originY, float timer) {
        PhysicsActor actor = new PhysicsActor(game.gameController);
        boolean hasPrefix = tag.startsWith("0_");
        // Tag "whi" becomes "0_whi", while "0_whi" is kept as given.
        String entityType = hasPrefix ? tag : "0_" + tag;
        a_2<p> animation = getVaryingAnimation(entityType, 0.05f, 0.09f);
        applyAnimation(actor, x, y, entityType, animation);
        // A timer of -1 leaves the actor untimed; any other value becomes its lifetime.
        if (timer != -1f) {
            actor.timed = true;
            actor.lifetime = timer;
        }
        // The larger dimension is used, so 30 and 45 give a fitted size of 45.
        float size = Math.max(originX, originY);
        actor.setFittedSize(size);

        return actor;
    }

    public final p loadHeadTexture(String tag, String id) {
        // The first three characters of id are kept and lowercased, so tag "0_" with id "Main"
        // looks up "0_mai".
        String regionName = String.format("%.3s", id);
        return game.levelData.extraAtlasThree.c(tag + regionName.toLowerCase());
    }

    public void applyHeadBreak(Creature creature) {

        String regionName = "";
        // A null tag throws NullPointerException from the switch, and any other tag leaves
        // regionName as "".
        switch (creature.tag) {
            case "0_whi": regionName = "0_heaW"; break;
            case "0_spa": regionName = "0_heaO"; break;
            case "0_sti": regionName = "0_heaS"; break;
        }

        a_2<p> animation = GameUtils.createAnimationFrames(regionName, 10, 0.1f, a_2.a_3.LOOP, game.levelData.extraAtlasThree);
        PhysicsActor headActor = creature.parts.e("head");
        headActor.animations.m("headBreak", animation);
        // The break animation is made active only when the head has no current animation;
        // otherwise it is only stored.
        if (headActor.currentAnimationName == null) {
            headActor.setActiveAnimation("headBreak");
        }
        headActor.updateOriginCenter();
    }

    public final void applyAnimation(PhysicsActor actor, float x, float y, String regionName, a_2<p> animation) {
        // Each coordinate is written only when it differs from the current value.
        if (actor.l != x) actor.l = x;
        if (actor.m_2 != y) actor.m_2 = y;
        actor.animations.m(regionName, animation);
        if (actor.currentAnimationName == null) {
            actor.setActiveAnimation(regionName);
        }
        actor.updateOriginCenter();
        // Whatever the earlier check chose, the given region ends as the active animation, and it
        // also becomes the actor's name.
        actor.setActiveAnimation(regionName);
        actor.name = regionName;
    }

    public EntityFactory(LevelScreen game) {
        this.game = game;
    }

}
