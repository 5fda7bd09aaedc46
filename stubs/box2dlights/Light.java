// Stand-in for box2dlights Light: joins its handler's lights and keeps the flags the code sets; draws nothing.
package box2dlights;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.physics.box2d.Body;

public abstract class Light {
    /** x-ray (set on chain lights) */
    public boolean f;
    /** soft edges */
    public boolean g = true;
    /** soft shadow length */
    public float l = 2.5f;
    /** contact filter */
    public d.b.a.w.a.c_2 s;
    /** body the light is attached to */
    public Body w;

    protected Light(RayHandler rayHandler, int rays, Color color, float distance, float x, float y, float direction) {
        // Colour, distance and position are dropped, unlike box2dlights Light.
        rayHandler.lights.add(this);
    }
}
