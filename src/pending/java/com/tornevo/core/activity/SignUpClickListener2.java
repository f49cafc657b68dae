/*
 * Dispatches the buttons of SignUpWithExtraFieldsActivity to its static handlers by mode. Mode 0
 * signs up, 1 goes to login, 2 picks a date of birth, 3 a state, 4 a city, 5 a gender and 6 a
 * category. Any other mode goes back. Each click reaches exactly one handler, and the labelled
 * blocks exist to route the two paths that have no return of their own: mode 0 and the fallback.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class SignUpClickListener2 implements View.OnClickListener {
    public final SignUpWithExtraFieldsActivity activity;
    /**
     * Fixed at construction, so each button needs its own instance.
     */
    public final int mode;

    public SignUpClickListener2(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int n) {
        this.mode = n;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override
    public final void onClick(View view) {
        block8 : {
            block0 : {
                block7 : {
                    block6 : {
                        block5 : {
                            block4 : {
                                block3 : {
                                    block2 : {
                                        block1 : {
                                            // Cases 1 to 6 return directly, so the labelled blocks
                                            // matter only for mode 0 and the default.
                                            switch (this.mode) {
                                                default: {
                                                    // Leaves block0 alone and lands on the back handler
                                                    // placed after it.
                                                    break block0;
                                                }
                                                case 6: {
                                                    SignUpWithExtraFieldsActivity.onCategoryClick(this.activity, view);
                                                    return;
                                                }
                                                case 5: {
                                                    SignUpWithExtraFieldsActivity.onGenderClick(this.activity, view);
                                                    return;
                                                }
                                                case 4: {
                                                    SignUpWithExtraFieldsActivity.onCityClick(this.activity, view);
                                                    return;
                                                }
                                                case 3: {
                                                    SignUpWithExtraFieldsActivity.onStateClick(this.activity, view);
                                                    return;
                                                }
                                                case 2: {
                                                    SignUpWithExtraFieldsActivity.onDateOfBirthClick(this.activity, view);
                                                    return;
                                                }
                                                case 1: {
                                                    SignUpWithExtraFieldsActivity.onLoginClick(this.activity, view);
                                                    return;
                                                }
                                                case 0: 
                                            }
                                            // Mode 0 falls through the empty case to here. The
                                            // breaks after it climb block by block until break
                                            // block8 leaves the whole structure, so signing up
                                            // never also triggers back. Example: mode 0 calls only
                                            // onSignUpClick, and mode 7 calls only onBackClick.
                                            SignUpWithExtraFieldsActivity.onSignUpClick(this.activity, view);
                                            break block1;
                                        }
                                        break block2;
                                    }
                                    break block3;
                                }
                                break block4;
                            }
                            break block5;
                        }
                        break block6;
                    }
                    break block7;
                }
                break block8;
            }
            // Only the default branch gets here, because every other path either returns or breaks
            // out of block8 first.
            SignUpWithExtraFieldsActivity.onBackClick(this.activity, view);
            return;
        }
    }
}
