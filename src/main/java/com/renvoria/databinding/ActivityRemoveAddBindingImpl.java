/*
 * Concrete binding for activity_remove_add that turns three taps into calls on RemoveAddActivity.
 * The constructor collects the layout's views into a 39-slot array through the id table
 * sViewsWithIds, hands them to the superclass, builds three listeners with ids 1, 2 and 3, and
 * calls invalidateAll. That sets dirty bit 0x2, and the next executeBindings attaches the
 * listeners to the premium card, the pro card and the pay button. Each tap arrives in
 * _internalCallbackOnClick, which reads mActivity at that moment and forwards by id only when it
 * is non-null. mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.renvoria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvoria.R;

public class ActivityRemoveAddBindingImpl extends ActivityRemoveAddBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 3 (root, premium card, pro
     * card, pay button) are not listed here and are found by their binding tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPlanMessage, 4);
        sViewsWithIds.put(R.id.textD, 5);
        sViewsWithIds.put(R.id.selectPlane, 6);
        sViewsWithIds.put(R.id.radioPremium, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.slash, 9);
        sViewsWithIds.put(R.id.monthly, 10);
        sViewsWithIds.put(R.id.tvStrikePrice, 11);
        sViewsWithIds.put(R.id.premiumTxt, 12);
        sViewsWithIds.put(R.id.oneTimePaymentPremium, 13);
        sViewsWithIds.put(R.id.radioPro, 14);
        sViewsWithIds.put(R.id.tvPricePro, 15);
        sViewsWithIds.put(R.id.slashPro, 16);
        sViewsWithIds.put(R.id.monthlyPro, 17);
        sViewsWithIds.put(R.id.tvStrikePricePro, 18);
        sViewsWithIds.put(R.id.ProTxt, 19);
        sViewsWithIds.put(R.id.oneTimePaymentPro, 20);
        sViewsWithIds.put(R.id.c1, 21);
        sViewsWithIds.put(R.id.textChoosePlan, 22);
        sViewsWithIds.put(R.id.headerPlane, 23);
        sViewsWithIds.put(R.id.headerFeature, 24);
        sViewsWithIds.put(R.id.headerFree, 25);
        sViewsWithIds.put(R.id.headerPremium, 26);
        sViewsWithIds.put(R.id.headerPro, 27);
        sViewsWithIds.put(R.id.single_cash_acc, 28);
        sViewsWithIds.put(R.id.single_cash_acc_Txt, 29);
        sViewsWithIds.put(R.id.freeHundread, 30);
        sViewsWithIds.put(R.id.addFreeTxt, 31);
        sViewsWithIds.put(R.id.removeBrandHeader, 32);
        sViewsWithIds.put(R.id.multipleAccount, 33);
        sViewsWithIds.put(R.id.freeUpdates, 34);
        sViewsWithIds.put(R.id.partyList, 35);
        sViewsWithIds.put(R.id.advanceAmount, 36);
        sViewsWithIds.put(R.id.progress_bar, 37);
        sViewsWithIds.put(R.id.tv_error_loading, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Listener ids as read by _internalCallbackOnClick: mCallback24 is 1 for the premium card,
     * mCallback25 is 2 for the pro card, mCallback26 is 3 for the pay button.
     */
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;

    public ActivityRemoveAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot in the table, 38 for the error text view, so every
        // index fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityRemoveAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false;
        // the casts follow the slot numbers, so btnPayNow comes from bindings[3] and premium and
        // pro from bindings[1] and bindings[2].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags these four views were located by, so app code may put its own tags on
        // them.
        this.btnPayNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premium.setTag(null);
        this.pro.setTag(null);
        // Tags the root so a later lookup on this view can find this binding instead of building a
        // new one.
        setRootTag(root);
        // listeners
        mCallback25 = new com.renvoria.generated.callback.OnClickListener(this, 2);
        // Each listener holds this binding and its id; a tap calls back into
        // _internalCallbackOnClick with that id.
        mCallback26 = new com.renvoria.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.renvoria.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are built, since the rebind it requests is what installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the initial -1 and dropping a pending 0x1;
                // 0x2 alone still makes executeBindings run its only branch.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 after setActivity and before the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the activity variable, the same id setActivity sends through
        // notifyPropertyChanged.
        if (2 == variableId) {
            setActivity((com.renvoria.inapp.RemoveAddActivity) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.renvoria.inapp.RemoveAddActivity Activity) {
        // Stored before the flag is set, so any rebind triggered here already sees the new
        // activity.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; executeBindings tests only 0x2, so this pass
            // installs no listeners, yet taps still reach the new activity because the callbacks
            // read mActivity when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change made while bindings run
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvoria.inapp.RemoveAddActivity Activity = mActivity;
        // Runs only after invalidateAll; with dirtyFlags 0x3, 0x3 & 0x2 is nonzero and all three
        // listeners are set, while 0x1 alone gives 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPayNow.setOnClickListener(mCallback26);
            this.premium.setOnClickListener(mCallback24);
            this.pro.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.renvoria.inapp.RemoveAddActivity Activity = mActivity;
        // activity != null
        boolean ActivityJavaLangObjectNull = false;



        // Each case checks the activity first, so a tap before setActivity or after
        // setActivity(null) does nothing.
        switch(sourceId) {
            case 2: {
                // activity != null
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {



                    // Id 2 comes from mCallback25 on the pro card.
                    Activity.onClickPro();
                }
                break;
            }
            case 3: {
                // activity != null
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {



                    // Id 3 comes from mCallback26 on the pay button.
                    Activity.launchPurchase();
                }
                break;
            }
            case 1: {
                // activity != null
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {



                    // Id 1 comes from mCallback24 on the premium card.
                    Activity.onClickPremium();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
