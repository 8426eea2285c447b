/*
 * Wires ten text views to a single click dispatcher that passes a fixed code string to
 * MainActivity.setLocalPref. Three of the views are the parent's fields and seven are held
 * privately. Each view gets an OnClickListener built with this binding and a source id from 1 to
 * 10, and _internalCallbackOnClick switches on that id to choose the string. The listeners are
 * installed on the invalidate-all pass that follows construction. Replacing the activity only
 * swaps mMainActivity, which each click reads when it happens. A click made while no activity is
 * set does nothing.
 */
package com.renvoria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener interface so that the ten OnClickListener objects built in the
 * constructor can be created with this binding as their listener.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.renvoria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; every view used here is reached through its binding tag,
        // so mapBindings needs no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The number in each private view's name is its index in the bindings array, and it is also
     * the source id of the listener it receives.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * One listener per clickable view. The number in each name is the source id it is built with
     * and the case that handles it in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 is the ScrollView root and indices 1 to 10 are the clickable text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only three views are passed to the parent as fields; the other slots are cast and kept
        // in this class below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.btnEinglish.setTag(null);
        this.btnHindi.setTag(null);
        this.btnHinglish.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.renvoria.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.renvoria.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.renvoria.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.renvoria.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.renvoria.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.renvoria.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.renvoria.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.renvoria.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.renvoria.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renvoria.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it is the only bit that makes executeBindings
                // attach the listeners. The assignment replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once the constructor has run, this is true only while a setter or invalidateAll has
            // left bits that executeBindings has not cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 9 is recognised, and it goes to setMainActivity. Any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setMainActivity((com.renvoria.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainActivity(@Nullable com.renvoria.MainActivity MainActivity) {
        this.mMainActivity = MainActivity;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so the listeners are not
            // reattached; clicks pick up the new activity by reading mMainActivity when they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        // Still notifies observers of property 9 and requests a pass, although that pass changes
        // no views.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed object ever triggers a rebind; the constructor
        // registers zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the dirty bits and clears them in one locked step, so a setter running
        // during the pass gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvoria.MainActivity mainActivity = mMainActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on an invalidate-all pass, such as the first one after construction.
            // Trace: a tap on btnEinglish fires mCallback1, source id 1, which calls setLocalPref
            // with "en".
            this.btnEinglish.setOnClickListener(mCallback1);
            // btnHindi gets source id 3, which leads to "hi", and btnHinglish gets source id 2,
            // which leads to "pa".
            this.btnHindi.setOnClickListener(mCallback3);
            this.btnHinglish.setOnClickListener(mCallback2);
            // mboundView10 gets id 10. Each of mboundView4 to mboundView9 gets the id matching its
            // name, so the listener objects stay the same until invalidateAll runs again.
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every listener's click arrives here. sourceId selects the string passed to setLocalPref,
        // and an id outside 1 to 10 matches no case, so nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;



                // With no activity set, the click is dropped rather than throwing a
                // NullPointerException.
                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    mainActivity.setLocalPref("en");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    // Source id 2, attached to btnHinglish, passes "pa".
                    mainActivity.setLocalPref("pa");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    // Source id 3, attached to btnHindi, passes "hi".
                    mainActivity.setLocalPref("hi");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    // Source id 4 comes from mboundView4 and passes "mr". Cases 5 to 10 follow the
                    // same shape, each with its own string.
                    mainActivity.setLocalPref("mr");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    mainActivity.setLocalPref("gu");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    // Source id 6, from mboundView6, passes "bn".
                    mainActivity.setLocalPref("bn");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    mainActivity.setLocalPref("ta");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    // Source id 8, from mboundView8, passes "te".
                    mainActivity.setLocalPref("te");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    mainActivity.setLocalPref("kn");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // mainActivity != null
                boolean mainActivityJavaLangObjectNull = false;
                // mainActivity
                com.renvoria.MainActivity mainActivity = mMainActivity;



                mainActivityJavaLangObjectNull = (mainActivity) != (null);
                if (mainActivityJavaLangObjectNull) {
                    // Source id 10, from mboundView10, passes "ml", which is the last case.
                    mainActivity.setLocalPref("ml");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
