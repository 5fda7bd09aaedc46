/*
 * c returns a new PolygonShape on every call, and e casts its argument to PolygonShape before
 * handing it to the base class.
 */
package game.body.shape;

import com.badlogic.gdx.physics.box2d.PolygonShape;

import d.b.a.y.y;

public class PolygonPool extends y {
	public PolygonPool (int p_initialCapacity, int p_max) {
		super(p_initialCapacity, p_max);
	}

	@Override
	public Object c () {
		return new PolygonShape();
	}

	@Override
	public void e (Object p_shape) {
		super.e((PolygonShape) p_shape);
	}
}
