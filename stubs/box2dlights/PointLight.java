// Stand-in for box2dlights PointLight: a light at (x, y); draws nothing.
package box2dlights;

import com.badlogic.gdx.graphics.Color;

public class PointLight extends Light {
    public PointLight(RayHandler rayHandler, int rays, Color color, float distance, float x, float y) {
        super(rayHandler, rays, color, distance, x, y, 0f);
    }
}
