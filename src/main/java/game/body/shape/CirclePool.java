/*
 * c returns a new CircleShape on every call, and e casts its argument to CircleShape before
 * handing it to the base class.
 */
package game.body.shape;

import com.badlogic.gdx.physics.box2d.CircleShape;

import d.b.a.y.y;

public class CirclePool extends y {
	public CirclePool (int p_initialCapacity, int p_max) {
		super(p_initialCapacity, p_max);
	}

	@Override
	public Object c () {
		return new CircleShape();
	}

	@Override
	public void e (Object p_shape) {
		super.e((CircleShape) p_shape);
	}
}
