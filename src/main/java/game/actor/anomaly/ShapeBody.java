/*
 * Builds a Box2D body for a labelled shape and keeps it with the world. The short constructor asks
 * the world's BodyFactory for a static 1 by 1 box; the long one creates a body through the physics
 * world at the polygon's bounds corner, converts the polygon's vertices to body-local coordinates,
 * and attaches one polygon fixture borrowed from and returned to a shape pool.
 */
package game.actor.anomaly;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import game.level3.GameConfig;
import game.level.GameWorld;
import app.world.entity.BodyFactory;

public class ShapeBody {
    public Body body;
    public GameWorld level;
    public String label;

    public ShapeBody(float x, float y, String label, GameWorld session) {
        this.label = label;
        // x and y go through unscaled, so they are already in body units.
        this.body = session.bodyFactory.createBox(x, y, 1.0f, 1.0f, d.b.a.w.a.a_2.a_3.StaticBody, BodyFactory.filterNone).body;
        this.level = session;
    }

    public ShapeBody(float x, float y, String label, GameWorld level, d.b.a.t.i.b_2 shapeData) {
        this.label = label;

        d.b.a.u.i shape = shapeData.c;
        d.b.a.w.a.c_2 filter = BodyFactory.filterNone;

        d.b.a.u.m bounds = shape.a();

        // Body position in world units (pixels / 100)
        float boundsX = bounds.c;
        d.b.a.u.n origin = GameConfig.origin;
        // The bounds corner, not its centre, is the body position: bounds at (150, 80) put the
        // body at (1.5, 0.8).
        float centerX = boundsX / 100.0f;
        float centerY = bounds.d_5 / 100.0f;

        float[] vertices = shape.a;
        int length = vertices.length;
        float[] normalized = new float[length];
        for (int i = 0; i < vertices.length; i++) {
            float val = vertices[i];
            d.b.a.u.n origin2 = GameConfig.origin;
            // Every coordinate is moved from the polygon's position to the bounds corner, where the
            // body sits, and divided by 100: a vertex at (120, 60) of a polygon whose corner is its
            // position becomes (1.2, 0.6).
            val = (val + (i % 2 == 0 ? shape.x - boundsX : shape.y - bounds.d_5)) / 100.0f;
            normalized[i] = val;
        }

        BodyFactory factory = level.bodyFactory;
        World world = factory.game.physicsWorld;
        long bodyPtr = world.jniCreateBody(world.e, 0, centerX, centerY, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, true,
                false, false, true, 1.0F);
        // The native body is wrapped in a Body from world.c, given the pointer in a and a null f.
        Body bodyX = world.c.d();
        bodyX.a = bodyPtr;
        bodyX.f = null;

        // Return fixtures left on the pooled body to their pool
        int index = 0;
        d.b.a.y.a_2 fixtures;
        while (true) {
            fixtures = bodyX.d_5;
            if (index >= fixtures.d_5) {
                break;
            }
            ((d.b.a.y.y) bodyX.c.d_5).a(fixtures.get(index));
            index++;
        }
        // Clearing d_5 and e leaves the reused Body empty before world.f.j is called with its
        // pointer and the body.
        fixtures.clear();
        bodyX.e.clear();
        world.f.j(bodyX.a, bodyX);

        // Convert the vertices to coordinates relative to the body's center
        for (int i = 0; i < length; i += 2) {
            d.b.a.u.n local = bodyX.k;
            float vx = normalized[i];
            int next = i + 1;
            float vy = normalized[next];
            local.c = vx;
            local.d_5 = vy;
            // Each vertex goes to world space through jniGetWorldPoint and then has the body
            // position taken off, so the position cancels and only the body's rotation, if any,
            // changes it.
            bodyX.jniGetWorldPoint(bodyX.a, vx, vy, bodyX.b);
            d.b.a.u.n worldPoint = bodyX.j;
            float[] buffer = bodyX.b;
            float wx = worldPoint.c = buffer[0];
            worldPoint.d_5 = buffer[1];
            normalized[i] = wx - bodyX.e().c;
            normalized[next] = worldPoint.d_5 - bodyX.e().d_5;
        }

        // Create shape from polygon data
        PolygonShape polyShape = (PolygonShape) factory.session.levelData.levelView.terrainPool.d();
        polyShape.jniSet(polyShape.a, normalized, 0, length);
        d.b.a.u.n origin3 = GameConfig.origin;

        float friction = 0.8f;
        float restitution = 0.8f;
        float density = 1.2f;
        boolean isSensor = false;
        short categoryBits = 1;
        short maskBits = -1;
        short groupIndex = 0;

        // Friction 0.8, restitution 0.8 and density 1.2 are fixed; the category 1 and mask -1
        // given here are replaced by filterNone's values just after.
        long fixturePtr = bodyX.jniCreateFixture(bodyX.a, polyShape.a, friction, restitution, density, isSensor, categoryBits, maskBits, groupIndex);
        Fixture fixture = bodyX.c.d_5.d();
        fixture.a = bodyX;
        fixture.b = fixturePtr;
        fixture.c = null;
        bodyX.c.g.j(fixturePtr, fixture);
        bodyX.d_5.c(fixture);
        fixture.jniSetFilterData(fixture.b, filter.a, filter.b, filter.c);
        fixture.c = "polyObject";

        // Return the shape to its pool
        factory.session.levelData.levelView.terrainPool.a(polyShape);

        this.body = bodyX;
        this.level = level;
    }
}
