// Stand-in for box2dlights RayHandler: keeps its lights; renders nothing.
package box2dlights;

import com.badlogic.gdx.physics.box2d.World;
import java.util.ArrayList;

public class RayHandler {
    protected final ArrayList<Light> lights = new ArrayList<>();

    /**
     * The world is not kept, unlike box2dlights.
     */
    public RayHandler(World world) {}
}
