/*
 * Plays one of several animations kept under string names in animations. Animations are registered
 * from a given animation, from the session's atlases, or as a single region. Whichever is
 * registered first becomes current; later ones become current only through setActiveAnimation or
 * setCurrentAnimation. A adds each delta to stateTime, and H passes currentAnimation.a(stateTime)
 * to sprite before the superclass draws, so an animation must be registered before the first draw.
 */
package game.actor.anomaly;

import d.b.a.y.v;
import game.level.GameWorld;
import app.errors.ServiceException;

public class AnimatedSpriteActor extends SpriteActor {

    public GameWorld screen;
    public float stateTime;
    public d.b.a.r.q.a_2<d.b.a.r.q.p> currentAnimation;
    public String currentAnimationName;

    public v<String, d.b.a.r.q.a_2<d.b.a.r.q.p>> animations;


    /**
     * Unlike setActiveAnimation, this restarts from stateTime 0 even when name is already current.
     */
    public final void setCurrentAnimation(String name) {
        currentAnimationName = name;
        currentAnimation = animations.e(name);

        stateTime = 0f;
        // The first entry's f and g are copied in only while n or o is still 0, so values set
        // earlier are kept.
        if (n == 0 || o == 0) {
            d.b.a.r.q.p firstFrame = currentAnimation.a(0);

            e0(firstFrame.f);
            Y(firstFrame.g);
        }
    }

    public void addAnimation(d.b.a.r.q.a_2<d.b.a.r.q.p> animation, GameWorld screen, String name) {
        this.screen = screen;
        animations.m(name, animation);
        if (currentAnimationName == null) {
            setActiveAnimation(name);
        }
        updateOriginCenter();
    }

    public void addAnimationFromAtlases(String atlasName, float animationDuration, d.b.a.r.q.a_2.a_3 playMode,
                                        String name, GameWorld screen) {
        this.screen = screen;
        d.b.a.r.q.a_2<d.b.a.r.q.p> animation = null;
        d.b.a.r.q.o atlas;
        // The loop does not stop at a match, so when several atlases hold the name the last one
        // wins. A match is a non-null c result for atlasName or for atlasName plus "0", e.g.
        // "water" or "water0".
        for (d.b.a.y.a_2.b_2<d.b.a.r.q.o> i = screen.session.worldMap.atlases.iterator(); i.hasNext(); ) {
            atlas = i.next();
            d.b.a.r.q.o.a_2 frameWhenZero = atlas.c(atlasName);
            d.b.a.r.q.o.a_2 frameWhenOne = atlas.c(atlasName + "0");
            if (frameWhenZero != null || frameWhenOne != null) {
                animation = this.screen.session.gameContext.utils.createAnimation(atlasName,
                        animationDuration, playMode, atlas);
            }
        }
        // No atlas matched, so nothing is registered and the caller gets a ServiceException.
        if (animation == null) {
            throw new ServiceException(atlasName + " getAnimationFromActiveAtlases ");
        }

        animations.m(name, animation);
        if (currentAnimationName == null) {
            setActiveAnimation(name);
        }
        updateOriginCenter();
    }


    public void setSingleFrame(d.b.a.r.q.p frame, GameWorld screen, float sizeFitTo) {
        this.screen = screen;
        addRegion("default", frame);
        // scaleSize multiplies the current n and o by sizeFitTo, e.g. 2 doubles both.
        scaleSize(sizeFitTo);
    }

    public void setActiveAnimation(String name) {
        // Returns early for the current name, so repeated calls do not reset stateTime.
        if (name.equals(currentAnimationName)) return;

        currentAnimationName = name;
        currentAnimation = animations.e(name);

        stateTime = 0f;
        if (n == 0 || o == 0) {
            d.b.a.r.q.p firstFrame = currentAnimation.a(0);
            if (firstFrame != null) {
                e0(firstFrame.f);
                Y(firstFrame.g);
            } else {
                System.err.println("setActiveAnimation, " + name + " " + L());
            }
        }
    }

    public void addRegion(String key, d.b.a.r.q.p waterFrame5) {
        d.b.a.r.q.p[] frames = {waterFrame5};

        d.b.a.r.q.a_2<d.b.a.r.q.p> animation = new d.b.a.r.q.a_2<>(1.0f, frames);
        animations.m(key, animation);
        if (currentAnimationName == null) {
            setActiveAnimation(key);
        }
        updateOriginCenter();
    }

    public AnimatedSpriteActor(String regionName) {
        Z(regionName);
        stateTime = 0f;
        currentAnimation = null;
        currentAnimationName = null;
        animations = new v<>(2, 0.8f);
    }

    public AnimatedSpriteActor() {
        stateTime = 0f;
        currentAnimation = null;
        currentAnimationName = null;
        animations = new v<>(2, 0.8f);
    }

    @Override
    public void A(float delta) {
        super.A(delta);
        stateTime += delta;
    }

    @Override
    public void H(d.b.a.r.q.b_2 batch, float parentAlpha) {
        sprite.d(currentAnimation.a(stateTime));
        super.H(batch, parentAlpha);

    }
}
