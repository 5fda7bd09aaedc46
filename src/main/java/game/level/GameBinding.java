package game.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;

import game.actor.anomaly.Creature;
import game.actor.anomaly.ExplosiveActor;
import game.actor.anomaly.PhysicsActor;
import game.level2.LevelScreen;

/**
 * Contact listener of the level's physics world (GameScreen2 registers it on every level load). It
 * acts when a body part of the player starts touching something: the exit black hole ends the
 * level, pickups and crystals are collected, kitties and colleagues are rescued, spawned explosive
 * asteroids are armed, and any other touch is a hit that costs suit health.
 */
public class GameBinding implements d.b.a.w.a.b_2 {
    public final GameWorld game;

    // velocity read-out of the two bodies of a contact
    public final float[] velocityA = new float[2];
    public final float[] velocityB = new float[2];

    public GameBinding(GameWorld p_game) {
        game = p_game;
    }

    // beginContact
    @Override
    public void a(Contact contact) {
        Creature player = game.player;
        if (player == null || game.finished) {
            return;
        }
        Fixture fixtureA = contact.a();
        Fixture fixtureB = contact.b();
        PhysicsActor actorA = actorOf(fixtureA);
        PhysicsActor actorB = actorOf(fixtureB);
        PhysicsActor part;
        PhysicsActor other;
        if (actorA != null && actorA.owner == player) {
            part = actorA;
            other = actorB;
        } else if (actorB != null && actorB.owner == player) {
            part = actorB;
            other = actorA;
        } else {
            return;
        }
        // Parts of the player touching each other, bodies that carry no actor and bodies already
        // leaving the level do nothing.
        if (other == null || other.owner == player || game.footLimbs.l(other, true)) {
            return;
        }
        if ("exitrmo".equals(other.name)) {
            reachExit();
        } else if (other.isBonus || "0_ball".equals(other.name) || "0_screw".equals(other.name)) {
            // A bonus dropped with a crystal's look (WorldLayout.balls) is worth what a crystal is.
            String bonus = other.isBonus ? other.sourceName : other.name;
            collect(other, bonus.contains("0_crys") ? "astBonus" : bonus, other.isBonus ? other.bonusValue : 1.0F);
        } else if (other.name != null && other.name.contains("0_crys")) {
            collect(other, "astBonus", 1.0F);
            game.session.levelState.renderer.objectCount--;
            game.player.health.collected++;
        } else if (other.owner != null && "0_cAn".equals(other.owner.tag)) {
            rescueKitty(other);
        } else if (other.owner == null && isColleague(other.name)) {
            game.session.saveData.rescuedUniques.add(other.name);
            remove(other);
        } else {
            if (other instanceof ExplosiveActor) {
                arm((ExplosiveActor) other);
            }
            hit(part, other);
        }
    }

    // the colleagues GameScreen2 places for "unique" map objects
    public final boolean isColleague(String name) {
        return "0_cass".equals(name) || "0_juno".equals(name) || "0_robo".equals(name) || "0_unique".equals(name)
                || game.session.worldMap.enemyTypes.contains(name, false);
    }

    public final PhysicsActor actorOf(Fixture fixture) {
        Object data = fixture.a.f;
        return data instanceof PhysicsActor ? (PhysicsActor) data : null;
    }

    /**
     * The player reached the exit black hole: the level is won. The game stops and the menu screen
     * shows the results; collected tells whether no crystal is left in the level.
     */
    public final void reachExit() {
        game.finished = true;
        LevelScreen session = game.session;
        session.isPaused = true;
        session.gameScreen.g();
        session.menuScreen.onLevelEnded(true, session.levelState.renderer.objectCount <= 0);
    }

    // The pickup flies to its HUD counter and leaves the level.
    public final void collect(PhysicsActor pickup, String name, float value) {
        game.session.addBonusEffect(pickup, name, value);
        remove(pickup);
    }

    // A kitty touched by the player is saved: it flies to the cat counter and its body goes.
    public final void rescueKitty(PhysicsActor kittyPart) {
        Creature kitty = kittyPart.owner;
        if (game.levelItems.l(kitty, true)) {
            return;
        }
        LevelScreen session = game.session;
        session.addBonusEffect(kittyPart, "0_catKind", 1.0F);
        session.saveData.rescuedActors.add(kitty.tag);
        session.levelState.renderer.kittyCount--;
        session.gameScreen.ragdolls.removeValue(kitty, true);
        game.levelItems.add(kitty);
    }

    // The body is destroyed after the step.
    public final void remove(PhysicsActor actor) {
        game.footLimbs.add(actor);
    }

    // A spawned explosive asteroid hit by the player bursts on the next frame, centred on itself.
    public final void arm(ExplosiveActor explosive) {
        if (explosive.spawned && !explosive.grounded2) {
            explosive.impulse = new d.b.a.u.n(explosive.getBody().e());
            explosive.grounded2 = true;
        }
    }

    /**
     * Any other touch is a hit: the part blinks and the suit loses as much health as the speed the
     * two bodies met with, so resting contacts cost next to nothing.
     */
    public final void hit(PhysicsActor part, PhysicsActor other) {
        Body bodyA = part.getBody();
        Body bodyB = other.getBody();
        bodyA.jniGetLinearVelocity(bodyA.a, velocityA);
        bodyB.jniGetLinearVelocity(bodyB.a, velocityB);
        float dx = velocityA[0] - velocityB[0];
        float dy = velocityA[1] - velocityB[1];
        float speed = (float) Math.sqrt(dx * dx + dy * dy);
        game.session.addBlinkEffect(part);
        game.player.health.reduceBonus(speed, true);
    }
}
