/*
 * Binds a five-step Bluetooth start screen to its fragment. The fragment's step LiveData decides
 * which step layout each visibility call is told to keep, the step label text and the title, and
 * the icon and every option view report clicks back. Changes arrive through onFieldChange, which
 * sets a dirty bit while holding the lock on this. The framework then runs executeBindings, which
 * snapshots and clears the bits, recomputes values only for the dirty groups and writes them to
 * the views. The title is chosen by a chain of extra dirty bits that record, test by test, whether
 * the step is 1, 2, 3 or 5. Click listeners are attached once, on the first pass, and all of them
 * end up in onClick, keyed by id.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapter.BindingAdapters;
import base.BaseFragment;
import callback.ClickHandler;
import callback.ClickListener;
import util.ViewUtils;

import com.braremex.finder.fragment.BluetoothStartFragment;
import com.braremex.finder.R;

/**
 * Uses the fragment and rootLayout fields inherited from StartFragmentBindingBase. Implements
 * ClickHandler so the listeners built in the constructor can call back into onClick.
 */
public final class BluetoothStartFragmentBinding extends StartFragmentBindingBase implements ClickHandler {
    // Views that carry an id but no binding expression, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 is set when the step LiveData changes and bit 2 by the constructor for the first pass;
     * mask 7 over bits 0 to 2 triggers recomputing the step values. The field starts with every
     * bit set until the constructor narrows it to 4.
     */
    public long dirtyFlags = -1L;
    /**
     * Views are cast from binding slots: icon 1, label 2, title 3, step one layout 4 with options
     * 5 to 9, step two 10 with 11 to 16, step three 17 with 18 to 20, step four 21 with 22 to 24,
     * and step five 25 with 26 to 29.
     */
    public final ImageView bluetoothIcon;
    public final LinearLayout stepTwoLayout;
    public final TextView stepTwoOptionOne;
    public final TextView stepTwoOptionTwo;
    public final TextView stepTwoOptionThree;
    public final TextView stepTwoOptionFour;
    public final TextView stepTwoOptionFive;
    public final TextView stepTwoOptionSix;
    public final LinearLayout stepThreeLayout;
    public final TextView stepThreeOptionOne;
    public final TextView stepThreeOptionTwo;
    public final TextView stepLabel;
    public final TextView stepThreeOptionThree;
    public final LinearLayout stepFourLayout;
    public final TextView stepFourOptionOne;
    public final TextView stepFourOptionTwo;
    public final TextView stepFourOptionThree;
    public final LinearLayout stepFiveLayout;
    public final TextView stepFiveOptionOne;
    public final TextView stepFiveOptionTwo;
    public final TextView stepFiveOptionThree;
    public final TextView stepFiveOptionFour;
    public final TextView stepTitle;
    public final LinearLayout stepOneLayout;
    public final TextView stepOneOptionOne;
    public final TextView stepOneOptionTwo;
    public final TextView stepOneOptionThree;
    public final TextView stepOneOptionFour;
    public final TextView stepOneOptionFive;
    /**
     * Listener ids match the onClick cases: 1 is bluetoothIcon, 2 to 6 are the step one options, 7
     * to 12 step two, 13 to 15 step three, 16 to 18 step four and 19 to 22 step five.
     */
    public final ClickListener mCallback9;
    public final ClickListener mCallback17;
    public final ClickListener mCallback5;
    public final ClickListener mCallback13;
    public final ClickListener mCallback12;
    public final ClickListener mCallback20;
    public final ClickListener mCallback6;
    public final ClickListener mCallback18;
    public final ClickListener mCallback2;
    public final ClickListener mCallback14;
    public final ClickListener mCallback1;
    public final ClickListener mCallback21;
    public final ClickListener mCallback19;
    public final ClickListener mCallback7;
    public final ClickListener mCallback15;
    public final ClickListener mCallback3;
    public final ClickListener mCallback22;
    public final ClickListener mCallback10;
    public final ClickListener mCallback8;
    public final ClickListener mCallback4;
    public final ClickListener mCallback16;
    public final ClickListener mCallback11;

    static {
        // Slots 30 and 31 are the last two of the 32 passed to mapBindings; slots 0 to 29 hold the
        // tagged views that the constructor casts.
        sViewsWithIds.put(R.id.top_view, 30);
        sViewsWithIds.put(R.id.anim_view, 31);
    }

    public BluetoothStartFragmentBinding(View view) {
        // mapBindings walks the view tree once and returns an array indexed by binding slot, which
        // the private constructor unpacks.
        this(view, ViewDataBinding.mapBindings(view, 32, sViewsWithIds));
    }

    private BluetoothStartFragmentBinding(View view, Object[] bindings) {
        // Slot 0 is the root FrameLayout handed to the base class, which exposes it as rootLayout.
        super(view, (FrameLayout) bindings[0]);
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        rootLayout.setTag(null);
        bluetoothIcon = (ImageView) bindings[1];
        bluetoothIcon.setTag(null);
        stepTwoLayout = (LinearLayout) bindings[10];
        stepTwoLayout.setTag(null);
        stepTwoOptionOne = (TextView) bindings[11];
        stepTwoOptionOne.setTag(null);
        stepTwoOptionTwo = (TextView) bindings[12];
        stepTwoOptionTwo.setTag(null);
        stepTwoOptionThree = (TextView) bindings[13];
        stepTwoOptionThree.setTag(null);
        stepTwoOptionFour = (TextView) bindings[14];
        stepTwoOptionFour.setTag(null);
        stepTwoOptionFive = (TextView) bindings[15];
        stepTwoOptionFive.setTag(null);
        stepTwoOptionSix = (TextView) bindings[16];
        stepTwoOptionSix.setTag(null);
        stepThreeLayout = (LinearLayout) bindings[17];
        stepThreeLayout.setTag(null);
        stepThreeOptionOne = (TextView) bindings[18];
        stepThreeOptionOne.setTag(null);
        stepThreeOptionTwo = (TextView) bindings[19];
        stepThreeOptionTwo.setTag(null);
        stepLabel = (TextView) bindings[2];
        stepLabel.setTag(null);
        stepThreeOptionThree = (TextView) bindings[20];
        stepThreeOptionThree.setTag(null);
        stepFourLayout = (LinearLayout) bindings[21];
        stepFourLayout.setTag(null);
        stepFourOptionOne = (TextView) bindings[22];
        stepFourOptionOne.setTag(null);
        stepFourOptionTwo = (TextView) bindings[23];
        stepFourOptionTwo.setTag(null);
        stepFourOptionThree = (TextView) bindings[24];
        stepFourOptionThree.setTag(null);
        stepFiveLayout = (LinearLayout) bindings[25];
        stepFiveLayout.setTag(null);
        stepFiveOptionOne = (TextView) bindings[26];
        stepFiveOptionOne.setTag(null);
        stepFiveOptionTwo = (TextView) bindings[27];
        stepFiveOptionTwo.setTag(null);
        stepFiveOptionThree = (TextView) bindings[28];
        stepFiveOptionThree.setTag(null);
        stepFiveOptionFour = (TextView) bindings[29];
        stepFiveOptionFour.setTag(null);
        stepTitle = (TextView) bindings[3];
        stepTitle.setTag(null);
        stepOneLayout = (LinearLayout) bindings[4];
        stepOneLayout.setTag(null);
        stepOneOptionOne = (TextView) bindings[5];
        stepOneOptionOne.setTag(null);
        stepOneOptionTwo = (TextView) bindings[6];
        stepOneOptionTwo.setTag(null);
        stepOneOptionThree = (TextView) bindings[7];
        stepOneOptionThree.setTag(null);
        stepOneOptionFour = (TextView) bindings[8];
        stepOneOptionFour.setTag(null);
        stepOneOptionFive = (TextView) bindings[9];
        stepOneOptionFive.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(view);
        // Each listener is built with this binding and the id that onClick switches on.
        mCallback9 = new ClickListener(this, 9);
        mCallback17 = new ClickListener(this, 17);
        mCallback5 = new ClickListener(this, 5);
        mCallback13 = new ClickListener(this, 13);
        mCallback12 = new ClickListener(this, 12);
        mCallback20 = new ClickListener(this, 20);
        mCallback6 = new ClickListener(this, 6);
        mCallback18 = new ClickListener(this, 18);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback1 = new ClickListener(this, 1);
        mCallback21 = new ClickListener(this, 21);
        mCallback19 = new ClickListener(this, 19);
        mCallback7 = new ClickListener(this, 7);
        mCallback15 = new ClickListener(this, 15);
        mCallback3 = new ClickListener(this, 3);
        mCallback22 = new ClickListener(this, 22);
        mCallback10 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback16 = new ClickListener(this, 16);
        mCallback11 = new ClickListener(this, 11);
        // Only bit 4 is set before the first rebind. Since 4 falls inside both mask 7 and mask 4,
        // the first pass computes the step values and also attaches the listeners.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock. A change reported while this pass runs sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BluetoothStartFragment fragment = this.fragment;
        // Mask 7 covers bit 0 (step changed), bit 1 and bit 2 (first pass); any of them makes
        // every step-derived value recompute.
        long stepDirty = dirty & 7L;
        String stepText;
        boolean notStepThree;
        boolean isStepOne;
        boolean notStepFour;
        boolean notStepTwo;
        boolean notStepOne;
        boolean notStepFive;
        int stepIndex;
        Integer stepValue;
        LiveData step;
        if (stepDirty != 0L) {
            // With no fragment the step is null. It unboxes to 0 below, which makes every notStepN
            // flag true and gives the other-steps title.
            if (fragment != null) {
                step = fragment.step;
            } else {
                step = null;
            }
            // Observer slot 0 tracks the step LiveData. Registering null drops any earlier
            // observer, and changes come back as onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, step);
            if (step != null) {
                stepValue = (Integer) step.getValue();
            } else {
                stepValue = null;
            }
            // The label is the prefix resource with the number appended; for step 3 it is the
            // prefix followed by 3. A null step is appended as the text null.
            stepText = stepLabel.getResources().getString(R.string.start_step_prefix) + stepValue;
            // safeUnbox turns null into 0, so with no step set isStepOne is false and every
            // notStepN flag is true.
            stepIndex = ViewDataBinding.safeUnbox(stepValue);
            notStepThree = stepIndex != 3;
            notStepTwo = stepIndex != 2;
            isStepOne = stepIndex == 1;
            notStepFour = stepIndex != 4;
            notStepOne = stepIndex != 1;
            notStepFive = stepIndex != 5;
            // Bits 0x100 and 0x80 record whether the step is 1. Bit 0x80 opens the next test, so
            // the title chain goes past the step 1 test only for other steps.
            if (stepDirty != 0L) {
                if (isStepOne) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
        } else {
            // No step bit is dirty. These defaults are never written, because the view updates
            // below also require mask 7.
            stepText = null;
            stepIndex = 0;
            notStepThree = false;
            notStepTwo = false;
            step = null;
            stepValue = null;
            notStepFour = false;
            notStepOne = false;
            isStepOne = false;
            notStepFive = false;
        }
        // 0x80: step is not 1, check for step 2
        long notStepOneDirty = dirty & 0x80L;
        boolean isStepTwo;
        // Re-reads the step so this test sees the same value. Step 2 sets 0x10; any other value
        // sets 8, which opens the step 3 test.
        if (notStepOneDirty != 0L) {
            if (fragment != null) {
                step = fragment.step;
            }
            updateLiveDataRegistration(0, step);
            if (step != null) {
                stepValue = (Integer) step.getValue();
            }
            // stepValue keeps the value read in the first block when step is null, so the index
            // matches it.
            stepIndex = ViewDataBinding.safeUnbox(stepValue);
            isStepTwo = stepIndex == 2;
            if (notStepOneDirty != 0L) {
                if (isStepTwo) {
                    dirty |= 0x10L;
                } else {
                    dirty |= 8L;
                }
            }
        } else {
            isStepTwo = false;
        }
        // 0x8: step is not 2, check for step 3
        long notStepTwoDirty = dirty & 8L;
        boolean isStepFive;
        boolean isStepThree;
        if (notStepTwoDirty != 0L) {
            if (fragment != null) {
                step = fragment.step;
            }
            isStepFive = false;
            updateLiveDataRegistration(0, step);
            // Falls back to stepValue when step is null. For step 4 this gives 4, isStepThree is
            // false and bit 0x20 is set, which moves on to the step 5 test.
            stepIndex = ViewDataBinding.safeUnbox(step != null ? (Integer) step.getValue() : stepValue);
            isStepThree = stepIndex == 3;
            if (notStepTwoDirty != 0L) {
                if (isStepThree) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
        } else {
            isStepFive = false;
            isStepThree = false;
        }
        // 0x20: step is not 3, choose between the step 5 title and the default one
        long notStepThreeDirty = dirty & 0x20L;
        String title;
        // Step 4 trace: 0x80, 8 and 0x20 are set and stepIndex is 4. isStepFive stays false, bit
        // 512 is added and title becomes start_title_other.
        if (notStepThreeDirty != 0L) {
            // stepIndex still holds the value from the step 3 test, so only 5 picks the step 5
            // title; 4 or 0 fall to start_title_other.
            if (stepIndex == 5) {
                isStepFive = true;
            }
            if (notStepThreeDirty != 0L) {
                dirty |= isStepFive ? 1024L : 512L;
            }
            Resources resources;
            int titleRes;
            if (isStepFive) {
                resources = stepTitle.getResources();
                titleRes = R.string.start_title_5;
            } else {
                resources = stepTitle.getResources();
                titleRes = R.string.start_title_other;
            }
            title = resources.getString(titleRes);
        } else {
            title = null;
        }
        // The later blocks overwrite title in order, so the deepest test that matched wins: step 3
        // here, step 2 next, step 1 last. When a test was not reached, title is reset to null and
        // a later block up the chain supplies it.
        if ((dirty & 8L) != 0L) {
            if (isStepThree) {
                title = stepTitle.getResources().getString(R.string.start_title_3);
            }
        } else {
            title = null;
        }
        // Step 2 trace: 0x80 and 0x10 are set but 8 is not, so the step 3 block has reset title to
        // null. This block sets start_title_2, and the step 1 block leaves it alone because
        // isStepOne is false.
        if ((dirty & 0x80L) != 0L) {
            if (isStepTwo) {
                title = stepTitle.getResources().getString(R.string.start_title_2);
            }
        } else {
            title = null;
        }
        // bindDirty is mask 7 again, the same test that guards the view updates, so title is null
        // only when nothing is written.
        long bindDirty = 7L & dirty;
        if (bindDirty != 0L) {
            if (isStepOne) {
                title = stepTitle.getResources().getString(R.string.start_title_1);
            }
        } else {
            title = null;
        }
        // Among the methods of this class, only the constructor sets bit 4, so the listeners are
        // attached once, on the first pass.
        if ((dirty & 4L) != 0L) {
            bluetoothIcon.setOnClickListener(mCallback1);
            stepTwoOptionOne.setOnClickListener(mCallback7);
            stepTwoOptionTwo.setOnClickListener(mCallback8);
            stepTwoOptionThree.setOnClickListener(mCallback9);
            stepTwoOptionFour.setOnClickListener(mCallback10);
            stepTwoOptionFive.setOnClickListener(mCallback11);
            stepTwoOptionSix.setOnClickListener(mCallback12);
            stepThreeOptionOne.setOnClickListener(mCallback13);
            stepThreeOptionTwo.setOnClickListener(mCallback14);
            stepThreeOptionThree.setOnClickListener(mCallback15);
            stepFourOptionOne.setOnClickListener(mCallback16);
            stepFourOptionTwo.setOnClickListener(mCallback17);
            stepFourOptionThree.setOnClickListener(mCallback18);
            stepFiveOptionOne.setOnClickListener(mCallback19);
            stepFiveOptionTwo.setOnClickListener(mCallback20);
            stepFiveOptionThree.setOnClickListener(mCallback21);
            stepFiveOptionFour.setOnClickListener(mCallback22);
            stepOneOptionOne.setOnClickListener(mCallback2);
            stepOneOptionTwo.setOnClickListener(mCallback3);
            stepOneOptionThree.setOnClickListener(mCallback4);
            stepOneOptionFour.setOnClickListener(mCallback5);
            stepOneOptionFive.setOnClickListener(mCallback6);
        }
        if (bindDirty != 0L) {
            // Each layout gets the flag that is false only for its own step. For steps 1 to 5
            // exactly one layout gets false; for any other value, including a null step, all five
            // get true.
            ViewUtils.setGone(stepTwoLayout, notStepTwo);
            ViewUtils.setGone(stepThreeLayout, notStepThree);
            BindingAdapters.setText(stepLabel, stepText);
            ViewUtils.setGone(stepFourLayout, notStepFour);
            ViewUtils.setGone(stepFiveLayout, notStepFive);
            BindingAdapters.setText(stepTitle, title);
            ViewUtils.setGone(stepOneLayout, notStepOne);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock as executeBindings; any set bit means a pass is
        // still due.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 comes from bluetoothIcon and calls onBackClick. Ids 2 to 22 come from the option
        // views of all five steps and each calls advanceStep, whichever option was tapped. Every
        // case does nothing when no fragment is set, and unknown ids fall to default.
        switch (sourceId) {
            case 1:
                {
                    BaseFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.onBackClick();
                    }
                    break;
                }
            case 2:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 3:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 4:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 5:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 6:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 7:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 8:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 9:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 10:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 11:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 12:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 13:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 14:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 15:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 16:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 17:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 18:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 19:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 20:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 21:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            case 22:
                {
                    BluetoothStartFragment fragment = this.fragment;
                    if (fragment != null) {
                        fragment.advanceStep();
                    }
                    break;
                }
            default:
                break;
        }
    }
}
