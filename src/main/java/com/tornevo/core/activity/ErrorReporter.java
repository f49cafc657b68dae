/*
 * Serves as a shared failure callback for Play services tasks, sending the exception to one of
 * several static handlers picked by the mode given at construction. Modes 0 to 7 each reach
 * exactly one handler, covering OTP verification, sign-in errors, logging and chat room
 * operations. Any mode outside that range reports to LiveQuizViewModel. Nothing here rethrows the
 * exception, so the failure is seen only through these handlers.
 */
package com.tornevo.core.activity;

import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.google.android.gms.tasks.OnFailureListener;

import logging.AppLogger;

public final class ErrorReporter implements OnFailureListener {
    /**
     * Final, so each instance reports every failure to the same handler.
     */
    public final int mode;

    public ErrorReporter(int n) {
        this.mode = n;
    }

    @Override
    public final void onFailure(Exception exception) {
        block8 : {
            block0 : {
                block7 : {
                    block6 : {
                        block5 : {
                            block4 : {
                                block3 : {
                                    block2 : {
                                        block1 : {
                                            // Each numbered case from 1 to 7 returns before the
                                            // labelled blocks matter; only mode 0 and the default
                                            // path use them.
                                            switch (this.mode) {
                                                default: {
                                                    // The default breaks out of block0 only, which lands
                                                    // on the LiveQuizViewModel call right after that
                                                    // block.
                                                    break block0;
                                                }
                                                case 7: {
                                                    FolderCourseChatRoomViewModel.onLoadFailure(exception);
                                                    return;
                                                }
                                                case 6: {
                                                    FolderCourseChatRoomViewModel.onUploadFailure(exception);
                                                    return;
                                                }
                                                case 5: {
                                                    FolderCourseChatRoomViewModel.onUpdateMessageFailure(exception);
                                                    return;
                                                }
                                                case 4: {
                                                    FolderCourseChatRoomViewModel.onDeleteMessageFailure(exception);
                                                    return;
                                                }
                                                case 3: {
                                                    FolderCourseChatRoomViewModel.onSendMessageFailure(exception);
                                                    return;
                                                }
                                                case 2: {
                                                    SignUpActivity.logSignInError(exception);
                                                    return;
                                                }
                                                case 1: {
                                                    exception.toString();
                                                    AppLogger.log();
                                                    return;
                                                }
                                                case 0: 
                                            }
                                            // Mode 0 lands here through the empty case 0. The
                                            // chain of breaks that follows climbs out block by
                                            // block until break block8 leaves the whole structure,
                                            // so this path never reaches the LiveQuizViewModel
                                            // call. Example: mode 0 calls onVerificationFailure
                                            // once and returns, while mode 9 skips it and calls
                                            // onQuizFailure.
                                            OTPAuthenticationActivity.onVerificationFailure(exception);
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
            // Reached only from the default branch, since block0 encloses every other path and its
            // last statement breaks past this call.
            LiveQuizViewModel.onQuizFailure(exception);
            return;
        }
    }
}
