package app.ui.worldmap;

import c.g_2;

import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import d.b.a.r.q.e_2;
import d.b.a.x.a.h_2;
import d.b.a.x.a.k.s;
import d.b.a.x.a.k.w;
import d.b.a.x.a.k.x;
import d.b.a.y.a_2;
import d.b.a.y.c0;
import d.b.a.y.f_2;
import game.actor.anomaly.Creature;
import game.body.shape.CirclePool;
import game.body.shape.PolygonPool;
import game.level.GameWorld;
import game.ui.listeners.GameHud;

/**
 * Holds the level's stages, batches, physics shapes, pools and UI actors.
 */
public class LevelView implements f_2
{
    public h_2 gameViewport;

    public h_2 hudViewport;

    public e_2 meterFront;

    public e_2 meterBack;

    public e_2 meterBorder;

    public float viewWidth;
    public float viewHeight;

    public GameHud hud;
    public g_2 rayHandler;
    public d.b.a.t.j.j.b_2 backgroundLayer;
    public PolygonPool terrainPool;
    public CirclePool effectPool;
    public CircleShape ballShape;
    public PolygonShape boxShape;

    public a_2<x> visibleActors;
    public x gameOverTable;
    public x settingsBackTable;
    public x controlsTable;
    public x settingsTable;
    public x hudTable;

    public x mainTable, stageTable, statsTable, dialogTable;
    public x levelTable, creditsPanel, worldTable, debugTable, skinsBackTable;

    public a_2<Creature> ragdolls;
    public x skinsTable;
    public w panelStack;


    /**
     * Creates the shapes, pools, batches and both stages.
     */
    public final void initLayers()
    {
        boxShape = new PolygonShape();
        ballShape = new CircleShape();
        // Both pools are created with the constructor arguments 0 and 40.
        terrainPool = new PolygonPool(0, 40);
        effectPool = new CirclePool(0, 40);

        meterFront = new e_2();
        meterBack = new e_2();
        meterBorder = new e_2();

        // The game stage uses a fit viewport of the view size, so viewWidth and viewHeight must be
        // set before this call.
        gameViewport = new h_2(new d.b.a.y.q0.a_2(c0.fit, viewWidth, viewHeight), meterFront);
        // The HUD stage uses a fill viewport sized from the graphics backend's two dimensions.
        hudViewport = new h_2(new d.b.a.y.q0.a_2(c0.fill, ((d.b.a.p.a.l) d.b.a.d_2.b).b,
            ((d.b.a.p.a.l) d.b.a.d_2.b).c), meterBorder);
    }

    /**
     * Creates the light handler for the world's physics and registers it with the world.
     */
    public void attachRenderer(GameWorld world)
    {
        rayHandler = new g_2(world.physicsWorld);

        // The ambient light's alpha is set to 1 (1 clamped to 0..1).
        rayHandler.c.d_5 = d.b.a.u.f_2.a(1f, 0f, 1f);

        world.rayHandler = rayHandler;
    }

    /**
     * Sets which UI elements are visible on the stage.
     *
     * @param actorsToShow the actors to make visible
     */
    public void setVisibleActors(x... actorsToShow)
    {
        // The previous actors are hidden first, so only the newly passed ones stay visible.
        for (x a : visibleActors) a.j = false;

        visibleActors.clear();

        // Passing no actors hides everything.
        for (x a : actorsToShow) visibleActors.c(a);

        for (x a : visibleActors) a.j = true;
    }

    /**
     * Creates an actor that starts invisible; the stage parameter is not used.
     */
    public final x createHiddenActor(s focusStage)
    {
        x actor = new x(null);
        actor.D = true;
        actor.j = false;
        panelStack.k0(actor);
        return actor;
    }

    /**
     * Releases the shapes, light handler, map renderer, stages and batches held by this view.
     */
    @Override
    public void h()
    {
        if (terrainPool != null) terrainPool.c.clear();
        // Guarded by terrainPool rather than boxShape, so the shape is disposed only when the pool
        // exists. Each resource is nulled after release so a second call does not dispose it again.
        if (terrainPool != null) { boxShape.jniDispose(boxShape.a); terrainPool = null; }
        if (ballShape != null) { ballShape.jniDispose(ballShape.a); ballShape = null; }
        if (rayHandler != null)
        {
            rayHandler.h();
            rayHandler = null;
        }
        if (backgroundLayer != null)
        {
            backgroundLayer.h();
            backgroundLayer = null;
        }
        if (gameViewport != null)
        {
            gameViewport.B();
            gameViewport = null;
        }
        if (hudViewport != null)
        {
            hudViewport.B();
            hudViewport = null;
        }
        if (meterFront != null)
        {
            meterFront.h();
            meterFront = null;
        }
        if (meterBack != null)
        {
            meterBack.h();
            meterBack = null;
        }
        if (meterBorder != null)
        {
            meterBorder.h();
            meterBorder = null;
        }
    }
}
