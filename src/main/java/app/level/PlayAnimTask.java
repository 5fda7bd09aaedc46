/*
 * When run, sets the given physics actor's active animation to the one named anim1.
 */
package app.level;

import game.actor.anomaly.PhysicsActor;

public final class PlayAnimTask implements Runnable {
	public final PhysicsActor target;

	public PlayAnimTask(PhysicsActor target) {
		this.target = target;
	}

	@Override
	public void run() {
		target.setActiveAnimation("anim1");
	}
}
