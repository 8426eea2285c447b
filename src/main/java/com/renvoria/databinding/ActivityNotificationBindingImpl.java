/*
 * Concrete binding for the notification screen: it finds the layout's views, keeps the two
 * variables, and sends taps on the eight notification cards to HomeViewModel.onClickedNotify.
 * Construction runs mapBindings over 56 slots, where sViewsWithIds places id-carrying views in
 * slots 9 to 55 and slots 0 to 8 hold the root and the cards. It then builds one click callback
 * per card and calls invalidateAll. Pending work is tracked in mDirtyFlags: invalidateAll sets bit
 * 0x4, setViewModel adds bit 0x2, and executeBindings takes and clears the flags and wires
 * listeners only when 0x4 is present. Each listener reads mViewModel at tap time, so replacing the
 * model takes effect without rewiring.
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

/**
 * Implementing Listener lets each callback object built with this instance hand clicks back to
 * _internalCallbackOnClick along with its own source id.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings fills and the
     * private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 9 because slot 0 is the root and slots 1 to 8 are the cards, which
        // mapBindings finds without an entry here.
        sViewsWithIds.put(R.id.scrollViewNotify, 9);
        sViewsWithIds.put(R.id.llMilkWater, 10);
        sViewsWithIds.put(R.id.milk, 11);
        sViewsWithIds.put(R.id.milkEnableDisable, 12);
        sViewsWithIds.put(R.id.selectTimeMilk, 13);
        sViewsWithIds.put(R.id.tvTimeMilk, 14);
        sViewsWithIds.put(R.id.milkIcon, 15);
        sViewsWithIds.put(R.id.water, 16);
        sViewsWithIds.put(R.id.waterEnableDisable, 17);
        sViewsWithIds.put(R.id.selectTimeWater, 18);
        sViewsWithIds.put(R.id.tvTimeWater, 19);
        sViewsWithIds.put(R.id.waterIcon, 20);
        sViewsWithIds.put(R.id.maid, 21);
        sViewsWithIds.put(R.id.maidEnableDisable, 22);
        sViewsWithIds.put(R.id.selectTimeMaid, 23);
        sViewsWithIds.put(R.id.tvTimeMaid, 24);
        sViewsWithIds.put(R.id.maidIcon, 25);
        sViewsWithIds.put(R.id.flower, 26);
        sViewsWithIds.put(R.id.flowerEnableDisable, 27);
        sViewsWithIds.put(R.id.selectTimeFlower, 28);
        sViewsWithIds.put(R.id.tvTimeFlower, 29);
        sViewsWithIds.put(R.id.flowerIcon, 30);
        sViewsWithIds.put(R.id.car, 31);
        sViewsWithIds.put(R.id.carEnableDisable, 32);
        sViewsWithIds.put(R.id.selectTimeCar, 33);
        sViewsWithIds.put(R.id.tvTimeCar, 34);
        sViewsWithIds.put(R.id.carCleanerIcon, 35);
        sViewsWithIds.put(R.id.driver, 36);
        sViewsWithIds.put(R.id.driverEnableDisable, 37);
        sViewsWithIds.put(R.id.selectTimeDriver, 38);
        sViewsWithIds.put(R.id.tvTimeDriver, 39);
        sViewsWithIds.put(R.id.driverIcon, 40);
        sViewsWithIds.put(R.id.newsPaper, 41);
        sViewsWithIds.put(R.id.redDotNewsPaper, 42);
        sViewsWithIds.put(R.id.newsPaperEnableDisable, 43);
        sViewsWithIds.put(R.id.selectTimeNewsPaper, 44);
        sViewsWithIds.put(R.id.tvTimeNewsPaper, 45);
        sViewsWithIds.put(R.id.newsPaperIcon, 46);
        sViewsWithIds.put(R.id.officeBoy, 47);
        sViewsWithIds.put(R.id.redDotOfficeBoy, 48);
        sViewsWithIds.put(R.id.officeBoyEnableDisable, 49);
        sViewsWithIds.put(R.id.selectTimeOfficeBoy, 50);
        sViewsWithIds.put(R.id.tvTimeOfficeBoy, 51);
        sViewsWithIds.put(R.id.officeBoyIcon, 52);
        sViewsWithIds.put(R.id.llAppInfoView, 53);
        sViewsWithIds.put(R.id.divider2, 54);
        sViewsWithIds.put(R.id.tvAppInfo, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The field numbers differ from the source ids: mCallback12 carries id 1 and mCallback19
     * carries id 8, each eleven below its field number.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * 56 is the length of the bindings array, slots 0 to 55, one more than the highest slot in
     * sViewsWithIds.
     */
    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type of the matching base-constructor parameter. The cards
     * come from slots 1 to 8: milk 1, water 2, maid 3, flower 4, car 5, driver 6, newspaper 7,
     * office boy 8.
     */
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // The cards and the root were found by their layout tags, so the tags are cleared once the
        // references are held.
        this.carNotify.setTag(null);
        this.driverNotify.setTag(null);
        this.flowerNotify.setTag(null);
        this.maidNotify.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, kept privately because the base class has
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.milkNotify.setTag(null);
        this.newsPaperNotify.setTag(null);
        this.officeBoyNotify.setTag(null);
        this.waterNotify.setTag(null);
        // Stores this binding as the root view's tag so DataBindingUtil.getBinding can later find
        // it from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.renvoria.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id passed back on a click; ids 1 to 8 follow the card
        // slot order, so id 8 belongs to the office-boy card.
        mCallback19 = new com.renvoria.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.renvoria.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.renvoria.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.renvoria.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.renvoria.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.renvoria.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.renvoria.generated.callback.OnClickListener(this, 7);
        // Marks the first full bind as pending; until executeBindings runs, no card has a click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits, including the all-ones
                // starting value of mDirtyFlags, are replaced by 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from any invalidateAll or setViewModel until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by callers that know only a variable id: 2 routes to setActivity and 10
     * to setViewModel. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.renvoria.notifications.NotificationActivity) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.renvoria.dashboard.HomeViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renvoria.notifications.NotificationActivity Activity) {
        // Only stores the value: no dirty bit, no change notification and no rebind, and
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable com.renvoria.dashboard.HomeViewModel ViewModel) {
        // Stored before the flag is raised, so a bind that sees bit 0x2 also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x4; for example, setting a model right after construction leaves
            // 0x6, and the first bind still wires all eight listeners.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 10, as setVariable's view-model branch, so property listeners see the
        // change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered (the local field count is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a setter running in between adds its
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
        // Only a full invalidate (bit 0x4) wires listeners. A later setViewModel alone leaves 0x2,
        // and nothing is set here; the listeners already in place pick up the new model when
        // tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.carNotify.setOnClickListener(mCallback16);
            this.driverNotify.setOnClickListener(mCallback17);
            this.flowerNotify.setOnClickListener(mCallback15);
            this.maidNotify.setOnClickListener(mCallback14);
            this.milkNotify.setOnClickListener(mCallback12);
            this.newsPaperNotify.setOnClickListener(mCallback18);
            this.officeBoyNotify.setOnClickListener(mCallback19);
            this.waterNotify.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 8 map one-to-one to the eight cards, and every case runs the same steps.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap before any model is set, or after it is set to null, is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Milk card; the clicked view is passed as is, so the view model receives the
                    // card itself.
                    viewModel.onClickedNotify(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Water card; since every card calls the same method, the view argument is the
                    // only thing that tells the cards apart.
                    viewModel.onClickedNotify(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Maid card.
                    viewModel.onClickedNotify(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Flower card.
                    viewModel.onClickedNotify(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Car card.
                    viewModel.onClickedNotify(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Driver card.
                    viewModel.onClickedNotify(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Newspaper card.
                    viewModel.onClickedNotify(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.renvoria.dashboard.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // Office-boy card; an id outside 1 to 8 matches no case and does nothing.
                    viewModel.onClickedNotify(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
