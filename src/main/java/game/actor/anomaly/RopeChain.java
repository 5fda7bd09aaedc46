/*
 * Lays out a chain of sprite actors rightwards from screen centre and sends them toward a fixed
 * anchor. The constructor first pads segments with transparent "plug" copies, then takes
 * segmentCount entries from it to fill plugs and the matching layout points in positions. It ends
 * by calling connectTail, which reads that shared state. connectTail starts a move of the front
 * actor of plugs, followed by an ActorPlacer bound to this chain, and refills plugs from segments
 * at the last stored position.
 */
package game.actor.anomaly;

import d.b.a.u.n;
import d.b.a.x.a.h_2;
import d.b.a.x.a.k.x;
import d.b.a.y.a_2;
import d.b.a.y.v;
import d.b.a.y.w;
import game.level2.LevelScreen;

public class RopeChain {
    /**
     * Set by connectTail to the actor that was most recently given the move toward anchor.
     */
    public AnimatedSpriteActor tail;
    public x jointDef;
    public h_2 stage;
    public a_2<AnimatedSpriteActor> segments;
    public a_2<AnimatedSpriteActor> plugs;
    /**
     * Holds one layout point per laid-out segment plus one further point past the last, so it ends
     * one entry longer than plugs.
     */
    public a_2<n> positions;
    public int segmentCount;
    /**
     * Given to each move action as its f value, then reduced by connectTail on every call.
     */
    public float tension;
    public n anchor;
    public LevelScreen world;

    public RopeChain(a_2<AnimatedSpriteActor> segments,
                     LevelScreen world,
                     int segmentCount,
                     float tension,
                     x jointDef) {
        // When d_5 is not positive, nothing here runs, so every field stays null or zero and
        // connectTail is never called.
        if (segments.d_5 > 0) {
            this.segments = segments;
            this.segmentCount = segmentCount;
            this.tension = tension;
            this.world = world;
            this.stage = world.levelData.levelView.hudViewport;
            this.plugs = new a_2<>();
            this.positions = new a_2<>();
            this.anchor = new n(LevelScreen.scaleX / 2.0f, LevelScreen.scaleY / 2.0f);
            this.jointDef = jointDef;
            // pad the front of the chain with "plug" copies of the last segment
            int plugsCount = segmentCount - segments.d_5 % segmentCount;
            for (int i = 0; i < plugsCount; i++) {
                if (this.segments.y()) {
                    AnimatedSpriteActor base = this.segments.z();
                    AnimatedSpriteActor inserter = new AnimatedSpriteActor(base.L());
                    inserter.screen = base.screen;
                    v copiedMap = new v<>();
                    inserter.animations = copiedMap;
                    v sourceMap = base.animations;
                    // copy every entry of the source map
                    int tableSize = w.k(copiedMap.c + sourceMap.c, 0.8f);
                    if (copiedMap.d_5.length < tableSize) {
                        copiedMap.o(tableSize);
                    }
                    Object[] keys = sourceMap.d_5;
                    Object[] values = sourceMap.e;
                    for (int index = 0; index < keys.length; index++) {
                        Object key = keys[index];
                        // Empty slots of the source table have null keys and are skipped.
                        if (key != null) {
                            copiedMap.m(key, values[index]);
                        }
                    }
                    // Copying stateTime and the active animation keeps the plug on the same frame
                    // as its base, while alpha 0 hides it.
                    inserter.stateTime = base.stateTime;
                    inserter.a0(base.l, base.m_2);
                    inserter.c0(base.n, base.o);
                    inserter.setActiveAnimation(base.currentAnimationName);
                    inserter.setAlpha(0.0f);
                    inserter.h = "plug";
                    this.segments.s(0, inserter);
                }
            }
            float startX = (LevelScreen.scaleX / 2.0f) + this.segments.get(0).n;
            float startY = LevelScreen.scaleY / 2.0f;
            float scaleFactor = 1.0f;
            float tempPrevX = 0.0f;
            float tempX = startX;
            // Runs segmentCount + 1 passes. The first segmentCount passes each take a segment. The
            // last pass only adds one more point, tempPrevX further on, with no actor.
            for (int i = 0; i < segmentCount + 1; i++) {
                if (i != this.segmentCount) {
                    AnimatedSpriteActor segment = this.segments.B();
                    // The factor drops by 0.07 per segment: 1.0, 0.93, 0.86 and so on, about 0.02
                    // at the 15th segment and below zero from the 16th.
                    segment.e0(segment.n * scaleFactor);
                    segment.Y(segment.o * scaleFactor);
                    // The first segment sits at startX. Each later one is offset by the previous
                    // segment's n, read after that segment was scaled.
                    if (i != 0) {
                        tempX += tempPrevX;
                    }
                    segment.setPositionCentered(tempX, startY);
                    tempPrevX = segment.n;
                    scaleFactor -= 0.07f;
                    this.positions.c(new n(tempX, startY));
                    this.plugs.c(segment);
                } else {
                    tempX += tempPrevX;
                    this.positions.c(new n(tempX, startY));
                }
                for (AnimatedSpriteActor actor : this.plugs) {
                    this.stage.e.k0(actor);
                }

            }
            connectTail();
        }
    }

    public final void connectTail() {
        if (this.plugs.y()) {
            // move the first plug to the anchor, then run the placer
            AnimatedSpriteActor plug = this.plugs.G(0);
            d.b.a.x.a.j.n sequence = new d.b.a.x.a.j.n();
            d.b.a.x.a.j.m runnableAction = new d.b.a.x.a.j.m();
            runnableAction.f = new ActorPlacer(this);
            d.b.a.x.a.j.f_2 moveAction = new d.b.a.x.a.j.f_2();
            n pos = anchor;
            // The target is anchor minus half of the plug's n and o. For example, anchor (400,
            // 240) with n 80 and o 40 gives (360, 220).
            float targetX = pos.c-plug.n/2.0f;
            pos = anchor;
            float targetY = pos.d_5-plug.o/2.0f;
            moveAction.n = targetX;
            moveAction.o = targetY;
            moveAction.f = tension;
            moveAction.h = d.b.a.u.e_2.j;
            // Each call shrinks tension by a fixed share. Starting at 1.0 with segmentCount 4,
            // successive calls use 1.0, 0.75 and 0.5625.
            tension = tension-tension/segmentCount;
            // The move goes in before the runnable holding ActorPlacer. Each is also handed
            // sequence.c when that is already set.
            sequence.f.c(moveAction);
            if (sequence.c != null)
                moveAction.c(sequence.c);
            sequence.f.c(runnableAction);
            if (sequence.c != null)
                runnableAction.c(sequence.c);
             if (!plug.L().equals("plug")) {
                 world.soundManager.playSound("uiEvent1.ogg", 0.9f, 10.0f);
             }
            plug.B(sequence);
            tail = plug;
        }
        // The refill is sized at 0.93 of the current last actor in plugs, matching one 0.07 step
        // from a factor of 1.0. It is placed at the last stored position and hidden with alpha 0.
        if (this.segments.y()) {
            AnimatedSpriteActor master = this.plugs.z();
            AnimatedSpriteActor created = this.segments.B();
            created.c0(master.n * 0.93f, master.o * 0.93f);
            created.setPositionCentered(this.positions.z().c, this.positions.z().d_5);
            created.setAlpha(0.0f);
            this.stage.e.k0(created);
            this.plugs.c(created);
        }
    }
}
