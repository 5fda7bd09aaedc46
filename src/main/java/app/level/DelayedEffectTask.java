/*
 * When run, it asks the owner's level screen to add a break effect at the stored point, using the
 * stored duration and repeat count. All values are fixed at construction, so running it again
 * repeats exactly the same call.
 */
package app.level;

import d.b.a.u.n;

public class DelayedEffectTask implements Runnable {
	public final ActorActions owner;
	public final float posX;
	public final float posY;
	public final float duration;
	public final int repeat;

	@Override
	public void run() {
		owner.game.addBreakEffect(new n(posX, posY), duration, repeat);
	}

	public DelayedEffectTask(ActorActions owner, float posX, float posY, float duration, int repeat) {
		this.owner = owner;
		this.posX = posX;
		this.posY = posY;
		this.duration = duration;
		this.repeat = repeat;
	}
}
