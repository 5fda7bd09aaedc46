/*
 * Holds the flags the gait cycles raise and clear. For each of four limb slots there is a Start
 * flag set when a move begins and a Done flag set when it ends. Pending markers track the
 * two-phase pushes, and reset markers restart a cycle. Instances chain through parentState, which
 * the right-leg updates use in place of the instance itself.
 */
package app.gait;

public class GaitStepState {

    public boolean isLeftHipCycleStart;
    public boolean isLeftHipCycleDone;

    public boolean isLeftShinCycleStart;
    public boolean isLeftShinCycleDone;

    public boolean isLeftLegCycleDone;

    public boolean isRightHipCycleStart;
    public boolean isRightHipCycleDone;

    public boolean isRightShinCycleStart;
    public boolean isRightShinCycleDone;

    public boolean isRightLegCycleDone;

    public boolean isStepFromLeftStart;
    public boolean isStepFromLeftPending;
    public boolean isStepFromLeftDone;
    public boolean isStepFromRightStart;
    public boolean isStepFromRightPending;
    /**
     * Starts true, unlike the other step flags; isReset also starts true, so the first leg update
     * with move set begins a cycle at once.
     */
    public boolean isStepFromRightDone = true;
    public boolean isReset = true;
    /**
     * Null after the no-argument constructor; the right-leg updates dereference it, so the states
     * they use need a parent.
     */
    public GaitStepState parentState;
    /**
     * Creature.update's seeding of the step pair: set once on the first standing frame, with
     * leading telling whether the creature was moving then. frontDown and backDown are what it
     * hands the left and right leg updates each frame.
     */
    public boolean initialized;
    public boolean leading;
    public boolean frontDown;
    public boolean backDown;

    public GaitStepState() {
    }

    public GaitStepState(GaitStepState parent) {
        parentState = parent;
    }

    /**
     * Recomputes both leg summaries as a side effect. The right summary is refreshed only when the
     * left one is true; otherwise it keeps its old value. Example: all left flags finished but
     * isRightShinCycleStart still true gives isLeftLegCycleDone true, isRightLegCycleDone false,
     * and a result of false.
     */
    public boolean isLeftStepReady() {
        isLeftLegCycleDone = !isLeftHipCycleStart && isLeftHipCycleDone
                && !isLeftShinCycleStart && isLeftShinCycleDone;
        if (isLeftLegCycleDone) {
            isRightLegCycleDone = !isRightHipCycleStart && isRightHipCycleDone
                    && !isRightShinCycleStart && isRightShinCycleDone;
            return isRightLegCycleDone;
        }
        return false;
    }

    /**
     * Splits the flags over CRLF lines and leaves out the pending flags, parentState and the
     * seeding fields.
     */
    @Override
    public String toString() {
        return "Step{\r\n" +"isLeftHipCycleStart=" + isLeftHipCycleStart +
                ", isLeftHipCycleDone=" + isLeftHipCycleDone +
                ", isLeftShinCycleStart=" + isLeftShinCycleStart +
                "\r\n, isLeftShinCycleDone=" + isLeftShinCycleDone +
                ", isLeftLegCycleDone=" + isLeftLegCycleDone +
                ", isRightHipCycleStart=" + isRightHipCycleStart +
                "\r\n, isRightHipCycleDone=" + isRightHipCycleDone +
                ", isRightShinCycleStart=" + isRightShinCycleStart +
                ", isRightShinCycleDone=" + isRightShinCycleDone +
                "\r\n, isRightLegCycleDone=" + isRightLegCycleDone +
                ", isStepFromLeftStart=" + isStepFromLeftStart +
                ", isStepFromRightStart=" + isStepFromRightStart +
                "\r\n, isStepFromLeftDone=" + isStepFromLeftDone +
                ", isStepFromRightDone=" + isStepFromRightDone +
                ", isReset=" + isReset +
                '}';
    }
}
