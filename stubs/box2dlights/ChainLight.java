// Stand-in for box2dlights ChainLight: a light along a chain of x,y vertices, rays to one side; draws nothing.
package box2dlights;

import com.badlogic.gdx.graphics.Color;

public class ChainLight extends Light {
    public ChainLight(RayHandler rayHandler, int rays, Color color, float distance, int rayDirection, float[] chain) {
        // The chain and rayDirection are not kept, unlike box2dlights.
        super(rayHandler, rays, color, distance, chain.length > 1 ? chain[0] : 0f, chain.length > 1 ? chain[1] : 0f, 0f);
    }
}
