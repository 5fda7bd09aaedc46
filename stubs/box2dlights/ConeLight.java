// Stand-in for box2dlights ConeLight: a light at (x, y) toward a direction, cone angles in degrees; draws nothing.
package box2dlights;

import com.badlogic.gdx.graphics.Color;

public class ConeLight extends Light {
    public ConeLight(RayHandler rayHandler, int rays, Color color, float distance, float x, float y, float directionDegree,
            float coneDegree) {
        // coneDegree is dropped, unlike box2dlights, which keeps the cone.
        super(rayHandler, rays, color, distance, x, y, directionDegree);
    }
}
