package app.level;

import d.b.a.d_2;
import d.b.a.u.e_2;
import d.b.a.x.a.b_2;
import d.b.a.x.a.j.a_2;
import d.b.a.x.a.j.k;
import d.b.a.x.a.j.n;
import game.level2.LevelScreen;

public class ActorActions {
	public LevelScreen game;
	public static void reset(b_2 actor) {
		actor.E();
		actor.B(d_2.c(1, 1, e_2.i));
	}

	/**
	 * Two alpha steps that share one interpolation, each lasting finalScale seconds: a fade to 0.2
	 * and then back to 1.
	 */
	public static n createBounceGroup(float finalScale) {
		a_2 scaleXTo = new a_2();
		scaleXTo.f = finalScale;
		scaleXTo.m = .2f;
		scaleXTo.h = e_2.g;
		a_2 scaleToOriginal = new a_2();
		scaleToOriginal.f = finalScale;
		scaleToOriginal.m = 1;
		scaleToOriginal.h = scaleXTo.h;
		n group = new n();
		// add each action and bind it to the group's actor if one is set
		group.f.c(scaleXTo);
		b_2 groupActor = group.c;
		if (groupActor != null) {
			scaleXTo.c(groupActor);
		}
		group.f.c(scaleToOriginal);
		b_2 groupActorAfter = group.c;
		if (groupActorAfter != null) {
			scaleToOriginal.c(groupActorAfter);
		}
		return group;
	}
	public static k blink(float finalScale) {
		k loopingPulse = new k();
		// A count of -1 makes the wrapped group repeat with no end.
		loopingPulse.g = -1;
		loopingPulse.f = createBounceGroup(finalScale);
		return loopingPulse;
	}
	public ActorActions(LevelScreen game) {
		this.game = game;
	}
}
