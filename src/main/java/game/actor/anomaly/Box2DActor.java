/*
 * Groups a Box2D body and fixture with their definitions, the size used to build them and a shape
 * name. ExplosiveActor reads shape, bodyWidth and bodyHeight to build smaller copies.
 */
package game.actor.anomaly;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import game.level.GameWorld;

public class Box2DActor {

    public d.b.a.w.a.a_2 definition;
    public d.b.a.w.a.d_2 fixtureDef;
    public Fixture fixture;
    public Body body;
    public float bodyWidth;
    public float bodyHeight;

    public GameWorld screen;
    public String shape;

    /**
     * Stores every argument as given, so the fields share the caller's body and fixture objects.
     */
    public Box2DActor(d.b.a.w.a.a_2 definition, d.b.a.w.a.d_2 fixtureDef, Fixture
            mainFixture, Body body, float bodyWidth, float bodyHeight,
                      GameWorld screen, String shape) {
        this.definition = definition;
        this.fixtureDef = fixtureDef;
        this.fixture = mainFixture;
        this.body = body;
        this.bodyWidth = bodyWidth;
        this.bodyHeight = bodyHeight;
        this.screen = screen;
        this.shape = shape;

    }

    /**
     * Dereferences fixtureDef, fixture and body, so all three must be non-null to print; mass
     * comes from body.d().
     */
    @Override
    public String toString() {
        // linear damping is always reported as 0
        return "Box2DActor{" +
                "linearDamping=" + 0.0f +
                ", density=" + fixtureDef.d +
                ", restitution=" + fixtureDef.c +
                ", friction=" + fixtureDef.b +
                ", mainFixture.userData=" + fixture.c +
                ", body.mass=" + body.d() +
                ", bodyWidth=" + bodyWidth +
                ", bodyHeight=" + bodyHeight +
                '}';
    }


}
