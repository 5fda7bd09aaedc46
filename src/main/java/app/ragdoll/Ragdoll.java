/*
 * Builds a box2d ragdoll from a circle head, a torso and paired arm, hand, thigh, shin and foot
 * boxes joined by thirteen hinges, with every size a fraction of the scale held in range. The
 * animation name "0_cAn" picks a small profile with its own sizes, anchors and hinge arguments,
 * and every other name uses the standard profile. Both constructors store the screen, scale and
 * tag before calling buildBody, which reads range and world2. They then call updateBounds, which
 * needs the torso, head and body that buildBody assigns. buildBody ties each physics body to a
 * part from the game context's skeleton and maps the hinges onto Creature's named hinge fields.
 */
package app.ragdoll;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

import d.b.a.u.m;
import d.b.a.u.n;
import d.b.a.y.v;
import game.actor.anomaly.ActorParams;
import game.actor.anomaly.BasicActor;
import game.actor.anomaly.Box2DActor;
import game.actor.anomaly.Creature;
import game.actor.anomaly.PhysicsActor;
import game.chain.geometry.Quad;
import game.level2.LevelScreen;
import game.actor.anomaly.ragdoll.BodyFactory;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Objects;

public class Ragdoll extends Creature {

    public Ragdoll(ActorParams params) {
        super(params.name, params.screen.gameController);
        world2 = params.screen;
        // The scale comes from params.rotation, and buildBody multiplies it into every part size,
        // so it has to be set before the call below.
        range = params.rotation;
        tag = params.animationName;
        buildBody(params.positionX, params.positionY, params.animationName);
        // rangeScaled is the scale times 100, truncated to an int, so a scale of 1.5 gives 150.
        rangeScaled = (int) (params.rotation * 100.0f);
        updateBounds();
    }

    /**
     * Creates every part and hinge and then wires them into the creature's fields. It reads range
     * and world2, so callers set those first, and each call overwrites the static
     * BodyFactory.width and height that all builds share.
     */
    public final void  buildBody(final float x, final float y, String animationName){
        // The body is built into these locals; the parts then go into the creature's part map and
        // the joints into its hinge fields.
        app.world.entity.BodyFactory.HingeBuilder headJoint, shoulderRightJoint, shoulderLeftJoint, rightShoulderFootJoint,
                leftShoulderFootJoint, rightFootWristJoint, leftFootWristJoint, elbowRightJoint, elbowLeftJoint,
                rightHipShinJoint, leftHipShinJoint, rightShinFootJoint, leftShinFootJoint;
        ObjectMap<String, PhysicsActor> skeleton;
        // stage, allJoints, limitJoints and actorGroup are local names for the root, hinges,
        // activeHinges and looseParts fields, so calls on them act on the creature's own objects.
        final d.b.a.x.a.h_2 stage = root;
        final d.b.a.y.a_2<app.world.entity.BodyFactory.HingeBuilder> allJoints = hinges, limitJoints = activeHinges;
        final d.b.a.y.a_2<PhysicsActor> actorGroup = looseParts;
        final n minOffset, maxOffset, centerOffset;
        // Only "0_cAn" sets level and standing here, and other names leave both as they were.
        if(animationName.equals("0_cAn")){
            level = true;
            standing = true;
        }
        // The spawn point goes into the static BodyFactory fields, which are later handed to
        // buildBodyParts, and into startX and startY.
        BodyFactory.width = x;
        BodyFactory.height = y;
        startX = x;
        startY = y;
        n headR1 = null;
        Box2DActor head;
        // In the small profile the head is created with range*0.15, and its offset is a fifth of
        // its width sideways and width/2.6 down. In the standard profile it is created with
        // range*0.45, and its offset is half its width straight down.
        if(animationName.equals("0_cAn")) {
            headR1 = new n(
                    (head = createCircle(range * 0.15f, 1.2f)).bodyWidth / 5.0f,
                    -head.bodyWidth / 2.6f);
        }else {
            headR1 = new n(0.0f, -(head = createCircle(range * 0.45f, 1.2f)).bodyWidth / 2.0f);
        }
        Body headBody = head.body;
        Box2DActor body = null;
        if(animationName.equals("0_cAn")) {
            // For a scale of 2, the small profile passes 0.24 and 0.8 to createLimb and the
            // standard profile passes 0.5 and 1.5, each together with the scale and the animation
            // name.
            body = createLimb(range * 0.12f, range * 0.4f, range, animationName);
        }else {
            body = createLimb(range * 0.25f, range * 0.75f, range, animationName);
        }
        // Half the torso height is the torso-side offset for the head hinge and the base from
        // which the shoulder offset is measured.
        float mainBodyYOffset = body.bodyHeight / 2.0f;
        Body mainBody = body.body;
        n mainBodyR1 = new n(0.0f, mainBodyYOffset);
        body.fixture.b(app.world.entity.BodyFactory.filterArm);
        Box2DActor armsNear2 = null;
        Box2DActor armsFar2 = null;
        if(animationName.equals("0_cAn")) {
            armsNear2 = createBox(range * 0.05f, range * 0.13f);
            armsFar2 = createBox(range * 0.05f, range * 0.13f);
        } else {
            armsNear2 = createBox(range * 0.08f, range * 0.35f);
            armsFar2 = createBox(range * 0.08f, range * 0.35f);
        }
        // armsFar2 is the left upper arm and armsNear2 the right one, and the far and near
        // skeleton keys further down follow this pairing.
        Body leftArmBody = armsFar2.body;
        Body rightArmBody = armsNear2.body;
        Box2DActor armRight = null;
        Box2DActor armLeft = null;
        n clavicleRightR2 = null;
        n armRight1L = null;
        final n shoulderAnchor;
        // The profiles differ in forearm length and in how far the elbow offsets sit in from the
        // ends: a quarter of the partner's width in the small profile and half in the standard
        // one. Both place the shoulder 1.7 upper-arm widths below the torso top, so a half torso
        // height of 0.75 and an upper-arm width of 0.16 give 0.75 − 0.272 = 0.478.
        if(animationName.equals("0_cAn")) {
            armRight = createBox(range * 0.05f, range * 0.15f);
            armLeft = createBox(range * 0.05f, range * 0.15f);
            clavicleRightR2 = new n(0.0f, armRight.bodyHeight / 2.0f - armsNear2.bodyWidth / 4.0f);
            armRight1L = new n(0.0f, armsNear2.bodyHeight / 2.0f - armRight.bodyWidth / 4.0f);
            shoulderAnchor = new n(0.0f, mainBodyYOffset - armsNear2.bodyWidth * 1.7f);
        }else {
            armRight = createBox(range * 0.05f, range * 0.3f);
            armLeft = createBox(range * 0.05f, range * 0.3f);
            clavicleRightR2 = new n(0.0f, armRight.bodyHeight / 2.0f - armsNear2.bodyWidth / 2.0f);
            armRight1L = new n(0.0f, armsNear2.bodyHeight / 2.0f - armRight.bodyWidth / 2.0f);
            final n armLeft1R = new n(0.0f, mainBodyYOffset - armsNear2.bodyWidth * 1.7f);shoulderAnchor = armLeft1R;
        }
        Body armRightBody = armRight.body;
        Body armLeftBody = armLeft.body;
        // rArmR1 is the shoulder end of each upper arm, half its height in negative y, and both
        // shoulder hinges use it.
        n rArmR1 = new n(0.0f, -armsNear2.bodyHeight / 2.0f);
        Box2DActor handLeft = null;
        Box2DActor handRight = null;
        // In the small profile each hand is 0.05 by 0.05 regardless of scale, and in the standard
        // profile it is 0.04 and 0.17 of the scale. handLeft ends up joined to the right forearm
        // and handRight to the left one.
        if(animationName.equals("0_cAn")) {
            handLeft = createBox(animationName.equals("0_cAn") ? 0.05f : (range * 0.04f), animationName.equals("0_cAn") ? 0.05f : (range * 0.17f));
        } else{
            handLeft = createBox(animationName.equals("0_cAn") ? 0.05f : (range * 0.04f), range * 0.17f);
        }
        if(animationName.equals("0_cAn")) {
            handRight = createBox(animationName.equals("0_cAn") ? 0.05f : (range * 0.04f), animationName.equals("0_cAn") ? 0.05f : (range * 0.17f));
        } else{
            handRight = createBox(animationName.equals("0_cAn") ? 0.05f : (range * 0.04f), range * 0.17f);
        }
        Body handLeftBody = handLeft.body;
        Body handRightBody = handRight.body;
        n handR1L = new n(0.0f, -handLeft.bodyHeight / 2.0f);
        // wristAnchor sits half a hand width in from the lower end of the forearm, and both wrists
        // reuse it because the two forearms have the same size.
        final n wristAnchor = new n(0.0f, -(armRight.bodyHeight / 2.0f - handLeft.bodyWidth / 2.0f));
        Box2DActor hipLeft = null;
        Box2DActor hipRight = null;
        n hip1 = null;
        n hipR1L = null;
        // hipLeft and hipRight are the thighs. hip1 puts both on the torso's lower end, inset by
        // half a thigh width in the small profile and by 1.3 widths in the standard one. hipR1L is
        // the knee end of the thigh, shortened to height/2.2 in the small profile.
        if(animationName.equals("0_cAn")) {
            hipLeft = createBox(range * 0.1f, range * 0.18f);
            hipRight = createBox(range * 0.1f, range * 0.18f);
            hip1 = new n(0.0f, -(body.bodyHeight / 2.0f - hipLeft.bodyWidth / 2.0f));
            hipR1L = new n(0.0f, hipLeft.bodyHeight / 2.2f);
        }else {
            hipLeft = createBox(range * 0.1f, range * 0.5f);
            hipRight = createBox(range * 0.1f, range * 0.5f);
            hip1 = new n(0.0f, -(body.bodyHeight / 2.0f - hipLeft.bodyWidth * 1.3f));
            hipR1L = new n(0.0f, hipLeft.bodyHeight / 2.0f);
        }
        Body hipLeftBody = hipLeft.body;
        Body hipRightBody = hipRight.body;
        n hipR1R = new n(0.0f, -hipLeft.bodyHeight / 2.0f);
        Box2DActor legRight = null;
        Box2DActor legLeft = null;
        n legR1L = null;
        if(animationName.equals("0_cAn")) {
            legRight = createBox(range * 0.05f, range * 0.13f);
            legLeft = createBox(range * 0.05f, range * 0.13f);
            // The small shin's knee offset is also shifted left by an eighth of the shin's width.
            legR1L = new n(-legRight.bodyWidth / 8.0f, legRight.bodyHeight / 2.0f - legRight.bodyWidth / 4.0f);
        }else{
            legRight = createBox(range * 0.1f, range * 0.45f);
            legLeft = createBox(range * 0.1f, range * 0.45f);
            legR1L = new n(0.0f, legRight.bodyHeight / 2.0f);
        }
        Box2DActor footRight = null;
        Box2DActor footLeft = null;
        if(animationName.equals("0_cAn")) {
            footRight = createBox(range * 0.03f, range * 0.08f);
            footLeft = createBox(range * 0.03f, range * 0.08f);
        }else {
            footRight = createBox(range * 0.08f, range * 0.17f);
            footLeft = createBox(range * 0.08f, range * 0.17f);
        }
        Body footRightBody = footRight.body;
        Body footLeftBody = footLeft.body;
        // footAnchor lies one foot width up from the foot's lower end, and shinFootAnchor lies
        // half a foot width past the shin's lower end.
        final n footAnchor = new n(0.0f, -footRight.bodyHeight / 2.0f + footRight.bodyWidth);
        final n shinFootAnchor = new n(0.0f, -legRight.bodyHeight / 2.0f - footRight.bodyWidth / 2.0f);
        // The first fixture of each foot gets a friction of 10 through the native setter, and this
        // is the only friction change in the build.
        final Fixture jointsRight = footRightBody.d_5.get(0);
        jointsRight.jniSetFriction(jointsRight.b, 10.0f);
        final Fixture jointsLeft = footLeftBody.d_5.get(0);
        jointsLeft.jniSetFriction(jointsLeft.b, 10.0f);
        // The head hinge is the only hinge whose seventh and eighth arguments go negative: -40 and
        // -45 in the small profile, against 5 and 6 in the standard one.
        if(animationName.equals("0_cAn")) {
            headJoint = world.bodyFactory.createHinge(headBody, mainBody, headR1, mainBodyR1, false, 0.0f, -40.0f, -45.0f, 0.007f, 0.0f);
        } else {
            headJoint = world.bodyFactory.createHinge(headBody, mainBody, headR1, mainBodyR1, false, 0.0f, 5.0f, 6.0f, 0.007f, 0.0f);
        }
        headJoint.jointName = "heBoJo";
        // Standard shoulders pass 10 and 350 and then switch the revolute joint limit off through
        // the native call, so they turn without a limit. Small-profile shoulders pass 180 and 350
        // and keep the hinge as createHinge made it.
        if(animationName.equals("0_cAn")) {
            shoulderRightJoint = world.bodyFactory.createHinge(mainBody, rightArmBody, shoulderAnchor, rArmR1, false, 0.0f, 180.0f, 350.0f, 0.014f, 0.0f);
            shoulderLeftJoint = world.bodyFactory.createHinge(mainBody, leftArmBody, shoulderAnchor, rArmR1, false, 0.0f, 180.0f, 350.0f, 0.014f, 0.0f);
        } else {
            final RevoluteJoint jointArmRight = (shoulderRightJoint = world.bodyFactory.createHinge(mainBody, rightArmBody, shoulderAnchor, rArmR1, false, 0.0f, 10.0f, 350.0f, 0.014f, 0.0f)).hinge;
            jointArmRight.jniEnableLimit(jointArmRight.a, false);
            final RevoluteJoint jointArmLeft = (shoulderLeftJoint = world.bodyFactory.createHinge(mainBody, leftArmBody, shoulderAnchor, rArmR1, false, 0.0f, 10.0f, 350.0f, 0.014f, 0.0f)).hinge;
            jointArmLeft.jniEnableLimit(jointArmLeft.a, false);
        }
        shoulderRightJoint.jointName = "maShoJoR";
        shoulderLeftJoint.jointName = "maShoJoL";
        // The upper-arm-to-forearm hinges and the wrist hinges take the same arguments in both
        // profiles, and right and left differ only in the bodies they join.
        rightShoulderFootJoint = world.bodyFactory.createHinge(rightArmBody, armRightBody, armRight1L, clavicleRightR2, false, 0.0f, 180.0f, 345.0f, 0.1f, 0.0f);
        rightShoulderFootJoint.jointName = "shoFoJoR";
        leftShoulderFootJoint = world.bodyFactory.createHinge(leftArmBody, armLeftBody, armRight1L, clavicleRightR2, false, 0.0f, 180.0f, 345.0f, 0.1f, 0.0f);
        leftShoulderFootJoint.jointName = "shoFoJoL";
        // Wrist naming crosses sides: rightFootWristJoint joins the right forearm to handLeft, and
        // leftFootWristJoint joins the left forearm to handRight.
        rightFootWristJoint = world.bodyFactory.createHinge(armRightBody, handLeftBody, wristAnchor, handR1L, false, 0.0f, 150.0f, 200.0f, 0.014f, 0.0f);
        rightFootWristJoint.jointName = "foWrJoR";
        leftFootWristJoint = world.bodyFactory.createHinge(armLeftBody, handRightBody, wristAnchor, handR1L, false, 0.0f, 150.0f, 200.0f, 0.014f, 0.0f);
        leftFootWristJoint.jointName = "foWrJoL";
        if(animationName.equals("0_cAn")) {
            // Despite their names, these hinges join the torso to the thighs, both at hip1. The
            // standard profile passes 135 and 0.3 where the small profile passes 180 and 0.007.
            elbowRightJoint = world.bodyFactory.createHinge(mainBody, hipLeftBody, hip1, hipR1R, false, 0.0f, 180.0f, 300.0f, 0.007f, 0.0f);
            elbowLeftJoint = world.bodyFactory.createHinge(mainBody, hipRightBody, hip1, hipR1R, false, 0.0f, 180.0f, 300.0f, 0.007f, 0.0f);
        }else {
            elbowRightJoint = world.bodyFactory.createHinge(mainBody, hipLeftBody, hip1, hipR1R, false, 0.0f, 135.0f, 300.0f, 0.3f, 0.0f);
            elbowLeftJoint = world.bodyFactory.createHinge(mainBody, hipRightBody, hip1, hipR1R, false, 0.0f, 135.0f, 300.0f, 0.3f, 0.0f);
        }
        elbowLeftJoint.jointName = "maHiJoL";
        elbowRightJoint.jointName = "maHiJoR";
        // The thigh-to-shin and shin-to-foot hinges take the same arguments in both profiles, and
        // only their offsets differ.
        rightHipShinJoint = world.bodyFactory.createHinge(hipLeftBody, legRight.body, hipR1L, legR1L, false, 0.0f, 50.0f, 190.0f, 0.05f, 0.0f);
        rightHipShinJoint.jointName = "hiShiJoR";
        leftHipShinJoint = world.bodyFactory.createHinge(hipRightBody, legLeft.body, hipR1L, legR1L, false, 0.0f, 50.0f, 190.0f, 0.05f, 0.0f);
        leftHipShinJoint.jointName = "hiShiJoL";
        rightShinFootJoint = world.bodyFactory.createHinge(legRight.body, footRightBody, shinFootAnchor, footAnchor, false, 0.0f, 250.0f, 290.0f, 0.007f, 0.0f);
        rightShinFootJoint.jointName = "shiFoJoR";
        leftShinFootJoint = world.bodyFactory.createHinge(legLeft.body, footLeftBody, shinFootAnchor, footAnchor, false, 0.0f, 250.0f, 290.0f, 0.007f, 0.0f);
        leftShinFootJoint.jointName = "shiFoJoL";
        // Both branches make the same call, with half the scale and the spawn point stored in
        // BodyFactory above.
        if(animationName.equals("0_cAn")) {
            skeleton = world2.gameContext.buildBodyParts(range * 0.5f, animationName, BodyFactory.width, BodyFactory.height);
        }else {
            skeleton = world2.gameContext.buildBodyParts(range * 0.5f, animationName, BodyFactory.width, BodyFactory.height);
        }
        // Every skeleton entry is copied into parts under its own key before any body is attached.
        for (ObjectMap.b_2<String, PhysicsActor> part : skeleton) {
            parts.put(part.a, part.b);
        }
        // The head break reads the head from the creature's parts, so it comes after the copy.
        if (!animationName.equals("0_cAn")) {
            world2.gameContext.textureSource.applyHeadBreak(this);
        }

        ((PhysicsActor) skeleton.e("sof")).attachBody(armsFar2);
        ((PhysicsActor) skeleton.e("sof")).material = shoulderLeftJoint;
        // Each part in this run gets its physics body through attachBody, stores its joint in
        // material (except the torso and the feet), and is passed to stage.e.k0. The far keys take
        // the bodies joined by the left-named hinges, and the near keys take those joined by the
        // right-named ones.
        stage.e.k0(skeleton.e("sof"));
        ((PhysicsActor) skeleton.e("fof")).attachBody(armLeft);
        ((PhysicsActor) skeleton.e("fof")).material = leftShoulderFootJoint;
        stage.e.k0(skeleton.e("fof"));
        ((PhysicsActor) skeleton.e("wristFar")).attachBody(handRight);
        ((PhysicsActor) skeleton.e("wristFar")).material = leftFootWristJoint;
        stage.e.k0(skeleton.e("wristFar"));
        ((PhysicsActor) skeleton.e("hif")).attachBody(hipRight);
        ((PhysicsActor) skeleton.e("hif")).material = elbowLeftJoint;
        stage.e.k0(skeleton.e("hif"));
        ((PhysicsActor) skeleton.e("shf")).attachBody(legLeft);
        ((PhysicsActor) skeleton.e("shf")).material = leftHipShinJoint;
        stage.e.k0(skeleton.e("shf"));
        // footFar is passed to stage.e.k0 before its body is attached, while every other part is
        // attached first.
        stage.e.k0(skeleton.e("footFar"));
        ((PhysicsActor) skeleton.e("footFar")).attachBody(footLeft);
        ((PhysicsActor) skeleton.e("main")).attachBody(body);
        stage.e.k0(skeleton.e("main"));
        ((PhysicsActor) skeleton.e("head")).attachBody(head);
        ((PhysicsActor) skeleton.e("head")).material = headJoint;
        stage.e.k0(skeleton.e("head"));
        // Right
        ((PhysicsActor) skeleton.e("hin")).attachBody(hipLeft);
        ((PhysicsActor) skeleton.e("hin")).material = elbowRightJoint;
        stage.e.k0(skeleton.e("hin"));
        ((PhysicsActor) skeleton.e("shn")).attachBody(legRight);
        ((PhysicsActor) skeleton.e("shn")).material = rightHipShinJoint;
        stage.e.k0(skeleton.e("shn"));
        ((PhysicsActor) skeleton.e("footNear")).attachBody(footRight);
        stage.e.k0(skeleton.e("footNear"));
        ((PhysicsActor) skeleton.e("son")).attachBody(armsNear2);
        ((PhysicsActor) skeleton.e("son")).material = shoulderRightJoint;
        stage.e.k0(skeleton.e("son"));
        ((PhysicsActor) skeleton.e("fon")).attachBody(armRight);
        ((PhysicsActor) skeleton.e("fon")).material = rightShoulderFootJoint;
        stage.e.k0(skeleton.e("fon"));
        ((PhysicsActor) skeleton.e("wristNear")).attachBody(handLeft);
        ((PhysicsActor) skeleton.e("wristNear")).material = rightFootWristJoint;
        stage.e.k0(skeleton.e("wristNear"));
        // applySkinScale runs only after every part has its body.
        applySkinScale(animationName);
        // Each skeleton value gets fixture data of "plFixData" plus its defaultName and is passed
        // to actorGroup.c, which is the looseParts list. It is also marked active, owned by this
        // creature, and adds its body's d() to totalLength.
        final v.a_2 iterator = skeleton.d();
        Objects.requireNonNull(iterator);
        while (iterator.hasNext()) {
            final v.b_2 valuesNext = (v.b_2) iterator.next();
            ((PhysicsActor) valuesNext.b).fixture.c = "plFixData" + ((PhysicsActor) valuesNext.b).defaultName();
            ((d.b.a.y.a_2) actorGroup).c(valuesNext.b);
            PhysicsActor physicsActor = ((PhysicsActor) valuesNext.b);
            physicsActor.active = true;
            physicsActor.owner = this;
            totalLength += ((PhysicsActor) valuesNext.b).getBody().d();
        }
        // Both fall directions are (0, 0) and the roll direction is (totalLength/2, totalLength),
        // so a totalLength of 4 gives (2, 4).
        minOffset = new n(0, 0);
        maxOffset = new n(0, 0);
        centerOffset = new n(totalLength / 2f, totalLength);
        fallBackDir = minOffset;
        fallForwardDir = maxOffset;
        rollDir = centerOffset;
        // The torso's physics body becomes the creature's body and the head part is kept in pose.
        // updateBounds reads both of them together with torso.
        this.body = ((PhysicsActor) skeleton.e("main")).body;
        pose = skeleton.e("head");
        this.torso = (BasicActor) skeleton.e("main");
        shinFar = skeleton.e("shf");
        shinNear = skeleton.e("shn");
        armPart = skeleton.e("wristNear");
        wristFar = skeleton.e("wristFar");
        footNear = skeleton.e("footNear");
        footFar = skeleton.e("footFar");
        // All thirteen hinges go to allJoints.c. Only the eight shoulder, upper-arm-to-forearm,
        // torso-to-thigh and thigh-to-shin hinges go to limitJoints.c below, which leaves out the
        // head, wrists and feet.
        allJoints.c(headJoint);
        allJoints.c(shoulderRightJoint);
        allJoints.c(shoulderLeftJoint);
        allJoints.c(rightShoulderFootJoint);
        allJoints.c(leftShoulderFootJoint);
        allJoints.c(rightFootWristJoint);
        allJoints.c(leftFootWristJoint);
        allJoints.c(elbowRightJoint);
        allJoints.c(elbowLeftJoint);
        allJoints.c(rightHipShinJoint);
        allJoints.c(leftHipShinJoint);
        allJoints.c(rightShinFootJoint);
        allJoints.c(leftShinFootJoint);

        limitJoints.c(shoulderRightJoint);
        limitJoints.c(shoulderLeftJoint);
        limitJoints.c(rightShoulderFootJoint);
        limitJoints.c(leftShoulderFootJoint);
        limitJoints.c(elbowRightJoint);
        limitJoints.c(elbowLeftJoint);
        limitJoints.c(rightHipShinJoint);
        limitJoints.c(leftHipShinJoint);
        Objects.requireNonNull(shoulderRightJoint);
        Objects.requireNonNull(shoulderLeftJoint);
        Objects.requireNonNull(elbowRightJoint);
        Objects.requireNonNull(elbowLeftJoint);
        // Creature names the joints by its own scheme: its arm hinges are the main-to-thigh joints,
        // elbows thigh-to-shin, hips main-to-upper-arm, knees upper-arm-to-forearm, feet
        // shin-to-foot, and spine and tail the two wrists.
        headHinge = headJoint;
        leftArmHinge = elbowRightJoint;
        rightArmHinge = elbowLeftJoint;
        leftElbowHinge = rightHipShinJoint;
        rightElbowHinge = leftHipShinJoint;
        leftHipHinge = shoulderRightJoint;
        rightHipHinge = shoulderLeftJoint;
        leftKneeHinge = rightShoulderFootJoint;
        rightKneeHinge = leftShoulderFootJoint;
        leftFootHinge = rightShinFootJoint;
        rightFootHinge = leftShinFootJoint;
        spineHinge = rightFootWristJoint;
        tailHinge = leftFootWristJoint;
        // fallSpeed is totalLength times 9.8 divided by 0.2, which is 49 per unit, so a
        // totalLength of 2 gives 98.
        fallSpeed = totalLength * 9.8f / 0.2f;

        BasicActor mainActor;
        // Only standard-profile ragdolls get a Quad skin owned by the torso, and the small profile
        // leaves the torso's skin as it is.
        if(!tag.equals("0_cAn")){
            // give the main body a quad skin sized from its width and height
            mainActor = this.torso;
            Quad quad = new Quad();
            mainActor.skin = quad;
            float width = mainActor.n;
            float height = mainActor.o;
            float fifthWidth = width / 5.0f;
            float lowerY = height / 1.32f;
            // With mainActor.n = 10 and o = 13.2, the eight arguments come out as 2, 2.95, 2,
            // 12.34, 10, 10, 0, 10. They use a fifth of n or its ends, and o divided by 4.47, 1.07
            // and 1.32.
            quad.setCorners(fifthWidth, height / 4.47f, fifthWidth, height / 1.07f, width, lowerY, 0.0f, lowerY);
            (quad).owner = mainActor;
        }
    }

    public final void updateBounds() {
        // The side is twice the summed torso and head heights, so (1.5 + 0.9) × 2 = 4.8.
        // body.e()'s c and d_5 are each shifted by half of it, 2.4, and the side is passed twice
        // to m.
        float boundsSide = (torso.level.bodyHeight + pose.level.bodyHeight)*2;
        bodyPosition = new m(body.e().c + boundsSide / 2f, body.e().d_5 + boundsSide / 2f, boundsSide, boundsSide);
    }

    @Override
    public float getSpeed() {
        // The reported speed is the scale itself, so a ragdoll built with scale 1.5 reports 1.5.
        return range;
    }
    public Ragdoll(String name, float positionX, float positionY, LevelScreen screen, float scale, String setup){
        // This constructor takes the scale directly and, unlike the ActorParams constructor, does
        // not set rangeScaled.
        super(name,screen.gameController);
        this.world2 = screen;
        this.range = scale;
        tag = setup;
        this.buildBody(positionX, positionY, setup);
        updateBounds();
    }

}
