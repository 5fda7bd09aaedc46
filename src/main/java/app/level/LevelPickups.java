/*
 * Drives pickup feedback on the level HUD. An effect sprite starts at one HUD icon and is given a
 * step toward each target icon. Each step is followed by that target's pickup runnable, which
 * updates save data and flashes the icon. findSpawnPoint maps pickup names to HUD icon positions,
 * and both spawnBurst and the pickup runnables read those positions. The constructor sets the
 * static unitSize, which is shared by every instance and is used by spawnEffect and the asteroid
 * bonus. addResultRow separately lays an icon over a frame inside a table cell.
 */
package app.level;

import game.actor.anomaly.AnimatedSpriteActor;
import game.level3.GameUtils;
import app.ui.worldmap.SoundManager;
import game.level2.ActorFactory;
import game.level2.LevelScreen;
import game.level2.SaveData;
import game.ui.listeners.GameHud;
import d.b.a.d_2;
import d.b.a.u.n;
import d.b.a.x.a.k.c_2;
import d.b.a.x.a.k.f0;
import d.b.a.x.a.k.h_2;
import d.b.a.x.a.k.x;
import d.b.a.x.a.k.y;
import d.b.a.y.c0;

public class LevelPickups {
	/**
	 * Each constructor sets this to LevelScreen.scaleY / 16, so a scaleY of 800 gives 50. Because
	 * it is static, the value from the most recently built instance applies everywhere.
	 */
	public static float unitSize;
	public ActorFactory assets;
	public LevelScreen game;
	/**
	 * Builds the icon and frame group, adds it to the table with a cell sized from actorSize, then
	 * passes it to the table's K0. The pickup frame width is 15 percent of LevelScreen.scaleX.
	 */
	public static void addResultRow(x table, h_2 icon, d.b.a.x.a.k.b_2 frame, float actorSize, boolean fit) {
		float pickupFrameWidth = GameUtils.percentOf(LevelScreen.scaleX, 15);
		d.b.a.x.a.b_2 cardIcon;
		// With fit set, a new h_2 is built from icon.D with stretch scaling and is placed instead
		// of icon itself.
		if(fit) {
			cardIcon = new h_2(icon.D, c0.stretch, 1);
		} else {
			cardIcon = icon;
		}
		// For example, an actorSize of 60 gives 50, and the frame below is then placed at y = (60
		// - 50) / 2 = 5.
		float innerIconSize = actorSize/1.2f;
		d.b.a.x.a.e_2 pickupGroup = new f0();
		cardIcon.c0(actorSize, actorSize);
		frame.Y(innerIconSize);
		// Assigns and calls a() only when the value differs, so repeat calls with the same width
		// skip it.
		if (frame.n != pickupFrameWidth) {
			frame.n = pickupFrameWidth;
			frame.a();
		}
		frame.a0(0, (actorSize - innerIconSize)/2);
		cardIcon.a0(-cardIcon.n/2, 0);
		pickupGroup.k0(frame);
		pickupGroup.k0(cardIcon);
		// the result of this check is not used
		String iconName = icon.h;
		if (iconName != null) {
			iconName.equals("levelDiff");
		}
		c_2 cPickup = table.B0(pickupGroup);
		cPickup.f(actorSize);

		cPickup.o(pickupFrameWidth);
		cPickup.i(LevelScreen.scaleY / 100);
		cPickup.j(actorSize / 2);
		table.K0(pickupGroup);
	}
	public static n getStageCenter(d.b.a.x.a.b_2 actor) {
		n vec = new n(0.0F, 0.0F);
		actor.Q(null, vec);
		return vec;
	}

	/**
	 * Static holders shared by all instances; none of them is assigned in this class.
	 */
	public static y catSprite;
	public static y ballSprite;
	public static y screwSprite;
	public static y hudIcon;
	public static y pickupFrame;
	public static y rocketIcon;
	public static y sparkIcon;
	public static y glowIcon;
	public static y ringIcon;
	public static y orbIcon;
	public static y crateIcon;
	public static y dropIcon;
	public static y flagIcon;

	public static y trophyIcon;
	public static y ziriIcon;
	public static y freezeIcon;
	public static y boostIcon;
	public static y magnetIcon;
	public static y bombIcon;
	public static y shieldIcon;
	public static y heartIcon;
	public static y gemIcon;
	public static y starIcon;
	public static y lifeIcon;
	public static y coinIcon;
	public static y keyIcon;
	public static y timerIcon;
	public static y bonusSprite;
	public static y scoreIcon;
	public static y levelBanner;

	/**
	 * Chooses the runnable that fires when a flying pickup reaches the named target, with
	 * threshold as the amount it adds. Any name outside the four cases gets a runnable that does
	 * nothing.
	 */
	public final Runnable createPickupAction(String name, final float threshold) {
		switch (name) {
			case "0_screw": {
				return new Runnable() {
					@Override
					public void run() {
						showPickupFlash(findSpawnPoint("0_screw"));
						SaveData data = game.gameController.session.saveData;
						float amount = threshold;
						LevelScreen level = data.screen;
						// Screw points are added only when levelIndex is not 0. For example, 90
						// plus a threshold of 20 is capped to 100, and the gauge shows 100.
						if (level.levelIndex != 0) {
							// capped at 100
							if ((data.screwPoints += amount) > 100.0F) {
								data.screwPoints = 100.0F;
							}
							data.showGauge(level.levelData.levelView.hud.suitIcon, data.screwPoints);
						}
					}
				};
			}
			case "0_ball": {
				return new Runnable() {
					@Override
					public void run() {
						showPickupFlash(findSpawnPoint("0_ball"));
						SaveData data = game.gameController.session.saveData;
						float amount = threshold;
						float current = data.ballPoints;
						// Points are added only while the value is below maxBallPoints, and there
						// is no cap after adding. With a maximum of 100, 95 plus 20 stores 115.
						if (current < SaveData.maxBallPoints) {
							float updated = data.ballPoints = current + amount;
							data.showGauge(data.screen.levelData.levelView.hud.fuelIcon, updated);
						}
					}
				};
			}
			case "0_catKind": {
				return new Runnable() {
					@Override
					public void run() {
						showPickupFlash(findSpawnPoint("0_catKind"));
						SaveData data = game.gameController.session.saveData;
						SoundManager sounds = data.screen.soundManager;
						sounds.playPitched(sounds.soundsByName.e("pickUpZiri"));
						// catCount grows only when levelIndex is not 0, while totalCatCount grows
						// on every pickup.
						if (data.screen.levelIndex != 0) {
							data.catCount++;
						}
						data.totalCatCount++;
						// Starts two more bursts from the cat icon, one toward the screw icon and
						// one toward the ball icon. Each carries the same threshold, so a single
						// cat pickup adds threshold to both gauges.
						spawnEffect(LevelPickups.this, "0_screw", "0_catKind", threshold);
						spawnEffect(LevelPickups.this, "0_ball", "0_catKind", threshold);
					}
				};
			}
			case "astBonus": {
				return new Runnable() {
					@Override
					public void run() {
						n ballTarget = findSpawnPoint("astBonus");
						showPickupFlash(ballTarget);
						// Sends a 0_ball effect of size unitSize from the asteroid icon toward the
						// ball icon, adding 5 ball points when it arrives.
						spawnBurst("0_ball", ballTarget.c, ballTarget.d_5, unitSize, 5, "0_ball");
					}
				};
			}
		}
		return new Runnable() {
			@Override
			public void run() {
			}
		};
	}

	public final n findSpawnPoint(String name) {
		switch (name) {
			case "0_ball": {
				return getStageCenter(game.levelData.levelView.hud.fuelIcon);
			}
			case "0_catKind": {
				return getStageCenter(game.levelData.levelView.hud.catIcon);
			}
			case "0_screw": {
				return getStageCenter(game.levelData.levelView.hud.suitIcon);
			}
			case "astBonus": {
				return getStageCenter(game.levelData.levelView.hud.asteroidIcon);
			}
		}
		// Any other name falls back to the suit icon, the same position that 0_screw uses.
		return getStageCenter(game.levelData.levelView.hud.suitIcon);
	}
	/**
	 * y is the threshold passed on to spawnBurst, not a coordinate; the start point comes from
	 * spawnFrom.
	 */
	public static void spawnEffect(LevelPickups lvlPickups, String effectName, String spawnFrom, float y) {
		n target = lvlPickups.findSpawnPoint(spawnFrom);
		lvlPickups.spawnBurst(effectName, target.c, target.d_5, unitSize, y, effectName);
	}

	/**
	 * The sprite starts at (start_x, start_y) on the HUD stage with both sides set to scale. The
	 * steps that follow carry it through targetNames in order.
	 */
	public final void spawnBurst(String effectName, float start_x, float start_y, float scale, float threshold, String... targetNames) {
		AnimatedSpriteActor effect = new AnimatedSpriteActor(effectName);
		effect.addAnimationFromAtlases(effectName, .2f, d.b.a.r.q.a_2.a_3.LOOP, "default", game.gameController);

		d.b.a.x.a.h_2 hudViewport = game.levelData.levelView.hudViewport;
		n tPoint;
		effect.a0(start_x, start_y);
		effect.c0(scale, scale);
		hudViewport.e.k0(effect);
		d.b.a.x.a.j.n group = new d.b.a.x.a.j.n();
		// For each target, a 0.5 step aimed at that icon's stage coordinates is added first, then
		// that target's pickup runnable. Each runnable therefore sits right after its own step.
		for (String target : targetNames) {
			tPoint = findSpawnPoint(target);
			d.b.a.x.a.j.g_2 pB = new d.b.a.x.a.j.g_2();
			d.b.a.x.a.j.f_2 moveTo = d_2.a(d.b.a.x.a.j.f_2.class);
			moveTo.n = tPoint.c;
			moveTo.o = tPoint.d_5;
			moveTo.f = .5f;
			moveTo.h = null;
			// add each action and bind it to its owner's actor if one is set
			pB.f.c(moveTo);
			d.b.a.x.a.b_2 pBActor = pB.c;
			if (pBActor != null) {
				moveTo.c(pBActor);
			}
			group.f.c(pB);
			d.b.a.x.a.b_2 groupActor = group.c;
			if (groupActor != null) {
				pB.c(groupActor);
			}
			d.b.a.x.a.a_2 pickupBoost = d_2.s(createPickupAction(target, threshold));
			group.f.c(pickupBoost);
			d.b.a.x.a.b_2 boostActor = group.c;
			if (boostActor != null) {
				pickupBoost.c(boostActor);
			}
		}
		// Added after every target's entries, so it is the last entry in the group attached to the
		// sprite.
		d.b.a.x.a.a_2 animCallback = d_2.q();
		group.f.c(animCallback);
		d.b.a.x.a.b_2 callbackActor = group.c;
		if (callbackActor != null) {
			animCallback.c(callbackActor);
		}
		effect.B(group);
	}
	/**
	 * The flash is 1.5 times the HUD barWidth and is shifted back by half the extra size so it
	 * stays centred on p. For example, a barWidth of 40 gives a size of 60 and an offset of 10.
	 */
	public final void showPickupFlash(final n p) {
		float pX = p.c;
		float pY = p.d_5;
		AnimatedSpriteActor alarmEffect = new AnimatedSpriteActor("0_pickUI");
		alarmEffect.addAnimationFromAtlases("0_pickUI", .05f, d.b.a.r.q.a_2.a_3.NORMAL, "default", game.gameController);
		d.b.a.x.a.h_2 hudViewport = game.levelData.levelView.hudViewport;
		float baseSize = game.levelData.levelView.hud.barWidth;
		float size = 1.5f * baseSize;
		float offset = (size - baseSize) / 2;
		alarmEffect.c0(size, size);
		alarmEffect.f0(pX - offset);
		alarmEffect.g0(pY - offset);
		hudViewport.e.k0(alarmEffect);

		alarmEffect.B(d_2.t(d_2.c(0, 1, null), d_2.q()));
	}
	/**
	 * Builds a named animated actor from the atlases with the given frame duration and loop type,
	 * then fits its size to desiredWidth.
	 */
	public AnimatedSpriteActor createAnimatedActor(String tag, float desiredWidth, d.b.a.r.q.a_2.a_3 loopType, float duration) {
		AnimatedSpriteActor anim = new AnimatedSpriteActor(tag);
		anim.addAnimationFromAtlases(tag, duration, loopType, "default", game.gameController);
		anim.setFittedSize(desiredWidth);
		return anim;
	}
	/**
	 * The button's text is a single space. Its listener's i always returns true, and its k opens
	 * the level's message dialog with the given message.
	 */
	public y createLabel(final String message) {
		String buttonLabel = GameHud.buttonLabel;
		y button = new y(" ",
			game.skin.e("uiDiaTextBlackBtnStSmall", y.a_2.class));

		button.D(new d.b.a.x.a.g_2() {
			@Override
			public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void k(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
				game.showMessageDialog(message, null);
			}
		});
		return button;
	}

	public LevelPickups(LevelScreen level, ActorFactory as) {
		game = level;
		assets = as;
		// Overwrites the static unitSize that every instance shares.
		unitSize = LevelScreen.scaleY / 16;
	}
}
